/*
 * Single-method contract; implementers answer the autoRemove flag.
 */
package com.taltanix.sdk.design.callbacks.inter

interface IRemove {
    /**
     * 处理完成后是否自动移除
     */
    fun autoRemove(): Boolean
}
