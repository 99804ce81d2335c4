/*
 * Models an order request body that Moshi serializes under the listed JSON names. It extends
 * BaseReq and supplies its own timestamp. If no platform is passed, it defaults to the Android
 * code from Platflorm.
 */
package com.taltanix.sdk.common.network.model.response

import com.taltanix.sdk.common.network.model.request.BaseReq
import com.squareup.moshi.Json
import com.taltanix.sdk.pay.pritatix.model.bean.Platflorm
import java.util.Date

data class Order(
    @Json(name = "amount")
    val amount: String?,
    @Json(name = "configId")
    val configId: String?,
    @Json(name = "cpOrderNo")
    val cpOrderNo: String?,
    @Json(name = "extra")
    val extra: String?,
    @Json(name = "notifyUrl")
    val notifyUrl: String?,
    @Json(name = "productId")
    val productId: String,
    @Json(name = "roleId")
    val roleId: String?,
    @Json(name = "serverId")
    val serverId: String?,
    @Json(name = "platform")
    var platform: Int = Platflorm.ANDROID.code
) : BaseReq() {
    /**
     * Set once at construction to the current epoch milliseconds, written as a decimal string.
     */
    override var timestamp: String = Date().time.toString()

    /**
     * Compares every constructor property and ignores timestamp, so equal orders created at
     * different moments still match. The generated hashCode also skips body properties such as
     * timestamp.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Order) return false

        if (amount != other.amount) return false
        if (configId != other.configId) return false
        if (cpOrderNo != other.cpOrderNo) return false
        if (extra != other.extra) return false
        if (notifyUrl != other.notifyUrl) return false
        if (productId != other.productId) return false
        if (roleId != other.roleId) return false
        if (serverId != other.serverId) return false
        if (platform != other.platform) return false

        return true
    }
}
