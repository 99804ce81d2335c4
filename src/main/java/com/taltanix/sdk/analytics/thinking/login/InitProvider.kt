/*
 * When create runs, registers this provider for Android lifecycle callbacks and registers a new
 * CallbackImpl with CallbackManager, then returns a fixed string as its result. The
 * configuration-change and low-memory hooks do nothing. On each activity creation it only calls
 * isEngineActivity with an empty block.
 */
package com.taltanix.sdk.analytics.thinking.login

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle

import com.taltanix.sdk.analytics.thinking.login.callback.CallbackImpl
import com.taltanix.sdk.base.ext.isEngineActivity
import com.taltanix.sdk.callback.CallbackManager
import com.taltanix.sdk.callback.provider.BaseInitProvider
import com.taltanix.sdk.design.android.AndroidCallbackManager
import com.taltanix.sdk.design.android.IAndroidCallback

class InitProvider : BaseInitProvider<Any?>(), IAndroidCallback {
    override fun onConfigurationChanged(newConfig: Configuration) {
    }

    override fun onLowMemory() {
    }

    override fun create(context: Context): Any? {
        // Passing this instance is what lets the overrides below, such as onActivityCreated,
        // receive events.
        AndroidCallbackManager.registerAndroidCallback(this)
        CallbackManager.registerCallback(CallbackImpl())
        return "analytics_thinking_login"
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // 活动检测调用
        activity.isEngineActivity { }
    }
}
