/*
 * View model that submits an order through launch, setting submitting to true first and passing
 * failure and cancellation to their handlers.
 */
package com.taltanix.sdk.pay.pritatix.ui

import com.taltanix.sdk.common.title.model.base.TitleBaseViewModel
import com.taltanix.sdk.pay.pritatix.order.CancelHandler
import com.taltanix.sdk.pay.pritatix.order.OrderInitRequest
import com.taltanix.sdk.pay.pritatix.order.OrderSubmitCoroutine
import com.taltanix.sdk.pay.pritatix.order.PayFailureHandler
import com.taltanix.sdk.pay.pritatix.model.bean.Order
import kotlin.lazy

class PayVM : TitleBaseViewModel() {

    val channel by lazy { OrderInitRequest() }

    /**
     * The channel parameter shadows the lazy property, so the submit block gets the caller's
     * callback.
     */
    fun submitOrder(order: Order, channel: PayFragmentCallback, params: String) {
        submitting.value = true

        launch(
            { OrderSubmitCoroutine.submit(this@PayVM, order, params, channel) },
            { e, code -> PayFailureHandler.handle(e, code, this) },
            { CancelHandler.handle(it, this) },
            true
        )
    }

}
