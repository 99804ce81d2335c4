/*
 * Holds analytics settings and builds one shared instance when the holder is first accessed. It
 * decodes a dynamic string resource with Des3 and parses the result with Moshi. If any step
 * throws, a default instance takes appId and serverUrl from the "tadata" object of
 * BaseSpUtils.dynamicConfig. parse() and config return that same instance.
 */
package com.taltanix.sdk.analytics.thinking.login.model.bean

import com.taltanix.sdk.base.ext.applicationContext
import com.taltanix.sdk.base.model.api.MoshiHelper
import com.taltanix.sdk.base.util.BaseSpUtils
import com.taltanix.sdk.base.util.Des3
import com.taltanix.sdk.base.util.LocalManageUtil
import com.taltanix.sdk.design.generate_r.DynamicR
import com.squareup.moshi.Json
import org.json.JSONObject

/**
 * The language default calls LocalManageUtil each time an instance is built without a language, so
 * it follows the locale at construction.
 */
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
    val trackLogEnable: Boolean = false,

    /**
     * registerUseServerTime
     */
    @Json(name = "registerUseServerTime")
    val registerUseServerTime: Boolean = true
) {
    companion object {

        /**
         * 根据字符串解析[Thinking]
         */
        object ConfigHolder {
            @JvmField
            val config: Thinking = try {
                val decoded = Des3.decode(DynamicR.getStringDynamic("thinkingData_params"))
                // A JSON literal null makes fromJson return null, which gives all defaults; this
                // path never reads the stored dynamic config.
                MoshiHelper.moshi
                    .adapter<Thinking>(object : MoshiHelper.TypeToken<Thinking>() {}.type)
                    .fromJson(decoded) ?: Thinking()
            } catch (e: Exception) {
                // Fall back to the appId / serverUrl of the stored dynamic config
                Thinking().apply {
                    val dynamicConfig = BaseSpUtils.dynamicConfig
                    if (dynamicConfig != null) {
                        val json = JSONObject(dynamicConfig)
                        // isNull is true both for a missing key and for JSON null; either case
                        // leaves appId and serverUrl empty.
                        if (!json.isNull("tadata")) {
                            val tadata = json.get("tadata")
                            // A "tadata" value that is a string or an array is ignored.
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
         * Returns the same object as parse(); the holder's val means it is never replaced after it
         * is first built.
         */
        @JvmStatic
        val config: Thinking get() = ConfigHolder.config
    }
}
