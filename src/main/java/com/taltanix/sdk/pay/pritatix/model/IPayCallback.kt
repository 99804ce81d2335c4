/*
 * Receives payment outcomes: a cancel with no data, or a failure or success carrying a PayResult.
 */
package com.taltanix.sdk.pay.pritatix.model

interface IPayCallback {
    fun payCancel()

    fun payFailed(payResult: PayResult)

    fun paySuccess(payResult: PayResult)
}
