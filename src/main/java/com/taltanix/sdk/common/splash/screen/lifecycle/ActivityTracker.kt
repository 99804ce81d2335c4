/*
 * Keeps a list of live activities. Each activity is added when created and removed when destroyed;
 * all other lifecycle events are ignored.
 */
package com.taltanix.sdk.common.splash.screen.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle

internal class ActivityTracker : Application.ActivityLifecycleCallbacks {
    /**
     * Lifecycle callbacks arrive on the main thread, and the list is in creation order. Activities
     * created before registration are never added.
     */
    val activities = ArrayList<Activity>()

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activities.add(activity)
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        activities.remove(activity)
    }
}
