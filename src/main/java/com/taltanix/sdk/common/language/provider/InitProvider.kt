/*
 * Registers itself for platform callbacks when it is created. On the first run recorded in shared
 * preferences, it applies a default language read from a dynamic string resource. After that, it
 * reapplies the stored locale whenever the configuration changes, either for an activity or for
 * the whole application.
 */
package com.taltanix.sdk.common.language.provider

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import com.taltanix.sdk.base.ext.applicationContext
import com.taltanix.sdk.callback.provider.BaseInitProvider
import com.taltanix.sdk.base.util.BaseSpUtils
import com.taltanix.sdk.base.util.LocalManageUtil
import com.taltanix.sdk.design.android.AndroidCallbackManager
import com.taltanix.sdk.design.android.IAndroidCallback
import com.taltanix.sdk.design.generate_r.DynamicR
import com.taltanix.sdk.design.logger.ext.logd

class InitProvider : BaseInitProvider<Any>(), IAndroidCallback {
    override fun create(context: Context): Any {
        //注册回调处理
        AndroidCallbackManager.registerAndroidCallback(this)
        // The flag is cleared before the lookup, so a missing, empty or failing language resource
        // is never retried on later starts. Such errors are only logged.
        if (BaseSpUtils.first) {
            BaseSpUtils.first = false
            try {
                //配置多语言
                val lanStr: String =
                    DynamicR.getStringDynamic("default_language")
                if (lanStr.isNotEmpty()) {
                    logd(this, "startInit -> language -> $lanStr")
                    //设置语言
                    LocalManageUtil.setLocal(lanStr, false)
                }
            } catch (e: Exception) {
                logd(this, "language check config error -> $e")
            }
        }
        return "language"
    }

    //实现多语言包切换,页面横竖屏等方向切换
    override fun onConfigurationChanged(activity: Activity, newConfig: Configuration) {
        LocalManageUtil.updateLocal(activity)
    }

    override fun onLowMemory() {

    }

    /**
     * Application-wide counterpart of the activity callback, which updates the application context
     * instead.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        LocalManageUtil.updateLocal(applicationContext)
    }
}
