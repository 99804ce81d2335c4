/*
 * Supplies an integer ordering value for callbacks, defaulting to 1.
 */
package com.taltanix.sdk.design.android

/**
 * 描述：顺序接口
 */
interface IOrder {
    /**
     * 顺序值，默认为1
     */
    fun index(): Int {
        return 1
    }
}
