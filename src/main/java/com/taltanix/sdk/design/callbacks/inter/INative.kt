package com.taltanix.sdk.design.callbacks.inter

interface INative {

    /**
     * Incoming and outgoing native messages are both dropped by default.
     */
    fun onNative(params: String) {}

    /**
     * 发送到Native
     */
    fun sendToNative(params: String) {}
}
