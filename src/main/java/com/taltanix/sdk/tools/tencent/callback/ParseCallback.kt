/*
 * Routes a parsed script action to its handler by matching the action string.
 */
package com.taltanix.sdk.tools.tencent.callback

import com.taltanix.sdk.tools.tencent.action.JoinQqAction
import com.taltanix.sdk.tools.tencent.channel.Actions
import org.json.JSONObject

/**
 * 按 action 分发脚本指令
 */
object ParseCallback : (String, JSONObject) -> Unit {
    override fun invoke(action: String, data: JSONObject) {
        when (Actions.action(action)) {
            // The join-QQ handler receives both the raw action string and the data; every other
            // action is ignored.
            Actions.ACTION_JOIN_QQ -> JoinQqAction.action(action, data)
            else -> Unit
        }
    }
}
