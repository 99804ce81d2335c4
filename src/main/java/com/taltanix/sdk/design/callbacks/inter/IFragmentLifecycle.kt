/*
 * Gives each fragment lifecycle step, plus permission and activity results, an empty default, so
 * an implementer overrides only the steps it needs. The three flags isFragmentLifecycle,
 * needPermissionResult and needActivityResult all default to false and change nothing here on
 * their own. Lifecycle methods take the Fragment as their first argument, so one implementation
 * can serve many fragments and still tell them apart.
 */
package com.taltanix.sdk.design.callbacks.inter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * 功 能：Fragment的生命周期
 */
interface IFragmentLifecycle {
    fun isFragmentLifecycle() = false

    fun onConfigurationChanged(fragment: Fragment, newConfig: Configuration) {
    }

    fun onLowMemory(fragment: Fragment) {

    }

    fun onAttach(fragment: Fragment, context: Context) {

    }

    fun onAttachFragment(fragment: Fragment, childFragment: Fragment) {

    }

    fun onCreateView(
        fragment: Fragment,
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) {
    }

    fun onStart(fragment: Fragment) {

    }

    fun onResume(fragment: Fragment) {

    }

    fun onPause(fragment: Fragment) {

    }

    fun onStop(fragment: Fragment) {

    }

    fun onDestroy(fragment: Fragment) {

    }

    fun onDetach(fragment: Fragment) {

    }

    fun onDestroyView(fragment: Fragment) {

    }

    /**
     * 权限回调
     */
    fun needPermissionResult(): Boolean {
        return false
    }

    /**
     * There are two overloads: this one takes the Activity and the next does not. Neither forwards
     * to the other, so an implementer must override whichever overload its caller invokes.
     */
    fun onRequestPermissionsResult(
        activity: Activity,
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
    }

    fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {

    }

    /**
     * Activity返回信息
     */
    fun needActivityResult(): Boolean {
        return false
    }

    /**
     * As with permissions, neither onActivityResult overload forwards to the other, and data may
     * be null.
     */
    fun onActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?) {
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

    }

}
