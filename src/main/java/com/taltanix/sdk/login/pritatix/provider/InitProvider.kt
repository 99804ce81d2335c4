/*
 * Places the login fragment into the host app. create registers this object with
 * AndroidCallbackManager and CallbackManager. After that, each activity's onActivityPostCreated
 * asks injectFragment for a LoginFragment, and injectLoginFragment builds, adds and commits it.
 * injectLoginFragment starts InitManager before adding the fragment and then flushes the
 * transaction at once. The provider keeps no state of its own; everything it touches lives in the
 * singletons it calls.
 */
package com.taltanix.sdk.login.pritatix.provider

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import androidx.fragment.app.FragmentActivity
import com.taltanix.sdk.base.ext.injectFragment
import com.taltanix.sdk.callback.provider.BaseInitProvider
import com.taltanix.sdk.callback.CallbackManager
import com.taltanix.sdk.callback.ICallback
import com.taltanix.sdk.callback.IInitialization
import com.taltanix.sdk.common.title.ui.login.TitleLoginFragment
import com.taltanix.sdk.design.android.AndroidCallbackManager
import com.taltanix.sdk.design.android.IAndroidCallback
import com.taltanix.sdk.design.callbacks.inter.ITaltanix
import com.taltanix.sdk.design.manager.init.InitManager
import com.taltanix.sdk.login.pritatix.databinding.FusionFragmentLoginBinding
import com.taltanix.sdk.login.pritatix.ui.login.LoginFragment
import com.taltanix.sdk.login.pritatix.ui.login.LoginViewModel

class InitProvider : BaseInitProvider<Any>(), ICallback, IAndroidCallback {

    override fun create(context: Context): Any {
        AndroidCallbackManager.registerAndroidCallback(this)
        // Without these two calls, neither manager holds this object to send the lifecycle
        // overrides below or the ICallback members to.
        CallbackManager.registerCallback(this)
        // The value created for BaseInitProvider<Any> is this fixed string, not the provider
        // itself.
        return "gz_login"
    }

    /**
     * Name this object reports as an ICallback; it differs from the "l_pritatix" name used by
     * LoginFragment's inner callback.
     */
    override val name = "pritatix_init_callback"

    override fun onConfigurationChanged(newConfig: Configuration) {
    }

    override fun needPermissionResult(): Boolean = true

    override fun needActivityResult(): Boolean = true

    override fun onActivityPostCreated(activity: Activity, savedInstanceState: Bundle?) {
        try {
            // injectFragment gets the fragment class and a lambda, and the lambda passes the
            // activity and container id it receives to injectLoginFragment. Any Exception thrown
            // here is caught and logged with its stack trace under tag InitProvider, so this
            // callback returns normally.
            activity.injectFragment(LoginFragment::class.java) { fragmentActivity, containerId ->
                injectLoginFragment(
                    fragmentActivity,
                    containerId
                )
            }
        } catch (e: Exception) {
            val message = "pritatix -> 异常：$e"
            Log.e("InitProvider", message, e)
        }
    }

    override fun onActivityResumed(activity: Activity) {
        val a = activity !is IInitialization
        val b = activity !is ITaltanix
    }

    override fun onActivityPaused(activity: Activity) {
        val a = activity !is IInitialization
        val b = activity !is ITaltanix
    }

    override fun onActivityStopped(activity: Activity) {
        val a = activity !is IInitialization
        val b = activity !is ITaltanix
    }

    override fun onActivityDestroyed(activity: Activity) {
        val a = activity !is IInitialization
        val b = activity !is ITaltanix
    }

    override fun onRequestPermissionsResult(
        activity: Activity,
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        val a = activity !is ITaltanix
        val b = activity !is IInitialization
    }

    override fun onActivityResult(
        activity: Activity,
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        val a = activity !is IInitialization
        val b = activity !is ITaltanix
    }

    override fun onWindowFocusChanged(activity: Activity, hasFocus: Boolean) {
        val a = activity !is IInitialization
        val b = activity !is ITaltanix
    }

    override fun onActivityStarted(activity: Activity) {
        val a = activity !is IInitialization
        val b = activity !is ITaltanix
    }

    override fun onConfigurationChanged(activity: Activity, newConfig: Configuration) {
        val a = activity !is IInitialization
        val b = activity !is ITaltanix
    }

    override fun onLowMemory() {
    }

    companion object {

        fun injectLoginFragment(
            fragmentActivity: FragmentActivity,
            containerId: Int
        ) {
            // Init is started before the fragment is built or added.
            InitManager.startInit()
            val fragment: TitleLoginFragment<FusionFragmentLoginBinding, LoginViewModel> =
                LoginFragment().apply { arguments = Bundle.EMPTY }
            fragmentActivity.supportFragmentManager.apply {
                // The tag is the fragment's fully qualified class name, so findFragmentByTag with
                // that string finds it. commitAllowingStateLoss does not throw once the activity's
                // state is saved, but the added fragment may then be missing after a restore.
                beginTransaction()
                    .add(containerId, fragment, "com.taltanix.sdk.login.pritatix.ui.login.LoginFragment")
                    .commitAllowingStateLoss()
                // executePendingTransactions runs the commit now, so the fragment is added before
                // this method returns; this step is skipped once the manager is destroyed.
                if (!this.isDestroyed) {
                    executePendingTransactions()
                }
            }
        }
    }
}
