/*
 * Sets up the notice module at startup. create registers this object with AndroidCallbackManager
 * and a CallbackImpl with CallbackManager, then returns a fixed channel string. After each
 * activity is created, a CheckNoticeFragment is injected into it with InitProviderCallback.
 */
package com.taltanix.sdk.common.notice.provider

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import androidx.appcompat.app.AppCompatDelegate
import com.taltanix.sdk.base.ext.injectFragment
import com.taltanix.sdk.callback.CallbackManager
import com.taltanix.sdk.common.notice.callback.CallbackImpl
import com.taltanix.sdk.callback.provider.BaseInitProvider
import com.taltanix.sdk.common.notice.check.CheckNoticeFragment
import com.taltanix.sdk.design.android.AndroidCallbackManager
import com.taltanix.sdk.design.android.IAndroidCallback

internal class InitProvider : BaseInitProvider<String>(), IAndroidCallback {
    companion object {
        private const val TAG = "InitProvider"
    }

    override fun create(context: Context): String {
        AndroidCallbackManager.registerAndroidCallback(this)
        CallbackManager.registerCallback(CallbackImpl())
        // Lets AppCompat inflate vector drawables from resources in places that older platforms
        // would otherwise reject.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        return "CHANNEL_TALTANIX"
    }

    override fun onActivityPostCreated(activity: Activity, savedInstanceState: Bundle?) {
        activity.injectFragment(
            CheckNoticeFragment::class.java,
            func = InitProviderCallback
        )
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
    }

    override fun onLowMemory() {
    }
}
