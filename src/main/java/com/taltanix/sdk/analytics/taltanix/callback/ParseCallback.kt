package com.taltanix.sdk.analytics.taltanix.callback

import com.taltanix.sdk.analytics.taltanix.action.RoleAction
import com.taltanix.sdk.analytics.taltanix.channel.Actions
import com.taltanix.sdk.design.game.bean.GameInfo
import com.taltanix.sdk.design.game.parse.SendResult
import org.json.JSONObject

/**
 * 按 action 分发脚本指令：角色上报
 */
object ParseCallback : (String, JSONObject) -> Unit {
    override fun invoke(action: String, data: JSONObject) {
        when (Actions.action(action)) {
            Actions.ACTION_ROLE -> RoleAction.action(data)
            else -> Unit
        }
    }

    /** 同步询问：设备指纹 tf */
    fun sync(action: String, data: JSONObject): String? = when (Actions.action(action)) {
        Actions.ACTION_TF -> SendResult.obtain(
            action = action,
            data = mapOf("fpId" to GameInfo.Device.UNIQUE, "imei" to GameInfo.Device.IMEI, "oaid" to GameInfo.Device.OAID)
        ).toJson()
        else -> null
    }
}
