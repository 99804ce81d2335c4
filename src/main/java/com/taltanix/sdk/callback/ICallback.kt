/*
 * Contract a module implements to plug into CallbackManager. It combines the capability interfaces
 * and adds a name plus no-op defaults, so an implementation overrides only what it handles. The
 * activity helpers all resolve to AppUtils' top live activity. The extension properties at the end
 * expose the inherited flag and title functions as properties.
 */
package com.taltanix.sdk.callback

import android.app.Activity
import com.taltanix.sdk.design.callbacks.inter.IAd
import com.taltanix.sdk.design.callbacks.inter.IAnalytics
import com.taltanix.sdk.design.callbacks.inter.IChannel
import com.taltanix.sdk.design.callbacks.inter.IDebug
import com.taltanix.sdk.design.callbacks.inter.IEnable
import com.taltanix.sdk.design.callbacks.inter.IEngine
import com.taltanix.sdk.design.callbacks.inter.IFragmentLifecycle
import com.taltanix.sdk.design.callbacks.inter.IInitialized
import com.taltanix.sdk.design.callbacks.inter.IKF
import com.taltanix.sdk.design.callbacks.inter.INative
import com.taltanix.sdk.design.callbacks.inter.IOrder
import com.taltanix.sdk.design.callbacks.inter.IParse
import com.taltanix.sdk.design.callbacks.inter.IPay
import com.taltanix.sdk.design.callbacks.inter.IPermission
import com.taltanix.sdk.design.callbacks.inter.IPush
import com.taltanix.sdk.design.callbacks.inter.IScript
import com.taltanix.sdk.design.callbacks.inter.IShare

/**
 * 模块回调：CallbackManager 按 name 注册，脚本指令、同步询问和发往脚本的消息都经过它。
 */
interface ICallback : IChannel, IPay, IShare, IKF, IEngine, IEnable, IInitialized, IPermission,
    IFragmentLifecycle, IScript, INative, IDebug, IParse, IOrder, IAd, IAnalytics, IPush {

    /**
     * Fixed per module; for example, AndroidToolsManager returns "android_tools".
     */
    val name: String

    fun getTopActivity(): Activity? = AppUtils.getTopActivity()

    /**
     * Null when no unfinished, undestroyed activity is tracked.
     */
    fun findActivityOrNull(): Activity? = getTopActivity()

    /**
     * Throws NullPointerException instead of returning null when no live activity is tracked; use
     * findActivityOrNull where that can happen.
     */
    fun getEnginActivity(): Activity = getTopActivity()!!

    /**
     * The default does nothing, so modules that ignore these calls need no override.
     */
    fun callback(loadPoint: String, methodName: String, params: String) {}

    /** 渠道登录已退出（渠道回调据此登出游戏） */
    fun onExit() {}

    /** 打开渠道的用户中心 */
    fun enterUserCenter() {}

    /** 重新执行渠道初始化 */
    fun resumeInit() {}
}

// 标志位以属性形式读取，与接口中的函数是同一定义
val ICallback.isChannel: Boolean get() = isChannel()
val ICallback.isPay: Boolean get() = isPay()
val ICallback.isKf: Boolean get() = isKf()
val ICallback.isEnabled: Boolean get() = isEnabled()
val ICallback.isEngine: Boolean get() = isEngine()
val ICallback.isInitialized: Boolean get() = isInitialized()
val ICallback.isFailed: Boolean get() = isFailed()
val ICallback.isFragmentLifecycle: Boolean get() = isFragmentLifecycle()
val ICallback.isAnalytics: Boolean get() = isAnalytics()
val ICallback.title: String get() = getTitle()
val ICallback.enginActivity: Activity get() = getEnginActivity()
