/*
 * Each call builds a new JSONObject with code, msg, action, channel, include, exclude and data.
 * The typed and map variants delegate to obtain, and toJson only stringifies.
 */
package com.taltanix.sdk.design.callbacks

import org.json.JSONArray
import org.json.JSONObject

/**
 * 以 JSONObject 组装发往脚本/原生的消息，字段同 SendResult
 */
object JSONObjectPool {
    @JvmStatic
    @JvmOverloads
    fun obtain(
        code: Int = 200, msg: String? = null, action: String = "", channel: String? = null,
        include: Set<String>? = null, exclude: Set<String>? = null, data: Any? = null
    ): JSONObject = JSONObject().put("code", code).put("msg", msg).put("action", action).put("channel", channel)
        .put("include", include?.let { JSONArray(it) }).put("exclude", exclude?.let { JSONArray(it) })
        .put("data", if (data is Map<*, *>) JSONObject(data) else data)

    /** 同 [obtain]，调用处写明 data 的类型 */
    @JvmStatic
    @JvmName("obtainTyped")
    fun <T> obtain(
        code: Int = 200, msg: String? = null, action: String = "", channel: String? = null,
        include: Set<String>? = null, exclude: Set<String>? = null, data: T? = null
    ): JSONObject = obtain(code, msg, action, channel, include, exclude, data as Any?)

    @JvmStatic
    @JvmOverloads
    fun obtainFromMap(
        code: Int = 200, msg: String? = null, action: String = "", channel: String? = null,
        include: Set<String>? = null, exclude: Set<String>? = null, map: Map<*, *>? = null
    ): JSONObject = obtain(code, msg, action, channel, include, exclude, map)

    @JvmStatic
    fun toJson(obj: JSONObject): String = obj.toString()
}
