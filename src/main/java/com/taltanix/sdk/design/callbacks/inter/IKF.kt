package com.taltanix.sdk.design.callbacks.inter

interface IKF {
    /**
     * Defaults to false unless the implementation overrides it.
     */
    fun isKf() = false
}
