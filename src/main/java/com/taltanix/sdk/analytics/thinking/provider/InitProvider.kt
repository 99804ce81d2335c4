/*
 * Sets up ThinkingData analytics for the game once an engine activity exists. At app startup,
 * androidx.startup calls create, which registers this class for Android lifecycle callbacks and
 * registers a CallbackImpl with CallbackManager. When an engine activity is created, it observes
 * the sticky "startInit" event on LiveEventBus for that activity's lifecycle. Each value of that
 * event runs initThinking, which configures the shared SDK instance. The companion helper lets
 * other code fetch that same shared instance later.
 */
package com.taltanix.sdk.analytics.thinking.provider

import android.app.Activity
import android.content.Context
import android.os.Bundle

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.startup.Initializer

import cn.thinkingdata.analytics.ThinkingAnalyticsSDK

import com.taltanix.sdk.analytics.thinking.model.bean.Thinking
import com.taltanix.sdk.base.ext.isEngineActivity
import com.taltanix.sdk.callback.CallbackManager
import com.taltanix.sdk.design.android.AndroidCallbackManager
import com.taltanix.sdk.design.android.IAndroidCallback
import com.taltanix.sdk.design.game.bean.GameInfo
import com.taltanix.sdk.design.logger.ext.logd
import com.taltanix.sdk.livebus.LiveEventBus

import org.json.JSONObject

class InitProvider : Initializer<String>, IAndroidCallback {

    companion object {
        /**
         * Passes the current engine activity with the same appId and server URL that initThinking
         * uses, so callers address the instance configured there.
         */
        @JvmStatic
        fun requireThinkingAnalyticsSDK(): ThinkingAnalyticsSDK {
            val thinking = Thinking.instance
            return ThinkingAnalyticsSDK.sharedInstance(
                CallbackManager.getEngineActivity(),
                thinking.appId, thinking.serverUrl
            )
        }
    }

    override fun create(context: Context): String {
        AndroidCallbackManager.registerAndroidCallback(this)
        CallbackManager.registerCallback(com.taltanix.sdk.analytics.thinking.callback.CallbackImpl())
        return "analytics_thinking"
    }

    override fun dependencies(): MutableList<Class<out Initializer<*>>> {
        // With no dependencies declared, App Startup puts no ordering constraint on this
        // initializer relative to others.
        return arrayListOf()
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Only engine activities get the observer, and they arrive as a FragmentActivity so they
        // can act as the lifecycle owner.
        activity.isEngineActivity { fragmentActivity: FragmentActivity ->
            LiveEventBus.get("startInit", Boolean::class.java)
                .observeSticky(fragmentActivity, Observer {
                    initThinking(activity, it)
                })
        }
    }

    private fun initThinking(activity: Activity, isEmulator: Boolean) {
        val thinking = Thinking.instance
        logd(thinking, "startInit -> thinkingData")
        ThinkingAnalyticsSDK.enableTrackLog(thinking.trackLogEnable)
        val instance = ThinkingAnalyticsSDK.sharedInstance(activity, thinking.appId, thinking.serverUrl)
        // With a non-empty sub game ID, the user is logged out and old super properties are
        // cleared first. For example, "1001" then sets both register_channel and current_channel
        // to "1001", along with the language.
        if (GameInfo.SUB_GAME_ID.isNotEmpty()) {
            instance.logout()
            instance.clearSuperProperties()
            instance.setSuperProperties(JSONObject().apply {
                //注册渠道
                put("register_channel", GameInfo.SUB_GAME_ID)
                //当前渠道
                put("current_channel", GameInfo.SUB_GAME_ID)
                put("language", thinking.language)
            })
        } else {
            instance.setSuperProperties(JSONObject())
        }

        instance.enableAutoTrack(
            arrayListOf(
                ThinkingAnalyticsSDK.AutoTrackEventType.APP_INSTALL,
                ThinkingAnalyticsSDK.AutoTrackEventType.APP_START,
                ThinkingAnalyticsSDK.AutoTrackEventType.APP_END
            )
        )
    }
}
