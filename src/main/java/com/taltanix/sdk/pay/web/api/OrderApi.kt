/*
 * Calls the web payment endpoints through a Retrofit interface that returns raw strings. read then
 * parses the code/msg/data envelope into an ApiResult of the requested type. URLs are passed whole
 * on each call, so the service object holds no endpoint paths. Order creation and pay-way
 * submission use POST with string maps, and the order query uses GET.
 */
package com.taltanix.sdk.pay.web.api

import com.taltanix.sdk.base.model.api.ApiException
import com.taltanix.sdk.base.model.api.ApiResult
import com.taltanix.sdk.base.model.api.MoshiHelper
import com.taltanix.sdk.common.network.model.api.OkClient
import com.taltanix.sdk.common.network.model.response.OrderResp
import com.taltanix.sdk.pay.web.model.req.Zf
import com.taltanix.sdk.pay.web.model.resp.QueryOrder
import com.taltanix.sdk.pay.web.model.resp.ZfResp
import org.json.JSONObject
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

/** 下单返回：订单号与可用的支付方式 */
data class OrderInit(val orderNo: String = "", val zfList: List<Zf> = emptyList())

/**
 * H5 支付接口：下单、提交支付方式、查单
 */
object OrderApi {
    /**
     * Returning String leaves envelope parsing to read rather than to a Retrofit converter.
     */
    private interface Api {
        @POST
        suspend fun post(@Url url: String, @Body params: Map<String, @JvmSuppressWildcards String>): String

        @GET
        suspend fun get(@Url url: String): String
    }

    /**
     * Created lazily on first use from the shared OkClient Retrofit instance.
     */
    private val api by lazy { OkClient.retrofit.create(Api::class.java) }

    object service {
        suspend fun orderInit(url: String, params: Map<String, String>) = read(api.post(url, params), OrderInit::class.java)
        suspend fun zf(url: String, params: Map<String, String>) = read(api.post(url, params), ZfResp::class.java)
        suspend fun queryOrder(url: String) = read(api.get(url), QueryOrder::class.java)
    }

    /** code 非 200 抛 ApiException；实名、年龄限制（带 monthAmount）时 data 为 OrderResp，提示页显示本月已付金额 */
    private fun <T> read(body: String, type: Class<T>): ApiResult<T> {
        // Throws JSONException if the body is not a JSON object.
        val json = JSONObject(body)
        val data = json.optJSONObject("data")
        val code = json.optInt("code")
        // Any code other than 200 throws, and a body with no code field reads as 0 and also
        // throws.
        if (code != 200) {
            // For example, {"code":403,"msg":"...","data":{"monthAmount":"128.00"}} throws
            // ApiException(403, msg, OrderResp("128.00")); without monthAmount the third argument
            // is null.
            throw ApiException(code, json.optString("msg"), data?.takeIf { it.has("monthAmount") }?.let { OrderResp(it.getString("monthAmount")) })
        }
        // On success, a missing data object gives an ApiResult with null data, and a missing msg
        // becomes an empty string.
        return ApiResult(code, json.optString("msg"), data?.let { MoshiHelper.moshi.adapter(type).fromJson(it.toString()) })
    }
}
