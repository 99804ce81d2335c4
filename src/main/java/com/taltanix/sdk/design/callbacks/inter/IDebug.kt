/*
 * Both debug hooks take a string and do nothing unless overridden.
 */
package com.taltanix.sdk.design.callbacks.inter

interface IDebug {
    fun sendToDebug(params: String) {

    }

    fun onDebug(params: String) {

    }
}
