/*
 * Holds a single lazily created ActivityTracker and registers it for an application's activity
 * lifecycle events.
 */
package com.taltanix.sdk.common.splash.screen.lifecycle

import android.app.Application

internal object TrackerHolder {

    val tracker = lazy {
        ActivityTracker()
    }

    @JvmStatic
    fun register(context: Application) {
        context.registerActivityLifecycleCallbacks(tracker.value)
    }
}
