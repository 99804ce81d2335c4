package com.taltanix.sdk.design.channel.action

import androidx.transition.TransitionBridge
import com.taltanix.sdk.design.game.parse.SendResult

/**
 * 主动发往脚本的指令
 */
object SendScriptManager {
    /** 通知脚本结束：脚本收尾后回发 kill，由 KillAction 结束进程 */
    @JvmStatic
    fun kill() = TransitionBridge.sendToScript(SendResult.obtain(action = Actions.ACTION_KILL.action).toJson())
}
