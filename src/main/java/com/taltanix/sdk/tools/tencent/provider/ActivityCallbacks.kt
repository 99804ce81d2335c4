/*
 * Activity lifecycle hooks that drive the shared screenshot listener owned by the view module's
 * InitProvider.
 */
package com.taltanix.sdk.tools.tencent.provider

import androidx.fragment.app.FragmentActivity
import com.taltanix.sdk.tools.view.util.ScreenShotListenManager
import com.taltanix.sdk.tools.view.provider.InitProvider as ViewInitProvider

/** 页面创建：准备截屏监听 */
object ActivityCreatedCallback : (FragmentActivity) -> Unit {
    override fun invoke(activity: FragmentActivity) {
        // Reading the lazy property creates the manager on first access, and that also starts
        // listening.
        ViewInitProvider.newInstance
    }
}

/** 页面恢复：开关打开时恢复截屏监听 */
object ActivityResumedCallback : (FragmentActivity) -> Unit {
    override fun invoke(activity: FragmentActivity) {
        // Restarts only while the switch is on; startListen returns early if an observer is
        // already registered.
        if (ScreenShotListenManager.listenEnabled.get()) ViewInitProvider.newInstance.startListen()
    }
}

/** 页面暂停：停止截屏监听 */
object ActivityPausedCallback : (FragmentActivity) -> Unit {
    override fun invoke(activity: FragmentActivity) {
        // Stops unconditionally. If the manager does not exist yet, this first creates it and
        // starts it, then stops it.
        ViewInitProvider.newInstance.stopListen()
    }
}
