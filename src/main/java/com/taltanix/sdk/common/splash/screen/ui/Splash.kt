/*
 * Holds the splash delay in milliseconds and the auto-close flag. Both are read once from the
 * splashScreen_params string through DynamicR and cached in a lazily created singleton.
 */
package com.taltanix.sdk.common.splash.screen.ui

import com.taltanix.sdk.design.generate_r.DynamicR
import org.json.JSONObject

/**
 * 功能：开屏界面的配置
 *
 * ```JSON
 * "splashScreen_params": {
 *     "delay": 3000,
 *     "autoClose": true
 * }
 * ```
 *
 */
data class Splash(
    var delay: Long = 2000L,
    var autoClose: Boolean = true
) {
    companion object {
        @JvmStatic
        fun parse(): Splash {
            return SplashHolder.instance
        }
    }
}

/**
 * 解析配置文件，首次取值时创建单例
 *
 */
private object SplashHolder {
    /**
     * Any failure, such as a missing or malformed JSON string, gives the defaults of 2000 ms and
     * autoClose true. Keys that are absent or null keep their defaults.
     */
    val instance: Splash = try {
        val splash = DynamicR.getParamsString("splashScreen_params")
        val jsonObject = JSONObject(splash)
        Splash().apply {
            if (!jsonObject.isNull("delay")) {
                delay = jsonObject.getLong("delay")
            }
            if (!jsonObject.isNull("autoClose")) {
                autoClose = jsonObject.getBoolean("autoClose")
            }
        }
    } catch (e: Exception) {
        Splash()
    }
}
