/*
 * Starts the login manager's logout flow with a callback; the JSON argument is ignored.
 */
package com.taltanix.sdk.login.pritatix.action

import com.taltanix.sdk.callback.CallbackManager
import com.taltanix.sdk.design.callbacks.BaseAction
import com.taltanix.sdk.design.manager.login.LoginManager
import org.json.JSONObject
import org.belvonix.ting37.pro.joint.PritaTix37PlayerSdk

object LogoutAction2 : BaseAction() {
    /**
     * Reports the exit login to the player SDK first, then calls onExit on every channel.
     */
    private fun logoutCallback() {
        PritaTix37PlayerSdk.userEvent().onExitLogin(CallbackManager.getEngineActivity())
        // 渠道已退出：渠道回调登出游戏（通知脚本、服务端登出）
        CallbackManager.channels().forEach { it.onExit() }
    }

    override fun action(json: JSONObject?) {
        LoginManager.startLogoutOnlyOnce(LogoutAction2::logoutCallback)
    }

}
