/*
 * Order result made of an amount, attached extension data and an order number, all non-null.
 */
package com.taltanix.sdk.pay.pritatix.model.resp

data class pritatixOrderR(
    val amount: Double,
    val attach: Attach,
    val orderNo: String
)
