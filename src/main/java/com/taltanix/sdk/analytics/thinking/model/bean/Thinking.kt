/*
 * Holds analytics settings and builds one shared, replaceable instance when the holder is first
 * accessed. Moshi parses the Des3-decoded dynamic string resource, and the "tadata" object of
 * BaseSpUtils.dynamicConfig then overrides appId and serverUrl. If anything throws, defaults are
 * used with the same override. parse() and instance read the field's current value, so both see
 * any assignment to it.
 */
package com.taltanix.sdk.analytics.thinking.model.bean

import com.taltanix.sdk.base.ext.applicationContext
import com.taltanix.sdk.base.model.api.MoshiHelper
import com.taltanix.sdk.base.util.BaseSpUtils
import com.taltanix.sdk.base.util.Des3
import com.taltanix.sdk.base.util.LocalManageUtil
import com.taltanix.sdk.design.generate_r.DynamicR
import com.squareup.moshi.Json
import org.json.JSONObject

data class Thinking(

    /**
     * App ID
     */
    @Json(name = "appId") var appId: String = "",

    /**
     * serverUrl
     */
    @Json(name = "serverUrl") var serverUrl: String = "",

    @Json(name = "timeZone") var timeZone: String? = null,

    /**
     * language
     */
    @Json(name = "language")
    var language: String = LocalManageUtil.getLanguageToUpperCase(
        applicationContext
    ),

    /**
     * trackLogEnable
     */
    @Json(name = "trackLogEnable")
    val trackLogEnable: Boolean = false
) {
    companion object {

        /**
         * 根据字符串解析[Thinking]
         */
        object ConfigHolder {
            @JvmField
            var config: Thinking = try {
                val decoded = Des3.decode(DynamicR.getStringDynamic("thinkingData_params"))
                (MoshiHelper.moshi
                    .adapter<Thinking>(object : MoshiHelper.TypeToken<Thinking>() {}.type)
                    .fromJson(decoded) ?: Thinking()).apply {
                    // appId / serverUrl of the stored dynamic config take precedence
                    val dynamicConfig = BaseSpUtils.dynamicConfig
                    // Example: a parsed serverUrl "s" and a stored {"tadata":{"appId":"a1"}} give
                    // appId "a1" and serverUrl "s".
                    if (dynamicConfig != null) {
                        // A malformed stored string throws here and sends control to the catch
                        // block, which drops every parsed field and starts again from defaults.
                        val json = JSONObject(dynamicConfig)
                        if (!json.isNull("tadata")) {
                            val tadata = json.get("tadata")
                            if (tadata is JSONObject) {
                                if (!tadata.isNull("appId")) {
                                    appId = tadata.getString("appId")
                                }
                                if (!tadata.isNull("serverUrl")) {
                                    serverUrl = tadata.getString("serverUrl")
                                }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // Fall back to the appId / serverUrl of the stored dynamic config
                Thinking().apply {
                    val dynamicConfig = BaseSpUtils.dynamicConfig
                    if (dynamicConfig != null) {
                        // Here a malformed stored string becomes an empty object, so the fallback
                        // keeps an empty appId and serverUrl instead of failing the holder's
                        // initialisation.
                        val json = runCatching { JSONObject(dynamicConfig) }.getOrDefault(JSONObject())
                        if (!json.isNull("tadata")) {
                            val tadata = json.get("tadata")
                            if (tadata is JSONObject) {
                                if (!tadata.isNull("appId")) {
                                    appId = tadata.getString("appId")
                                }
                                if (!tadata.isNull("serverUrl")) {
                                    serverUrl = tadata.getString("serverUrl")
                                }
                            }
                        }
                    }
                }
            }
        }

        @JvmStatic
        fun parse(): Thinking = ConfigHolder.config

        /**
         * Java sees this as a static getInstance(), which reads the field on each call.
         */
        @JvmStatic
        val instance: Thinking get() = ConfigHolder.config
    }
}
