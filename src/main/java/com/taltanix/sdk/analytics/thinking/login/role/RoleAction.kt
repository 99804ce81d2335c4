/*
 * Parses role JSON into a Role. Only for a role-creation event does it send a user-property update
 * to the native side, built from stored account fields, the current channel and an hour offset for
 * the time zone. The upgrade, login, server-select, task and honor branches do nothing, and a null
 * json does nothing.
 */
package com.taltanix.sdk.analytics.thinking.login.role

import androidx.transition.TransitionBridge

import com.taltanix.sdk.analytics.thinking.login.channel.Actions
import com.taltanix.sdk.analytics.thinking.login.model.bean.Thinking
import com.taltanix.sdk.base.util.BaseSpUtils
import com.taltanix.sdk.design.callbacks.BaseAction
import com.taltanix.sdk.design.game.bean.GameInfo
import com.taltanix.sdk.design.game.bean.Role
import com.taltanix.sdk.design.game.parse.SendResult

import java.util.Date
import java.util.TimeZone

import org.json.JSONObject

object RoleAction : BaseAction() {
    override fun action(json: JSONObject?) {
        json?.let {
            val role = Role.parse(it)
            // The flags are checked in this order and only the first match runs, so a role flagged
            // as both create and upgrade takes only this branch.
            if (role.isCreate) {
                // 更新渠道信息
                val action = Actions.ACTION_USER_SET.action
                val timeZone = Thinking.config.timeZone
                val utcTime = if (!timeZone.isNullOrEmpty()) {
                    // getOffset gives milliseconds for the current instant, including daylight
                    // saving, and integer division truncates it to hours. For example, 28800000 /
                    // 3600000 = 8, and a +5:30 zone gives 5.
                    TimeZone.getTimeZone(Thinking.config.timeZone).getOffset(Date().time) / (60 * 60 * 1000)
                } else {
                    // With a null or empty configured zone, the offset is computed for
                    // Asia/Shanghai instead.
                    TimeZone.getTimeZone("Asia/Shanghai").getOffset(Date().time) / (60 * 60 * 1000)
                }
                val properties = hashMapOf(
                    "account_id" to BaseSpUtils.uid,
                    "game_register_time" to BaseSpUtils.gameRegisterTime,
                    "sub_game_register_time" to BaseSpUtils.subGameRegisterTime,
                    "register_channel" to BaseSpUtils.registerSubGameId,
                    "current_channel" to GameInfo.SUB_GAME_ID,
                    "sdk_zone_offset" to utcTime, //时区偏移（小时）
                    "channel_uid" to BaseSpUtils.channelUId
                )
                // 发送
                val result = SendResult.obtain(
                    data = properties, action = action
                )
                // The payload goes out under the ACTION_USER_SET action name.
                TransitionBridge.sendToNative(result.toJson())
            } else if (role.isUpgrade) {
                // 升级

            } else if (role.isLogin) {
                // 登录

            } else if (role.isSelectServer) {
                // 选服

            } else if (role.isTask) {
                // 任务

            } else if (role.isHonor) {
                // 荣誉

            }
        }
    }
}
