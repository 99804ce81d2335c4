/*
 * Startup hook that registers itself for Android lifecycle callbacks, enables AppCompat vector
 * drawables from resources, and returns a fixed channel string from create. Once registered, its
 * onActivityPostCreated passes each activity it is called with to injectFragment, which adds a
 * CheckFragment. That fragment then handles the update events.
 */
package com.taltanix.sdk.common.update.provider

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import androidx.appcompat.app.AppCompatDelegate
import com.taltanix.sdk.base.ext.injectFragment
import com.taltanix.sdk.callback.provider.BaseInitProvider
import com.taltanix.sdk.common.update.check.CheckFragment
import com.taltanix.sdk.design.android.AndroidCallbackManager
import com.taltanix.sdk.design.android.IAndroidCallback

internal class InitProvider : BaseInitProvider<String>(), IAndroidCallback {

    companion object {
        private const val TAG = "InitProvider"
    }

    override fun create(context: Context): String {
        AndroidCallbackManager.registerAndroidCallback(this)
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        return "CHANNEL_TALTANIX"
    }

    /**
     * IAndroidCallback requires these callbacks, but this provider does no work in them.
     */
    override fun onConfigurationChanged(newConfig: Configuration) = Unit
    override fun onLowMemory() = Unit
    override fun onActivityPostCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Attaches a CheckFragment to each created engine activity so it can react to startInit
        // and APP_UPDATE events.
        activity.injectFragment(CheckFragment::class.java) { fa, id ->
            fa.supportFragmentManager.beginTransaction().add(id, CheckFragment(), CheckFragment.CLASS_NAME).commitAllowingStateLoss()
        }
    }
}
