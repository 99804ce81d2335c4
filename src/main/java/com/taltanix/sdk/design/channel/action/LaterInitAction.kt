/*
 * Replies to the script with ACTION_LATER_INIT and laterInit taken from the later_init meta-data
 * boolean. data is a getter, so the JSON is rebuilt on each read, and params are ignored.
 */
package com.taltanix.sdk.design.channel.action

import androidx.transition.TransitionBridge
import com.taltanix.sdk.base.ext.getMetaDataBoolean
import com.taltanix.sdk.design.callbacks.BaseAction
import com.taltanix.sdk.design.game.parse.SendResult
import org.json.JSONObject

/**
 * 打包配置：是否延后初始化（meta-data later_init），脚本据此决定何时发 agreePolicies
 */
object LaterInitAction : BaseAction() {
    override fun action(params: JSONObject?) = TransitionBridge.sendToScript(data)

    val data: String
        get() = SendResult.obtain(
            action = Actions.ACTION_LATER_INIT.action,
            data = mapOf("laterInit" to getMetaDataBoolean("later_init"))
        ).toJson()
}
