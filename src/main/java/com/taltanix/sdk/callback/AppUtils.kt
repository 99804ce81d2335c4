/*
 * Tracks live activities and foreground state through lifecycle callbacks registered when this
 * object is first accessed, so activities created before that are not recorded. The list is
 * reordered on create and resume, so its end is the most recently resumed activity. A started
 * counter turns its 0→1 and 1→0 transitions into foreground and background events for the
 * listeners.
 */
package com.taltanix.sdk.callback

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.taltanix.sdk.design.android.AppGlobal
import java.util.LinkedList

/**
 * 记录 Activity 栈与前后台状态
 */
object AppUtils {
    interface OnAppStatusChangedListener {
        fun onForeground(activity: Activity?)
        fun onBackground(activity: Activity?)
    }

    private val activities = LinkedList<Activity>()
    private val listeners = LinkedHashMap<Any, OnAppStatusChangedListener>()
    private var started = 0

    init {
        AppGlobal.application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                activities.remove(activity)
                activities.addLast(activity)
            }

            override fun onActivityStarted(activity: Activity) {
                // Switching from A to B starts B (count 2) before A stops (count 1), so no
                // background event fires in between.
                if (started++ == 0) listeners.values.toList().forEach { it.onForeground(activity) }
            }

            override fun onActivityResumed(activity: Activity) {
                activities.remove(activity)
                activities.addLast(activity)
            }

            override fun onActivityPaused(activity: Activity) {}

            override fun onActivityStopped(activity: Activity) {
                if (--started == 0) listeners.values.toList().forEach { it.onBackground(activity) }
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

            override fun onActivityDestroyed(activity: Activity) {
                activities.remove(activity)
            }
        })
    }

    @JvmStatic
    fun getTopActivity(): Activity? = activities.lastOrNull { !it.isFinishing && !it.isDestroyed }

    val topActivity: Activity?
        @JvmName("currentTopActivity") get() = getTopActivity()

    @JvmStatic
    fun addOnAppStatusChangedListener(obj: Any, listener: OnAppStatusChangedListener) {
        // A second call with the same obj replaces its listener.
        listeners[obj] = listener
    }

    @JvmStatic
    fun finishAllActivity() {
        // Iterates a copy because onActivityDestroyed removes entries from the list.
        activities.toList().forEach { it.finish() }
    }
}
