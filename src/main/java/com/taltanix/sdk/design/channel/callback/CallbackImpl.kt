package com.taltanix.sdk.design.channel.callback

import com.taltanix.sdk.base.util.NetworkUtils
import com.taltanix.sdk.callback.ICallback
import com.taltanix.sdk.design.channel.action.Actions
import com.taltanix.sdk.design.channel.action.DeviceAction
import com.taltanix.sdk.design.channel.action.GameInfoAction
import com.taltanix.sdk.design.channel.action.KillAction
import com.taltanix.sdk.design.channel.action.LanguageAction
import com.taltanix.sdk.design.channel.action.LaterInitAction
import com.taltanix.sdk.design.channel.action.SecAction

/**
 * 渠道独有js脚本处理逻辑
 */
class CallbackImpl : ICallback {
    init {
        //网络状态监听
        NetworkUtils.registerNetworkStatusChangedListener(NetworkStatusListener())
    }
    override val name: String get() = getCName()

    /**
     * Unrecognised actions are ignored, and nothing is returned to the script here.
     */
    override fun onScript(params: String) {
        parse(params) { action, data ->
            when (Actions.action(action)) {
                //语言设置
                Actions.ACTION_LANGUAGE -> LanguageAction.action(data)
                //获取同步 打包回调处理
                Actions.ACTION_LATER_INIT -> LaterInitAction.action(data)
                //获取游戏信息
                Actions.ACTION_GAMEINFO -> GameInfoAction.action(data)
                //设备信息action
                Actions.ACTION_DEVICE -> DeviceAction.action(data)
                //渠道进程kill
                Actions.ACTION_KILL -> KillAction.action(data)
                else -> {
                }
            }
        }
    }


    /**
     * 同步返回等
     * {"action":"test","data":""}
     */
    override fun onScriptSync(params: String): String? {
        return parseSync(params) { action, data ->
            when (Actions.action(action)) {
                Actions.ACTION_LATER_INIT -> LaterInitAction.data
                // A failure reading device info still yields "{}", so the caller always receives a
                // JSON object.
                Actions.ACTION_DEVICE -> try {
                    DeviceAction.data
                } catch (e: Exception) {
                    logd("device-error=$e")
                    "{}"
                }
                Actions.ACTION_SECRET -> SecAction.data
                Actions.ACTION_GAMEINFO -> GameInfoAction.data

                else -> super.onScriptSync(params)
            }
        }
    }

    companion object {
        const val name = "channel"

        /**
         * Lets Java callers use getCName() without going through Companion.
         */
        @JvmStatic
        fun getCName(): String {
            return name
        }
    }

}
