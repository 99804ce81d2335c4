package com.taltanix.sdk.design.channel.provider

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.webkit.WebSettings

import com.taltanix.sdk.callback.provider.BaseInitProvider
import com.taltanix.sdk.callback.CallbackManager
import com.taltanix.sdk.design.android.AndroidCallbackManager
import com.taltanix.sdk.design.channel.callback.CallbackImpl
import com.taltanix.sdk.design.android.IAndroidCallback

import kotlin.jvm.JvmStatic

/**
 * 渠道独有的业务初始化逻辑
 */
class InitProvider : BaseInitProvider<String>(), IAndroidCallback {
    override fun create(context: Context): String {
        // Runs before the callback is registered, at provider creation time.
        closeDetectedProblemApiDialog()
        AndroidCallbackManager.registerAndroidCallback(this)
        CallbackManager.registerCallback(CallbackImpl())

        return "channel"
    }

    /**
     * 进入到游戏activity后，记录webview默认ua
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // getDefaultUserAgent may throw; on failure ua keeps its previous value, empty if never
        // set.
        try {
            val defaultUserAgent =
                WebSettings.getDefaultUserAgent(activity.applicationContext)
            ua = defaultUserAgent
        } catch (ex: Exception) {
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {}
    override fun onLowMemory() {}

    /**
     * 关闭"检测到潜在问题api"弹窗
     */
    private fun closeDetectedProblemApiDialog() {
        // Applies only on API 28 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                // Any reflection failure in this block is swallowed, and the warning dialog is
                // left as is.
                Class.forName("android.content.pm.PackageParser\$Package").getDeclaredConstructor(
                    String::class.java
                ).isAccessible = true
                val aClass = Class.forName("android.app.ActivityThread")
                val method = aClass.getDeclaredMethod("currentActivityThread")
                method.isAccessible = true
                val activityThread = method.invoke(null)
                val mHiddenApiWarningShown = aClass.getDeclaredField("mHiddenApiWarningShown")
                mHiddenApiWarningShown.isAccessible = true
                // Marks the hidden-API warning as already shown on the current ActivityThread, so
                // it is not displayed.
                mHiddenApiWarningShown.setBoolean(activityThread, true)
            } catch (ignored: Exception) {
            }
        }
    }

    companion object {
        private const val TAG = "InitProvider"
        /**
         * Static, so other code can read the last recorded user agent without an instance.
         */
        @JvmStatic
        var ua = ""
    }
}
