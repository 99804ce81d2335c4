/*
 * Timing helpers for opening another app. One is a fixed 300 ms wait. The other checks one second
 * later and runs shareAction only if nothing opened, this process is still foreground and the
 * activity is not finishing.
 */
package com.taltanix.sdk.base.util

import android.app.Activity
import android.app.ActivityManager
import android.os.Process
import kotlinx.coroutines.delay

/** 等待被启动的应用切到前台 */
suspend fun openAppCoroutine() = delay(300)

/**
 * 启动后检查：本应用仍在前台（对方没有起来）时执行 shareAction
 */
suspend fun openAppMonitor(opened: Boolean, am: ActivityManager, activity: Activity, shareAction: (() -> Unit)?) {
    delay(1000)
    val self = am.runningAppProcesses?.firstOrNull { it.pid == Process.myPid() }
    val foreground = self?.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
    if (!opened && foreground && !activity.isFinishing) shareAction?.invoke()
}
