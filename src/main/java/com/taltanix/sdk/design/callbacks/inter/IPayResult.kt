/*
 * Adds success and failure hooks to the IPay flag; both do nothing by default.
 */
package com.taltanix.sdk.design.callbacks.inter

interface IPayResult : IPay {

    fun paySuccess() {

    }

    fun payFailed(e: Exception) {

    }
}
