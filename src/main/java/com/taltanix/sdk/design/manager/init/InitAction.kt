/*
 * Two script actions for initialization: InitAction defers to InitManager.notifyStatus, while
 * CheckInitAction answers at once with a status code and the result of queryAllInitParams.
 */
package com.taltanix.sdk.design.manager.init

import androidx.transition.TransitionBridge
import com.taltanix.sdk.base.code.CODES
import com.taltanix.sdk.callback.CallbackManager
import com.taltanix.sdk.design.callbacks.BaseAction
import com.taltanix.sdk.design.game.parse.SendResult
import com.taltanix.sdk.design.manager.channel.ActionsManager
import org.json.JSONObject

/** 脚本询问初始化结果：已有结果立即回复，否则等初始化结束时回复 */
object InitAction : BaseAction() {
    override fun action(params: JSONObject?) = InitManager.notifyStatus()
}

/** 脚本检查初始化状态：立即回复 200 成功、500 失败、-1000 仍在进行 */
object CheckInitAction : BaseAction() {
    override fun action(params: JSONObject?) {
        // Success is checked before failure, so success wins if both report true; if neither does,
        // the code is CODE_UNKNOWN.
        val code = when {
            CallbackManager.isInitSuccess() -> CODES.CODE_SUCCESS
            CallbackManager.isInitFailed() -> CODES.CODE_ERROR
            else -> CODES.CODE_UNKNOWN
        }.code
        TransitionBridge.sendToScript(
            SendResult.obtain(code = code, action = ActionsManager.ACTION_CHECK_INIT.action,
                data = CallbackManager.queryAllInitParams()).toJson()
        )
    }
}
