/*
 * Module startup hook that registers AndroidToolsManager with CallbackManager and returns
 * "android_tools", the same value as that manager's name.
 */
package com.taltanix.sdk.common.android.tools.provider

import android.content.Context
import com.taltanix.sdk.callback.CallbackManager
import com.taltanix.sdk.callback.provider.BaseInitProvider
import com.taltanix.sdk.common.android.tools.manager.AndroidToolsManager

/**
 * 安卓工具模块的初始化：注册指令分发
 */
class InitProvider : BaseInitProvider<String>() {
    override fun create(context: Context): String {
        CallbackManager.registerCallback(AndroidToolsManager)
        return "android_tools"
    }
}
