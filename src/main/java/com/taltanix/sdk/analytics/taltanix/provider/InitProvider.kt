/*
 * Startup initializer for the internal analytics. In create it registers itself for Android
 * activity callbacks and registers the taltanix CallbackImpl with CallbackManager. After that,
 * each activity's post-create event leads to a ReportFragment being injected into that activity
 * through injectFragment.
 */
package com.taltanix.sdk.analytics.taltanix.provider

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.startup.Initializer
import com.taltanix.sdk.analytics.taltanix.callback.CallbackImpl
import com.taltanix.sdk.analytics.taltanix.ui.ReportFragment
import com.taltanix.sdk.base.ext.IInjectCallback
import com.taltanix.sdk.base.ext.injectFragment
import com.taltanix.sdk.callback.CallbackManager
import com.taltanix.sdk.design.android.AndroidCallbackManager
import com.taltanix.sdk.design.android.IAndroidCallback

/**
 * @Description: 内部统计sdk初始化类
 *  异常日志收集
 */
class InitProvider : Initializer<Any>, IAndroidCallback {
    override fun create(context: Context): Any {
        // Register this provider here so that AndroidCallbackManager can pass activity events to
        // onActivityPostCreated below.
        AndroidCallbackManager.registerAndroidCallback(this)
        CallbackManager.registerCallback(CallbackImpl())
        return "analytics_taltanix"
    }

    override fun onActivityPostCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Attaches a ReportFragment to the engine activity (injectFragment only serves it). Both
        // the success and error callbacks are empty.
        activity.injectFragment(ReportFragment::class.java) { host, containerId ->
            val fragment = ReportFragment()
            // replace removes any fragment already in the container. commitNowAllowingStateLoss
            // attaches the new one at once, before onFragmentInit is called, and does not throw if
            // the host has already saved its state.
            host.supportFragmentManager.beginTransaction().replace(containerId, fragment).commitNowAllowingStateLoss()
            ActivityInjectCallback.onFragmentInit(fragment, activity)
        }
    }

    private object ActivityInjectCallback: IInjectCallback<Activity, ReportFragment> {
        override fun onFragmentInit(injectFragment: ReportFragment, injectActivity: Activity) {
        }

        override fun onInjectError(injectActivity: Activity, error: String) {
        }
    }

    override fun dependencies(): MutableList<Class<out Initializer<*>>> {
        return mutableListOf()
    }
}
