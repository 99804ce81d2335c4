/*
 * Posts to the UI thread, finishes activities through AppUtils, then kills the current process by
 * its PID; params are ignored.
 */
package com.taltanix.sdk.design.channel.action

import android.os.Process
import com.taltanix.sdk.callback.AppUtils
import com.taltanix.sdk.design.callbacks.BaseAction
import org.json.JSONObject

/**
 * 脚本要求结束进程：关闭全部 Activity 后结束本进程
 */
object KillAction : BaseAction() {
    override fun action(params: JSONObject?) {
        runOnUiThread {
            AppUtils.finishAllActivity()
            Process.killProcess(Process.myPid())
        }
    }
}
