/*
 * Unlike the other flags, isEnabled defaults to true unless overridden.
 */
package com.taltanix.sdk.design.callbacks.inter

interface IEnable {
    fun isEnabled() = true
}
