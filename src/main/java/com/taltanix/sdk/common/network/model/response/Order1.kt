/*
 * Models an order request like Order, serialized by Moshi under the listed JSON names. It also
 * carries productDesc and productName, and productId may be null. It extends BaseReq with its own
 * timestamp, and platform defaults to the Android code from Platflorm.
 */
package com.taltanix.sdk.common.network.model.response

import com.taltanix.sdk.common.network.model.request.BaseReq
import com.squareup.moshi.Json
import com.taltanix.sdk.pay.pritatix.model.bean.Platflorm
import java.util.Date

data class Order1(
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
    val productId: String?,
    @Json(name = "productDesc")
    val productDesc: String?,
    @Json(name = "productName")
    val productName: String?,
    @Json(name = "roleId")
    val roleId: String?,
    @Json(name = "serverId")
    val serverId: String?,
    @Json(name = "platform")
    var platform: Int = Platflorm.ANDROID.code
) : BaseReq() {
    /**
     * Captured at construction as the current epoch milliseconds, written as a decimal string.
     */
    override var timestamp: String = Date().time.toString()

    /**
     * Checks each constructor property, including the two product text fields, and leaves out
     * timestamp. Equality therefore does not depend on when the instance was built.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Order1) return false

        if (amount != other.amount) return false
        if (configId != other.configId) return false
        if (cpOrderNo != other.cpOrderNo) return false
        if (extra != other.extra) return false
        if (notifyUrl != other.notifyUrl) return false
        if (productId != other.productId) return false
        if (productDesc != other.productDesc) return false
        if (productName != other.productName) return false
        if (roleId != other.roleId) return false
        if (serverId != other.serverId) return false
        if (platform != other.platform) return false

        return true
    }
}
