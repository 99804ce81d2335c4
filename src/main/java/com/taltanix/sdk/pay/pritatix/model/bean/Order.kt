/*
 * Order request with nullable fields bound to JSON keys through Moshi @Json names, where platform
 * defaults to the Android code and a timestamp is taken when the object is built.
 */
package com.taltanix.sdk.pay.pritatix.model.bean

import com.taltanix.sdk.common.network.model.request.BaseReq
import com.squareup.moshi.Json
import java.util.Date

data class Order(
    @Json(name = "amount") var amount: String?,
    @Json(name = "configId") var configId: String?,
    @Json(name = "cpOrderNo") var cpOrderNo: String?,
    @Json(name = "extra") var extra: String?,
    @Json(name = "notifyUrl") var notifyUrl: String?,
    @Json(name = "productId") var productId: String?,
    @Json(name = "roleId") var roleId: String?,
    @Json(name = "serverId") var serverId: String?,
    @Json(name = "platform") var platform: Int = Platflorm.ANDROID.code
):BaseReq(){
    /**
     * Overrides BaseReq's timestamp with the construction time in epoch milliseconds, as a string.
     */
    override var timestamp: String = (Date().time).toString()
}
