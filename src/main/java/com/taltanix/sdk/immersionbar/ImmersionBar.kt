/*
 * Builds one set of system UI visibility flags for an activity's window from two chained settings,
 * which bars to hide and whether content is laid out full screen, and writes the flags only when
 * init() is called. Calls before init() only record state on the builder. The extension properties
 * read the current window state: display cutout presence, full-screen flags and portrait
 * orientation.
 */
package com.taltanix.sdk.immersionbar

import android.app.Activity
import android.content.res.Configuration
import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowManager

/** 隐藏哪些系统栏 */
enum class BarHide { FLAG_HIDE_STATUS_BAR, FLAG_HIDE_NAVIGATION_BAR, FLAG_HIDE_BAR, FLAG_SHOW_BAR }

/**
 * 沉浸式状态栏：链式设置后 init() 应用到窗口
 */
class ImmersionBar private constructor(private val activity: Activity) {
    /**
     * Defaults keep both bars visible and the layout non-full-screen, so init() with no settings
     * writes only LAYOUT_STABLE.
     */
    private var hide = BarHide.FLAG_SHOW_BAR
    private var fullScreen = false

    /**
     * The check argument is ignored; every call returns a fresh builder for the given activity.
     */
    companion object {
        /** check 为 true 时只用于 Activity 自身（此处两者相同） */
        @JvmStatic
        @JvmOverloads
        fun with(activity: Activity, check: Boolean = true) = ImmersionBar(activity)
    }

    fun hideBar(barHide: BarHide) = apply { hide = barHide }

    fun fullScreen(isFullScreen: Boolean) = apply { fullScreen = isFullScreen }

    fun init() {
        // Stable layout is always requested so the insets the layout sees do not change as bars
        // hide and show.
        var flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        // Lets content extend under the status and navigation bar areas; this affects layout only
        // and does not hide the bars.
        if (fullScreen) flags = flags or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
        flags = flags or when (hide) {
            BarHide.FLAG_HIDE_STATUS_BAR -> View.SYSTEM_UI_FLAG_FULLSCREEN
            BarHide.FLAG_HIDE_NAVIGATION_BAR -> View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            BarHide.FLAG_HIDE_BAR -> View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            BarHide.FLAG_SHOW_BAR -> 0
        }
        // Sticky immersive mode is added only when some bar is hidden. For example, FLAG_HIDE_BAR
        // with fullScreen true gives LAYOUT_STABLE, LAYOUT_FULLSCREEN, LAYOUT_HIDE_NAVIGATION,
        // FULLSCREEN, HIDE_NAVIGATION and IMMERSIVE_STICKY.
        if (hide != BarHide.FLAG_SHOW_BAR) flags = flags or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        // Assigns the whole value rather than OR-ing it, so any flags set earlier on the decor
        // view are replaced.
        activity.window.decorView.systemUiVisibility = flags
    }
}

/** 是否刘海屏 */
val Activity.hasNotchScreen: Boolean
    get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && window.decorView.rootWindowInsets?.displayCutout != null

/** 窗口是否全屏 */
val Window.isFullScreen: Boolean
    get() = attributes.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN != 0 ||
            decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_FULLSCREEN != 0

/** 是否竖屏 */
val Activity.isScreenPortrait: Boolean
    get() = resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
