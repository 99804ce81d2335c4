/*
 * Holds a parsed response: a status code, message, action and channel, plus an untyped payload.
 * Code 200 means success and -1 means cancelled. toJson serialises through the shared Moshi
 * instance, and apiResult turns the payload into a JSONObject.
 */
package com.taltanix.sdk.design.game.parse

import android.util.Log
import com.taltanix.sdk.base.model.api.MoshiHelper
import com.squareup.moshi.Json
import org.json.JSONObject

data class ParseResult (
    val code: Int = 200,
    val msg: String? = "",
    val action: String,
    val channel: String? = "",
    // api result data，
    @Json(name = "data")
    val data: Any? = null
){

    fun cancel(): Boolean = code == -1

    fun success(): Boolean = code == 200

    fun toJson(): String{
        return MoshiHelper.moshi.adapter(ParseResult::class.java).toJson(this)
    }

    /**
     * Only a Map or String payload is converted. A null payload, any other type, or text that
     * fails to parse all give an empty JSONObject, and parse failures are logged.
     */
    fun apiResult(): JSONObject {
        if (data == null) return JSONObject()
        return try {
            if (data is Map<*, *>){
                return  JSONObject(data)
            }
            if (data is String){
                return  JSONObject(data)
            }
            JSONObject()
        } catch (e: Exception) {
            Log.e("ParseResult", "ParseResult-json解析异常" + e.message)
            JSONObject()
        }
    }

}
