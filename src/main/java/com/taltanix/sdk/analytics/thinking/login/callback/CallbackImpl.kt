/*
 * Receives script parameters in onScript, splits them into an action name and a JSON data object,
 * and dispatches on the action. Role actions go to RoleAction. Login-register actions may emit a
 * register event, then push updated super properties to the native side, then emit an
 * account_login event. Both events are limited to the analytics_thinkingdata channel. Every other
 * action is ignored.
 */
package com.taltanix.sdk.analytics.thinking.login.callback

import androidx.transition.TransitionBridge

import com.taltanix.sdk.analytics.thinking.login.channel.Actions
import com.taltanix.sdk.analytics.thinking.login.model.bean.Thinking
import com.taltanix.sdk.analytics.thinking.login.role.RoleAction
import com.taltanix.sdk.design.analytics.IAnalytics
import com.taltanix.sdk.design.game.bean.GameInfo
import com.taltanix.sdk.design.game.parse.SendResult
import com.taltanix.sdk.design.manager.track.TrackManager

import org.json.JSONObject

class CallbackImpl : IAnalytics {
    companion object {
        /**
         * 回调统称指向
         */
        @JvmStatic
        fun getCName(): String = "analytics_thinkingdata_login"
    }

    override fun isAnalytics(): Boolean {
        return true
    }

    override fun onScript(params: String) {
        // 解析数据
        parse(params) { action, include, exclude, data, _, _ ->
            val cAction = Actions.action(action)
            when (cAction) {
                Actions.ACTION_ROLE -> {
                    // 角色
                    RoleAction.action(data)
                }
                // These six keys are required, since org.json getBoolean and getString throw
                // JSONException when a key is absent, and that happens before any event or native
                // message is sent.
                Actions.ACTION_LOGIN_REGISTER -> {
                    val register = data.getBoolean("register")
                    val uid = data.getString("accountId")
                    val time = data.getString("registerTime")
                    val channelId = data.getString("registerSubGameId")
                    val gameRegisterTime = data.getString("gameRegisterTime")
                    val subGameRegisterTime = data.getString("subGameRegisterTime")
                    // Only the register event depends on this flag; the super-property update and
                    // the account_login event below run whether it is true or false.
                    if (register) {
                        // 真实注册
                        val properties = JSONObject()
                        properties.put("account_id", uid)
                        properties.put("register_time", time)
                        properties.put("register_channel", channelId)
                        properties.put("game_register_time", gameRegisterTime)
                        properties.put("sub_game_register_time", subGameRegisterTime)
                        // isNull is true both for a missing key and for a JSON null, so in either
                        // case channel_uid is left out of the event.
                        if(!data.isNull("channelUId")){
                            properties.put("channel_uid", data.getString("channelUId"))
                        }
                        val thinking = Thinking.config
                        // When registerUseServerTime is set, the event's date property becomes the
                        // sub-game register time taken from the payload.
                        if (thinking.registerUseServerTime) {
                            properties.put("date", subGameRegisterTime)
                        }
                        properties.put("timeZone", thinking.timeZone)
                        // is_first_register falls back to false when gameRegister is missing or
                        // null.
                        if(!data.isNull("gameRegister")){
                            properties.put("is_first_register", data.getBoolean("gameRegister"))
                        }else{
                            properties.put("is_first_register", false)
                        }
                        // include limits this event to the analytics_thinkingdata channel.
                        TrackManager.tracks("register", properties, include = hashSetOf("analytics_thinkingdata"))
                    }

                    // 最新的渠道信息
                    val properties = hashMapOf(
                        "account_id" to uid,
                        "game_register_time" to gameRegisterTime,
                        "sub_game_register_time" to subGameRegisterTime,
                        "register_channel" to channelId,
                        "current_channel" to GameInfo.SUB_GAME_ID,
                        "channel_uid" to if (!data.isNull("channelUId")) data.getString("channelUId") else null
                    )
                    // Unlike the events, this map adds current_channel from GameInfo.SUB_GAME_ID,
                    // and it keeps channel_uid with a null value instead of dropping it.
                    val result = SendResult.obtain(
                        action = Actions.ACTION_UPDATE_SUPER_PROP.action,
                        data = properties
                    )
                    // The result is serialized to JSON and handed to the native side under the
                    // ACTION_UPDATE_SUPER_PROP action name.
                    TransitionBridge.sendToNative(result.toJson())

                    // 登录，触发用户行为
                    val propertiesLogin = JSONObject()
                    propertiesLogin.put("account_id", uid)
                    propertiesLogin.put("register_time", time)
                    propertiesLogin.put("register_channel", channelId)
                    propertiesLogin.put("game_register_time", gameRegisterTime)
                    propertiesLogin.put("sub_game_register_time", subGameRegisterTime)
                    propertiesLogin.put("timeZone", Thinking.config.timeZone)
                    if(!data.isNull("channelUId")){
                        propertiesLogin.put("channel_uid", data.getString("channelUId"))
                    }
                    // This login event is sent on every login-register call. Unlike the register
                    // event, it carries no date or is_first_register.
                    TrackManager.tracks("account_login", propertiesLogin, include = hashSetOf("analytics_thinkingdata"))
                }
                else -> {
                }
            }
        }
    }

    /**
     * Exposes the same fixed string that getCName returns.
     */
    override val name: String get() = getCName()
}
