/*
 * Extension helpers for activities: overlay containers, activity and app state checks, display
 * cutout lookup and window brightness. addFragment, injectFragment and injectRouter act only when
 * isEngineActivity passes. Each builds a full-size transparent FrameLayout with an id derived from
 * class names, and calls the caller's callback once the layout attaches to a window. addFragment
 * puts the layout into the content view, and the other two put it into the decor view.
 */
package com.taltanix.sdk.base.ext

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.os.Build
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.taltanix.sdk.callback.AppUtils
import com.taltanix.sdk.design.callbacks.inter.ITaltanix
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * activity扩展函数
 */

fun Activity.addFragment(
    fragmentClass: Class<*>,
    delay: Long = 0,
    func: ((fragmentId: Int) -> Unit)? = null
) = isEngineActivity { taltanixCallback ->

    val id =
        Math.abs(this@addFragment.javaClass.name.hashCode() + fragmentClass.name.hashCode())
    taltanixCallback.findViewById<View>(id)
    // The id is the absolute value of the sum of both class names' hash codes, so one activity and
    // fragment class pair always gets the same id; for example hashes 7 and -12 give 5.
    val layout = FrameLayout(this@addFragment)
    val layoutParam = ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT
    )
    layout.apply {
        setBackgroundColor(Color.TRANSPARENT)
        // Lets the container lay out behind the status bar, and the high elevation draws it above
        // sibling views with lower elevation.
        systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        this.id = id
        elevation = 100f

        addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            private var job: Job? = null

            // With delay 0 the callback runs synchronously during attach; otherwise it runs on the
            // main thread after delay milliseconds.
            override fun onViewAttachedToWindow(v: View) {
                if (delay == 0.toLong()) {
                    func?.invoke(id)
                    return
                }
                // Cancelling first keeps at most one delayed callback pending per listener.
                job?.cancel()
                // Each attach makes a new MainScope, and only the cancel on detach stops it, so a
                // layout removed before the delay ends never calls func.
                job = MainScope().launch {
                    kotlinx.coroutines.delay(delay)
                    func?.invoke(id)
                }
            }

            override fun onViewDetachedFromWindow(v: View) {
                job?.cancel()
                job = null
            }

        })
    }


    // Adds the container on top of the existing content rather than replacing it; the callback
    // follows from the attach this causes.
    taltanixCallback.addContentView(layout, layoutParam)
}

fun finishAllActivities(isLoadAnim: Boolean) {
    AppUtils.finishAllActivity()
}

fun finishAllActivities() {
    finishAllActivities(false)
}

/**
 * Reads the static ActivityThread.sCurrentActivityThread field by reflection; any exception is
 * logged and yields null.
 */
private fun getActivityThreadInActivityThreadStaticField(): Any? {
    return try {
        val activityThreadClass =
            Class.forName("android.app.ActivityThread")
        val sCurrentActivityThreadField =
            activityThreadClass.getDeclaredField("sCurrentActivityThread")
        sCurrentActivityThreadField.isAccessible = true
        sCurrentActivityThreadField[null]
    } catch (e: Exception) {
        Log.e("UtilsActivityLifecycle", "getActivityThreadInActivityThreadStaticField: " + e.message)
        null
    }
}

/**
 * @param context    上下文
 * @param packageName 程序的包名
 * @return  true  表示正在前台运行，false  表示没有运行
 */
fun Any.isAppRunning(context: Context, packageName: String): Boolean {
    // True only when a process whose name equals packageName exactly has IMPORTANCE_FOREGROUND, so
    // a null list, a background process or a secondary process named like pkg:remote all give
    // false.
    var isRunning = false
    //获取activity的管理器
    val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    //获取正在运行的所有进程
    val list = am.runningAppProcesses
    //遍历所有进程，如果在前台运行，则返回true，否则返回false
    if (list != null) {
        for (runningApp in list){
            if (runningApp.importance ==
                ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                && runningApp.processName == packageName){
                isRunning = true
                break
            }
        }
    }
    return isRunning
}

fun isActivityAlive(activity: Activity?): Boolean {
    // A null, finishing or destroyed activity counts as not alive.
    return activity != null && !activity.isFinishing && !activity.isDestroyed
}

fun Activity.isActivityActive(): Boolean {
    Log.d("sddd", "执行isActivityActive: ${AppUtils.topActivity}---$this")

    // True only when AppUtils reports this activity as the top one.
    return AppUtils.topActivity == this
}

fun Window.isFullScreen(): Boolean {
    // Either the window's FLAG_FULLSCREEN or the decor view's SYSTEM_UI_FLAG_FULLSCREEN is enough.
    return (attributes.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN) == WindowManager.LayoutParams.FLAG_FULLSCREEN
            ||
            (decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_FULLSCREEN) == View.SYSTEM_UI_FLAG_FULLSCREEN
}

fun Activity.isITaltanix(function: () -> Unit) {
    if (this is ITaltanix) {
        function()
    }
}

/**
 * Does nothing unless the activity is both ITaltanix and a FragmentActivity.
 */
fun Activity.isEngineActivity(function: (callback: FragmentActivity) -> Unit) {
    isITaltanix {
        if (this is FragmentActivity) {
            function(this)
        }
    }
}

fun getDisplayCutout(activity: Activity): List<Rect?> {
    val decorView: View = activity.window.decorView
    // One empty Rect is returned when the decor view has no insets yet, below API 28, or with no
    // cutout; a cutout with no bounding rects returns an empty list.
    var list: List<Rect?> = listOf(Rect(0, 0, 0, 0))

    val rootWindowInsets = decorView.rootWindowInsets
    if (rootWindowInsets != null) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            rootWindowInsets.displayCutout?.let {
                list = it.boundingRects
                Log.d("displayCutout", "cutout：$list")
            }
        }
    }
    return list
}

fun Activity.getBrightness() = window.attributes.screenBrightness

fun Activity.setBrightness(brightness: Float) {
    val lp: WindowManager.LayoutParams = window.attributes
    // Brightness runs 0 to 1, and a negative value follows the system setting; writing attributes
    // back applies the change.
    lp.screenBrightness = brightness
    window.attributes = lp
}

fun Activity.injectFragment(
    fragmentClass: Class<*>,
    delay: Long = 0,
    func: ((context: FragmentActivity, fragmentId: Int) -> Unit)? = null
) = isEngineActivity { host ->
    val id =
        Math.abs(this@injectFragment.javaClass.name.hashCode() + fragmentClass.name.hashCode())
    val layout = FrameLayout(this@injectFragment)
    val layoutParam = ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT
    )
    layout.apply {
        setBackgroundColor(Color.TRANSPARENT)
        systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        this.id = id
        elevation = 100f

        addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            private var job: Job? = null

            override fun onViewAttachedToWindow(v: View) {
                if (delay == 0.toLong()) {
                    func?.invoke(host, layout.id)
                    return
                }
                job?.cancel()
                job = MainScope().launch {
                    kotlinx.coroutines.delay(delay)
                    func?.invoke(host, layout.id)
                }
            }

            override fun onViewDetachedFromWindow(v: View) {
                job?.cancel()
                job = null
            }

        })
    }

    // The decor view covers the whole window, so the container sits above the content frame that
    // addFragment uses.
    var decorView = window.decorView as ViewGroup
    decorView.addView(layout, layoutParam)
}

fun Activity.injectRouter(
    fragmentClass: Class<*>,
    delay: Long = 0,
    func: ((context: FragmentActivity, fragmentId: Int) -> Unit)? = null
) = isEngineActivity { host ->
    val id =
        Math.abs(this@injectRouter.javaClass.name.hashCode() + fragmentClass.name.hashCode())
    val layout = FrameLayout(this@injectRouter)
    val layoutParam = ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT
    )
    layout.apply {
        setBackgroundColor(Color.TRANSPARENT)
        systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        this.id = id
        elevation = 100f

        addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            // Unlike injectFragment, there is no delay handling: the callback fires synchronously
            // on every attach, and detach does nothing.
            override fun onViewAttachedToWindow(v: View) {
                func?.invoke(host, layout.id)
            }

            override fun onViewDetachedFromWindow(v: View) {

            }

        })
    }

    var decorView = window.decorView as ViewGroup
    decorView.addView(layout, layoutParam)
}
