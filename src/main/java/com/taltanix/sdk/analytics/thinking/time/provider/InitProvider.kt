package com.taltanix.sdk.analytics.thinking.time.provider

import android.app.Activity
import android.content.Context
import android.os.Bundle

import androidx.startup.Initializer

import cn.thinkingdata.analytics.ThinkingAnalyticsSDK

import com.taltanix.sdk.base.ext.isEngineActivity
import com.taltanix.sdk.design.android.AndroidCallbackManager
import com.taltanix.sdk.design.android.IAndroidCallback
import com.taltanix.sdk.design.generate_r.DynamicR

class InitProvider : Initializer<String>, IAndroidCallback {
    override fun create(context: Context): String {
        AndroidCallbackManager.registerAndroidCallback(this)
        // Time is calibrated against an NTP server at app startup, ahead of the analytics setup
        // that waits for the engine activity. The server is the setting thinking_ntp_host.
        ThinkingAnalyticsSDK.calibrateTimeWithNtp(DynamicR.getStringDynamic("thinking_ntp_host"))
        return "analytics_thinking_times"
    }

    override fun dependencies(): MutableList<Class<out Initializer<*>>> {
        return arrayListOf()
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Only the engine activity check runs here; the block is empty.
        activity.isEngineActivity { }
    }
}
