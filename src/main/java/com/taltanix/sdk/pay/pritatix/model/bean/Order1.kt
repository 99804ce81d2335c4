/*
 * Order request with non-null defaults whose fields carry Moshi @Json names. parse starts from a
 * default instance and overwrites only the fields whose keys appear in the JSONObject, so a
 * missing key leaves its default. Some input keys differ from field names.
 */
package com.taltanix.sdk.pay.pritatix.model.bean

import com.taltanix.sdk.common.network.model.request.BaseReq
import com.squareup.moshi.Json
import java.util.Date
import kotlin.jvm.JvmStatic
import org.json.JSONObject

/**
 * Defaults are placeholder values such as "0" or "1" rather than null, so no field is ever null.
 */
class Order1(
    @Json(name = "amount") var amount: String ="0",
    @Json(name = "configId") var configId: String="",
    @Json(name = "cpOrderNo") var cpOrderNo: String="",
    @Json(name = "extra") var extra: String="",
    @Json(name = "notifyUrl") var notifyUrl: String="",
    @Json(name = "productId") var productId: String="0",

    @Json(name = "productDesc") var productDesc:String = "",
    @Json(name = "productName") var productName:String = "",
    @Json(name = "roleId") var roleId: String = "0",
    @Json(name = "roleName") var roleName: String = "1",
    @Json(name = "serverId") var serverId: String = "0",
    @Json(name = "serverName") var serverName: String = "1",
    @Json(name = "partyName") var partyName: String = "",
    @Json(name = "roleLevel") var roleLevel: String = "0",
    @Json(name = "vipLevel") var vipLevel: String = "1",
    @Json(name = "ratio") var ratio: Int = 1,
    @Json(name = "totalPrice") var totalPrice:Int=1,
    @Json(name = "per_price") var per_price:Int=1,
    @Json(name = "remainCoinNum") var remainCoinNum:Int=0,
    @Json(name = "time") var time:Long=0L,
    @Json(name = "callBackUrl") var callBackUrl:String = "",
    @Json(name = "platform") var platform: Int = Platflorm.ANDROID.code
):BaseReq(){
    /**
     * Fixed when the instance is constructed, so after parse it holds the time parse ran.
     */
    override var timestamp: String = (Date().time).toString()

    companion object {
        @JvmStatic
        fun parse(jsonObject: JSONObject): Order1 {
            val order = Order1()
            // Reads the key orderNo into cpOrderNo; a cpOrderNo key in the input is ignored.
            if (jsonObject.has("orderNo")) {
                order.cpOrderNo = jsonObject.getString("orderNo")
            }
            if (jsonObject.has("productName")) {
                order.productName = jsonObject.getString("productName")
            }
            if (jsonObject.has("productDesc")) {
                order.productDesc = jsonObject.getString("productDesc")
            }

            if (jsonObject.has("notifyUrl")){
                order.notifyUrl = jsonObject.getString("notifyUrl")
                // callBackUrl mirrors notifyUrl: input notifyUrl "u" sets both fields to "u".
                order.callBackUrl = jsonObject.getString("notifyUrl")
            }

            if (jsonObject.has("productId")) {
                order.productId = jsonObject.getString("productId")
            }
            if (jsonObject.has("amount")) {
                order.amount = jsonObject.getString("amount")
            }
            if (jsonObject.has("configId")) {
                order.configId = jsonObject.getString("configId")
            }
            // getInt throws JSONException for a non-numeric value, which ends parse for the whole
            // object.
            if (jsonObject.has("ratio")){
                order.ratio = jsonObject.getInt("ratio")
            }
            if (jsonObject.has("totalPrice")){
                order.totalPrice = jsonObject.getInt("totalPrice")
            }
            if (jsonObject.has("per_price")){
                order.per_price = jsonObject.getInt("per_price")
            }
            if (jsonObject.has("partyName")){
                order.partyName = jsonObject.getString("partyName")
            }
            if (jsonObject.has("extra")){
                order.extra = jsonObject.getString("extra")
            }
            if (jsonObject.has("time")){
                order.time = jsonObject.getLong("time")
            }
            if (jsonObject.has("serverName")){
                order.serverName = jsonObject.getString("serverName")
            }
            // Unlike the has() checks, isNull is also true for an absent key, so serverId keeps
            // "0" when the key is missing or JSON null.
            if (!jsonObject.isNull("serverId")){
                order.serverId = jsonObject.getString("serverId")
            }
            return order
        }
    }
}
