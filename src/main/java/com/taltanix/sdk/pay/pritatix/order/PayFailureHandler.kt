/*
 * Reports a failed payment to PayManager with a caller-chosen code and the exception's message,
 * which may be null, and clears the view model's submitting flag in the payFailPopAfter hook.
 */
package com.taltanix.sdk.pay.pritatix.order

import com.taltanix.sdk.design.manager.pay.PayManager
import com.taltanix.sdk.pay.pritatix.ui.PayVM

internal object PayFailureHandler {
    fun handle(
        exception: Exception,
        code: Int,
        viewModel: PayVM
    ) {
        PayManager.notifyPayFailedOnlyOnce(
            code = code,
            msg = exception.message,
            payFailPopAfter = {
                viewModel.submitting.value = false
            }
        )
    }
}
