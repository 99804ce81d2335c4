/*
 * Order lookup result holding order number and integer state, with sandbox defaulting to 0.
 */
package com.taltanix.sdk.pay.web.model.resp

data class QueryOrder(
    val orderNo: String,
    val state: Int,
    val sandbox: Int = 0
)
