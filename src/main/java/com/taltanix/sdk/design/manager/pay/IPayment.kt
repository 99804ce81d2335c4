/*
 * Types for the payment flow: IPayment receives either a PayResult with the order number or the
 * exception that ended the payment, and PayParams bundles the purchase, role and server fields,
 * each defaulting to an empty string when not given.
 */
package com.taltanix.sdk.design.manager.pay

/** 支付结果订阅者 */
interface IPayment {
    fun paySuccess(result: PayResult)
    fun payError(e: Exception)
}

/** 支付结果：订单号 */
data class PayResult(val orderNo: String)

/** 拉起支付的参数，以 toMap() 发给支付渠道 */
data class PayParams(
    val productId: String = "",
    val productName: String = "",
    val productDesc: String = "",
    val amount: String = "",
    val cpOrderNo: String = "",
    val roleId: String = "",
    val roleName: String = "",
    val roleLevel: String = "",
    val serverId: String = "",
    val serverName: String = "",
    val notifyUrl: String = "",
    val extra: String = ""
)
