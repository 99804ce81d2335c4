package com.taltanix.sdk.analytics.thinking.callback

import com.taltanix.sdk.analytics.thinking.action.ThinkingRoleAction
import com.taltanix.sdk.analytics.thinking.action.ThinkingTrackAction
import com.taltanix.sdk.analytics.thinking.channel.Actions
import com.taltanix.sdk.analytics.thinking.provider.InitProvider
import com.taltanix.sdk.design.analytics.IAnalytics
import com.taltanix.sdk.design.game.parse.SendResult
import org.json.JSONObject

/**
 * 数数（ThinkingData）渠道：脚本指令分发到数数 SDK
 */
class CallbackImpl : IAnalytics {
    companion object {
        @JvmStatic
        val cName: String get() = "analytics_thinkingdata"
    }

    override val name: String get() = cName

    override fun onScript(params: String) {
        parse(params) { action, include, exclude, data, _, _ ->
            // include 非空时只处理点名的渠道，exclude 点名的渠道跳过
            if ((include.isNotEmpty() && cName !in include) || cName in exclude) return@parse
            dispatch(action, data)
        }
    }

    /** 同步询问：访客 ID distinctId */
    override fun onScriptSync(params: String): String? = parseSync(params) { action, _ ->
        if (Actions.action(action) != Actions.ACTION_DISTINCTID) return@parseSync null
        val id = InitProvider.requireThinkingAnalyticsSDK().distinctId
        SendResult.obtain(action = action, data = mapOf("id" to id)).toJson()
    }

    /** 统计门面：params 为事件名与属性 JSON */
    override fun tracker(vararg params: String) {
        if (params.isEmpty()) return
        dispatch(Actions.ACTION_TRACK.action, JSONObject().put("key", params[0]).put("value", JSONObject(params.getOrElse(1) { "{}" })))
    }

    private fun dispatch(action: String, data: JSONObject) {
        val sdk by lazy { InitProvider.requireThinkingAnalyticsSDK() }
        when (Actions.action(action)) {
            Actions.ACTION_ROLE -> ThinkingRoleAction.action(data)
            Actions.ACTION_TRACK, Actions.ACTION_TRACK_T, Actions.ACTION_TRACKS -> ThinkingTrackAction.action(data)
            Actions.ACTION_LOGIN -> sdk.login(data.getString("id"))
            Actions.ACTION_LOGOUT -> sdk.logout()
            Actions.ACTION_TIME_EVENT -> sdk.timeEvent(data.getString("key"))
            Actions.ACTION_SUPER_PROP, Actions.ACTION_UPDATE_SUPER_PROP -> sdk.setSuperProperties(data)
            Actions.ACTION_USER_SET -> sdk.user_set(data)
            Actions.ACTION_USER_SET_ONCE -> sdk.user_setOnce(data)
            else -> Unit
        }
    }
}
