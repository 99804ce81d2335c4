/*
 * Response pairing an order number and config id with an amount and an attach string.
 */
package com.taltanix.sdk.pay.web.model.resp

data class ZfResp(
    val amount: Double,
    val attach: String,
    val configId: Int,
    val orderNo: String
)
