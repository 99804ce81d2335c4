/*
 * Registers the view tools dispatcher at start-up and owns one process-wide screenshot listener
 * that reports screenshot paths to the script.
 */
package com.taltanix.sdk.tools.view.provider

import android.content.Context
import androidx.transition.TransitionBridge
import com.taltanix.sdk.callback.CallbackManager
import com.taltanix.sdk.callback.provider.BaseInitProvider
import com.taltanix.sdk.design.android.AppGlobal
import com.taltanix.sdk.design.game.parse.SendResult
import com.taltanix.sdk.tools.view.callback.CallbackImpl
import com.taltanix.sdk.tools.view.channel.Actions
import com.taltanix.sdk.tools.view.util.ScreenShotListenManager

/**
 * 脚本视图模块的初始化：注册指令分发
 */
class InitProvider : BaseInitProvider<String>() {
    override fun create(context: Context): String {
        // Registers a new CallbackImpl each time create runs.
        CallbackManager.registerCallback(CallbackImpl())
        return "tools_view"
    }

    companion object {
        /**
         * 截屏监听，首次使用时创建并开始监听；截屏的路径回传给脚本
         */
        @JvmStatic
        val newInstance: ScreenShotListenManager by lazy {
            // Built from the application object, so it is not tied to any activity.
            ScreenShotListenManager.newInstance(AppGlobal.application).apply {
                // Each reported path is sent to the script as a screenShot action with the path
                // under "path".
                setListener { path ->
                    TransitionBridge.sendToScript(
                        SendResult.obtain(action = Actions.ACTION_SCREEN_SHOT.action, data = mapOf("path" to path)).toJson()
                    )
                }
                // Listening starts as soon as the instance is created, whatever the switch says;
                // handleChange drops changes while the switch is off.
                startListen()
            }
        }
    }
}
