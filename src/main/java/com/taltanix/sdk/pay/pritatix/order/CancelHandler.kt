/*
 * Reports a cancellation as a pay failure using the CancelException's code and message, and resets
 * the view model's submitting flag in the payFailPopAfter hook.
 */
package com.taltanix.sdk.pay.pritatix.order

import com.taltanix.sdk.base.model.api.CancelException
import com.taltanix.sdk.design.manager.pay.PayManager
import com.taltanix.sdk.pay.pritatix.ui.PayVM

internal object CancelHandler {
    fun handle(
        lastCancel: CancelException,
        viewModel: PayVM
    ) {
        PayManager.notifyPayFailedOnlyOnce(
            code = lastCancel.code,
            msg = lastCancel.message,
            payFailPopAfter = {
                viewModel.submitting.value = false
            }
        )
    }
}
