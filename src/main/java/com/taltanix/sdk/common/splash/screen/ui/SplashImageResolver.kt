/*
 * Turns the splash_screen manifest meta-data into a resource id for the splash background, and
 * also exposes the parsed Splash settings lazily.
 */
package com.taltanix.sdk.common.splash.screen.ui

import com.taltanix.sdk.base.ext.getMetaData
import com.taltanix.sdk.common.splash.screen.R
import com.taltanix.sdk.design.generate_r.DynamicR
import com.taltanix.sdk.design.logger.ext.logd

/**
 * 功能：负责解析Splash界面的配置，返回引用标识
 *
 * 约定配置数据格式如下：
 * ```xml
 * <meta-data
 *     android:name="splash_screen"
 *     android:value="drawable/splash_screen_img" />
 * ```
 *
 */
class SplashImageResolver {
    /** 开屏配置（splashScreen_params） */
    val splash: Splash by lazy { Splash.parse() }

    /**
     * 解析 AndroidManifest.xml 中配置的开屏图字符串，得到真正的 resource int 值；
     * 解析失败时使用默认开屏图。
     *
     */
    fun resolveSplashBackground(): Int {
        return try {
            // For "drawable/splash_screen_img" the parts are "drawable" and "splash_screen_img",
            // which are passed to getIdentifier as name and then type. A value without a slash
            // falls back to the default image.
            val splashScreen = getMetaData("splash_screen").split("/")
            if (splashScreen.size > 1) {
                DynamicR.getIdentifier(splashScreen[1], splashScreen[0])
            } else {
                R.drawable.splash_bg_default
            }
        } catch (e: Exception) {
            logd(this, "解析 splashScreen.img 异常了," + e)
            R.drawable.splash_bg_default
        }
    }
}
