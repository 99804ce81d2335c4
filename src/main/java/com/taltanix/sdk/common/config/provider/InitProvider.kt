/*
 * Hooks the config module into activity creation. create registers this provider with
 * AndroidCallbackManager, turns on AppCompat vector loading from resources and returns a fixed
 * channel string as the provider's value. For activities that pass isEngineActivity,
 * onActivityCreated then listens on the default SharedPreferences and injects ConfigFragment. The
 * remaining callbacks do nothing.
 */
package com.taltanix.sdk.common.config.provider

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.os.Bundle
import android.preference.PreferenceManager
import androidx.appcompat.app.AppCompatDelegate
import com.taltanix.sdk.base.ext.injectFragment
import com.taltanix.sdk.base.ext.isEngineActivity
import com.taltanix.sdk.callback.provider.BaseInitProvider
import com.taltanix.sdk.common.config.config.ConfigFragment
import com.taltanix.sdk.design.android.AndroidCallbackManager
import com.taltanix.sdk.design.android.IAndroidCallback

class InitProvider : BaseInitProvider<String>(), IAndroidCallback {

    /**
     * Kept in a field because SharedPreferences holds change listeners only weakly, so this strong
     * reference keeps the listener alive. Registering the same instance again for each activity
     * does not add a duplicate.
     */
    private val sharedListener = object : SharedPreferences.OnSharedPreferenceChangeListener {
        override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        }
    }

    override fun create(context: Context): String {
        AndroidCallbackManager.registerAndroidCallback(this)
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        return "CHANNEL_TALTANIX"
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activity.isEngineActivity {
            PreferenceManager.getDefaultSharedPreferences(activity)
                .registerOnSharedPreferenceChangeListener(sharedListener)
            // The lambda receives the activity as a fragment activity and hands it to
            // ConfigFragment.injectIfNeededIn.
            activity.injectFragment(ConfigFragment::class.java) { fragmentActivity, _ ->
                ConfigFragment.injectIfNeededIn(fragmentActivity)
            }
        }
    }

    override fun onActivityPostCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onConfigurationChanged(newConfig: Configuration) {}

    override fun onLowMemory() {}
}
