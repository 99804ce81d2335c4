/*
 * Request body for placing an order, serialized by Moshi under the given JSON names. Every order
 * field may be null, and platform defaults to 2. timestamp overrides the BaseReq property and
 * takes the current epoch milliseconds when the object is built.
 */
package com.taltanix.sdk.pay.web.model.req

import com.taltanix.sdk.common.network.model.request.BaseReq
import com.squareup.moshi.Json
import java.util.Date

data class Order(
    @Json(name = "amount") val amount: String?,
    @Json(name = "cpOrderNo") val cpOrderNo: String?,
    @Json(name = "extra") val extra: String?,
    @Json(name = "notifyUrl") val notifyUrl: String?,
    @Json(name = "productId") val productId: String?,
    @Json(name = "roleId") val roleId: String?,
    @Json(name = "serverId") val serverId: String?,
    @Json(name = "platform") var platform: Int = 2,
) : BaseReq() {
    override var timestamp: String = Date().time.toString()
}
