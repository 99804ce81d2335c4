/*
 * Hooks a payment fragment into activities at app startup. As an androidx.startup Initializer,
 * create registers this object with AndroidCallbackManager. After that, each onActivityPostCreated
 * call hands PayFragment's class to injectFragment, whose callback adds a new PayFragment to the
 * given container through showPayFragment.
 */
package com.taltanix.sdk.pay.pritatix.provider

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.startup.Initializer
import com.taltanix.sdk.base.ext.injectFragment
import com.taltanix.sdk.design.android.AndroidCallbackManager
import com.taltanix.sdk.design.android.IAndroidCallback
import com.taltanix.sdk.pay.pritatix.model.bean.PritatixConfig
import com.taltanix.sdk.pay.pritatix.ui.PayFragment

internal class InitProvider : Initializer<Any>,IAndroidCallback {

    companion object{
        /**
         * Reading this before it is assigned throws UninitializedPropertyAccessException.
         */
        lateinit var pritatix: PritatixConfig
        private fun showPayFragment(fragmentActivity: FragmentActivity, fragmentId: Int) {
            val callbackFragment = PayFragment()
            val tag = callbackFragment::class.qualifiedName.toString()
            val fragmentManager = fragmentActivity.supportFragmentManager
            // The fragment is tagged with its qualified class name, and commitAllowingStateLoss
            // lets the add go through even after state has been saved.
            fragmentManager.beginTransaction().add(fragmentId, callbackFragment, tag)
                .commitAllowingStateLoss()
            // Runs the add at once, but only while the manager is not destroyed.
            if (!fragmentManager.isDestroyed) {
                fragmentManager.executePendingTransactions()
            }
        }
    }

    override fun dependencies(): MutableList<Class<out Initializer<*>>> {
        return mutableListOf()
    }

    override fun create(context: Context): Any {
        AndroidCallbackManager.registerAndroidCallback(this)
        return "pay-pritatix"
    }

    override fun onActivityPostCreated(activity: Activity, savedInstanceState: Bundle?) {
        activity.injectFragment(PayFragment::class.java) { fragmentActivity, fragmentId ->
            showPayFragment(fragmentActivity, fragmentId)
        }
    }

}
