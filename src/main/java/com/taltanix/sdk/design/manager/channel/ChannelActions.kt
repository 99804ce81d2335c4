/*
 * Routes script commands to channel callbacks: the action is suffixed with a chosen channel name
 * and the JSON is forwarded to native. Each object below binds one action to a supplier of
 * candidate channels.
 */
package com.taltanix.sdk.design.manager.channel

import androidx.transition.TransitionBridge
import com.taltanix.sdk.base.code.CODES
import com.taltanix.sdk.callback.CallbackManager
import com.taltanix.sdk.callback.ICallback
import com.taltanix.sdk.design.callbacks.BaseAction
import com.taltanix.sdk.design.game.parse.SendResult
import org.json.JSONObject

/**
 * 把脚本指令交给渠道回调：action 改为 "<action>_<渠道名>"（如 login_l_pritatix）。
 * 指定了 channel 用它，否则用第一个可用渠道；没有渠道时回复脚本 500。
 */
open class ChannelAction(private val action: ActionsManager, private val channels: () -> List<ICallback>) : BaseAction() {
    override fun action(params: String) {
        val json = JSONObject(params)
        // A requested channel counts only when it is non-empty and listed; otherwise the first
        // listed channel is used, so channel x with the list [a, b] picks a.
        val name = json.optString("channel").takeIf { n -> n.isNotEmpty() && channels().any { it.name == n } }
            ?: channels().firstOrNull()?.name
        if (name == null) {
            TransitionBridge.sendToScript(
                SendResult.obtain(code = CODES.CODE_ERROR.code, msg = "no channel", action = action.action).toJson()
            )
            return
        }
        // Keeps every other field of the incoming JSON; only action is replaced.
        TransitionBridge.sendToNative(json.put("action", "${action.action}_$name").toString())
    }
}

/**
 * A stable sort that moves the current channel to the front, so it becomes the default pick.
 */
private fun current() = CallbackManager.channels().sortedByDescending { it.name == CallbackManager.requireCurrentChannel() }

object LoginAction : ChannelAction(ActionsManager.ACTION_LOGIN, ::current)
object LogoutAction : ChannelAction(ActionsManager.ACTION_LOGOUT, ::current)
object ExitAction : ChannelAction(ActionsManager.ACTION_EXIT, ::current)
object ZfAction : ChannelAction(ActionsManager.ACTION_ZF, CallbackManager::zfChannels)
object KfAction : ChannelAction(ActionsManager.ACTION_KEFU, CallbackManager::kfChannels)
