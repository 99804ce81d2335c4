/*
 * Wires the module in when the provider is created. It registers itself with
 * AndroidCallbackManager for lifecycle events and registers a CallbackImpl with CallbackManager.
 * Created, resumed and paused activities are passed to isEngineActivity, each with its own
 * callback object.
 */
package com.taltanix.sdk.tools.tencent.provider

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import com.taltanix.sdk.base.ext.isEngineActivity
import com.taltanix.sdk.callback.CallbackManager
import com.taltanix.sdk.callback.provider.BaseInitProvider
import com.taltanix.sdk.design.android.AndroidCallbackManager
import com.taltanix.sdk.design.android.IAndroidCallback

class InitProvider : BaseInitProvider<Any?>(),IAndroidCallback {

    companion object {}

    override fun create(context: Context): Any? {
        AndroidCallbackManager.registerAndroidCallback(this)
        CallbackManager.registerCallback(com.taltanix.sdk.tools.tencent.callback.CallbackImpl())
        // The returned value is only the string "tools-view".
        return "tools-view"
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        activity.isEngineActivity(ActivityCreatedCallback)
    }

    /**
     * Started, configuration-change and low-memory events are received but do nothing.
     */
    override fun onActivityStarted(activity: Activity) {

    }

    override fun onActivityResumed(activity: Activity) {
        activity.isEngineActivity(ActivityResumedCallback)
    }

    override fun onActivityPaused(activity: Activity) {
        activity.isEngineActivity(ActivityPausedCallback)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {

    }

    override fun onLowMemory() {

    }
}
