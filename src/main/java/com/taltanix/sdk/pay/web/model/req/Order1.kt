/*
 * Carries the same fields as Order plus productName, which defaults to empty. It does not extend
 * BaseReq, so it has no timestamp.
 */
package com.taltanix.sdk.pay.web.model.req

import com.squareup.moshi.Json

data class Order1(
    @Json(name = "amount") val amount: String?,
    @Json(name = "cpOrderNo") val cpOrderNo: String?,
    @Json(name = "extra") val extra: String?,
    @Json(name = "notifyUrl") val notifyUrl: String?,
    @Json(name = "productId") val productId: String?,
    @Json(name = "roleId") val roleId: String?,
    @Json(name = "serverId") val serverId: String?,
    @Json(name = "platform") var platform: Int = 2,
    @Json(name = "productName") var productName: String = "",
)
