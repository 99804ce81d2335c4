/*
 * Sets up routing when the provider is created and supplies the container hooks that activities
 * use. create first registers this object with AndroidCallbackManager as an IAndroidCallback, then
 * enables vector drawables from resources, initialises UIRouter with the context and collects its
 * routes. It returns the fixed channel string as the provider's String result. Of the callbacks,
 * only the post-create hook does any work; the others are empty.
 */
package com.taltanix.sdk.common.navigate.provider

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle

import androidx.appcompat.app.AppCompatDelegate

import com.taltanix.nav.UIRouter
import com.taltanix.sdk.base.ext.injectFragment
import com.taltanix.sdk.base.ext.injectRouter
import com.taltanix.sdk.callback.provider.BaseInitProvider
import com.taltanix.sdk.common.navigate.RouterFragment
import com.taltanix.sdk.design.android.AndroidCallbackManager
import com.taltanix.sdk.design.android.IAndroidCallback

class InitProvider: BaseInitProvider<String>(), IAndroidCallback {

    companion object {
        private const val TAG = "InitProvider"
    }

    override fun create(context: Context): String {
        // Registration happens before the router is set up, so the activity hooks below are
        // already attached when routing starts.
        AndroidCallbackManager.registerAndroidCallback(this)
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        UIRouter.init(context)
        UIRouter.collectRouter()
        return "CHANNEL_TALTANIX"
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

    }

    /**
     * Every engine activity reported here gets the router container (UIRouter shows its pages
     * there) and RouterFragment injected.
     */
    override fun onActivityPostCreated(activity: Activity, savedInstanceState: Bundle?) {
        activity.injectRouter(UIRouter::class.java, func = { fa, id -> UIRouter.attach(fa, id) })
        activity.injectFragment(RouterFragment::class.java, func = { fa, id -> RouterFragment.injectIfNeededIn(fa, id) })
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
    }

    override fun onLowMemory() {
    }

}
