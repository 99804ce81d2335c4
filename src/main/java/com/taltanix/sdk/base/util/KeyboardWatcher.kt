/*
 * Detects the soft keyboard showing and hiding by comparing the root view's height with the
 * visible window frame on each global layout pass. Construction registers the watcher as a layout
 * listener and reads the status bar and navigation bar heights once. Each pass flips an open flag
 * when the hidden height crosses a quarter of the root height, then notifies every registered
 * listener.
 */
package com.taltanix.sdk.base.util

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import java.util.LinkedList

/**
 * If isSoftKeyboardOpened is passed as true, the first qualifying pass reports a close rather than
 * an open.
 */
class KeyboardWatcher @JvmOverloads constructor(
    private val activityRootView: View,
    var isSoftKeyboardOpened: Boolean = false
) : ViewTreeObserver.OnGlobalLayoutListener {
    private val listeners: MutableList<SoftKeyboardStateListener> = LinkedList()
    var lastSoftKeyboardHeightInPx: Int = 0
        private set
    private var bottomBarHeight = 0
    private var statusBarHeight = 0

    init {
        activityRootView.viewTreeObserver.addOnGlobalLayoutListener(this)

        // 计算顶部状态栏高度
        val resourceId =
            activityRootView.context.resources.getIdentifier("status_bar_height", "dimen", "android")
        // If the dimen resource is not found, the status bar height stays 0 and nothing is
        // subtracted for it.
        if (resourceId > 0) {
            statusBarHeight =
                activityRootView.context.resources.getDimensionPixelSize(resourceId)
        }

        // 计算底部导航栏高度
        if (MenuKeyUtils.checkDeviceHasNavigationBar()) {
            bottomBarHeight = MenuKeyUtils.getNavigationBarHeight()
        }
    }

    /**
     * True when either the window flag or the system UI visibility flag marks the window as
     * fullscreen.
     */
    private fun isFullScreen(activity: Activity): Boolean {
        return (activity.window.attributes.flags
                and WindowManager.LayoutParams.FLAG_FULLSCREEN) == WindowManager.LayoutParams.FLAG_FULLSCREEN || ((activity.window.attributes.systemUiVisibility and View.SYSTEM_UI_FLAG_FULLSCREEN)
                == View.SYSTEM_UI_FLAG_FULLSCREEN)
    }

    private fun notifyOnSoftKeyboardClosed() {
        for (listener in listeners) {
            listener.onSoftKeyboardClosed()
        }
    }

    private fun notifyOnSoftKeyboardOpened(keyboardHeightInPx: Int) {
        // The height is stored before listeners run, so they can read it back.
        lastSoftKeyboardHeightInPx = keyboardHeightInPx
        for (listener in listeners) {
            listener.onSoftKeyboardOpened(keyboardHeightInPx)
        }
    }

    fun addSoftKeyboardStateListener(listener: SoftKeyboardStateListener) {
        listeners.add(listener)
    }

    override fun onGlobalLayout() {
        val r = Rect()
        activityRootView.getWindowVisibleDisplayFrame(r)

        // Example: a root height of 2000 and a visible frame 1200 tall give a heightDiff of 800,
        // which is above 2000/4=500.
        val heightDiff = activityRootView.rootView.height - (r.bottom - r.top)
        if (!isSoftKeyboardOpened && heightDiff > activityRootView.rootView.height / 4) { // if more than 1/4 of the screen, its probably a keyboard...
            isSoftKeyboardOpened = true
            // 需要根据是否全屏而减去对应的statusBarHeight和bottomBarHeight
            val context = activityRootView.context
            // Bars are subtracted only for a non-fullscreen Activity, for example 800-60-120=620;
            // otherwise the raw heightDiff is reported.
            if (context is Activity) {
                if (!isFullScreen(context)) {
                    notifyOnSoftKeyboardOpened(heightDiff - statusBarHeight - bottomBarHeight)
                    return
                }
            }
            notifyOnSoftKeyboardOpened(heightDiff)
        } else if (isSoftKeyboardOpened && heightDiff < activityRootView.rootView.height / 4) {
            isSoftKeyboardOpened = false
            notifyOnSoftKeyboardClosed()
        }
    }

    fun removeSoftKeyboardStateListener(listener: SoftKeyboardStateListener) {
        listeners.remove(listener)
    }

    interface SoftKeyboardStateListener {
        fun onSoftKeyboardOpened(keyboardHeightInPx: Int)
        fun onSoftKeyboardClosed()
    }
}
