/*
 * Lazy, so the reflective lookup runs on first access and its Application is cached for later
 * reads.
 */
package com.taltanix.sdk.design.android

import android.app.Application

/**
 * 全局 Application，经 ActivityThread.currentApplication 取得
 */
object AppGlobal {
    @JvmStatic
    val application: Application by lazy {
        Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Application
    }
}
