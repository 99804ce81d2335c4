/*
 * Sets up the splash screen at startup and attaches a splash fragment to activities reported
 * through onActivityCreated. create registers this object with AndroidCallbackManager, which is
 * how the activity callbacks reach it. It also enables vector drawables from resources and
 * registers TrackerHolder with the application context. The fragment is added through
 * injectFragment, which supplies the host activity and container id.
 */
package com.taltanix.sdk.common.splash.screen.provider

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.FragmentActivity
import com.taltanix.sdk.base.base.BaseVmFragment
import com.taltanix.sdk.base.ext.applicationContext
import com.taltanix.sdk.base.ext.injectFragment
import com.taltanix.sdk.callback.provider.BaseInitProvider
import com.taltanix.sdk.common.splash.screen.databinding.SplashScreenFragmentSplashBinding
import com.taltanix.sdk.common.splash.screen.lifecycle.TrackerHolder
import com.taltanix.sdk.common.splash.screen.ui.SplashFragment
import com.taltanix.sdk.common.splash.screen.ui.SplashViewModel
import com.taltanix.sdk.design.android.AndroidCallbackManager
import com.taltanix.sdk.design.android.IAndroidCallback

/**
 * 功能：负责开屏界面初始化
 */
class InitProvider : BaseInitProvider<String>(), IAndroidCallback {

    override fun index() = 100

    /**
     * The string is the receiver of apply, so the registrations run as side effects and
     * "CHANNEL_TALTANIX" is returned unchanged.
     */
    override fun create(context: Context): String = "CHANNEL_TALTANIX".apply {
        AndroidCallbackManager.registerAndroidCallback(this@InitProvider)
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        TrackerHolder.register(applicationContext)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {}

    override fun onLowMemory() {}

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activity.injectFragment(SplashFragment::class.java) { fragmentActivity: FragmentActivity, containerId: Int ->
            val supportFragmentManager = fragmentActivity.supportFragmentManager
            val fragment: BaseVmFragment<SplashScreenFragmentSplashBinding, SplashViewModel> = SplashFragment()
            // Bundle.EMPTY gives the fragment a non-null arguments bundle that holds no values.
            fragment.arguments = Bundle.EMPTY
            // commitAllowingStateLoss lets the add go through even after the activity state was
            // saved, accepting that the fragment may be missing on restore.
            supportFragmentManager.beginTransaction()
                .add(containerId, fragment, "com.taltanix.sdk.common.splash.screen.ui.SplashFragment")
                .commitAllowingStateLoss()
            // executePendingTransactions throws on a destroyed FragmentManager, so the add is
            // forced to run at once only while the manager is alive.
            if (!supportFragmentManager.isDestroyed) {
                supportFragmentManager.executePendingTransactions()
            }
        }
    }

    override fun onActivityPostCreated(activity: Activity, savedInstanceState: Bundle?) {}
}
