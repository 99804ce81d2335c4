/*
 * Implements ICallback under the name "dea_lifecycle". Each fragment lifecycle handler does
 * nothing except pass logd a message built from the fragment's canonical class name and the step's
 * name. No state is kept, so the handlers can be called in any order and any number of times.
 * onScript ignores its input, and isFragmentLifecycle reports false.
 */
package com.taltanix.sdk.design.callbacks.impl

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.taltanix.sdk.callback.ICallback

class DefaultFragmentLifecycleImpl : ICallback {
    override fun onScript(params: String) {}

    override val name = "dea_lifecycle"

    override fun isFragmentLifecycle() = false

    override fun onAttach(fragment: Fragment, context: Context) {
        // canonicalName is null for anonymous and local fragment classes, so the message then
        // carries the text null in place of a class name.
        logd("生命周期=${fragment.javaClass.canonicalName}-onAttach")
    }

    override fun onAttachFragment(fragment: Fragment, childFragment: Fragment) {
        // Only the parent fragment is named here; the attached child fragment does not appear in
        // the message.
        logd("生命周期=${fragment.javaClass.canonicalName}-onAttachFragment")
    }

    override fun onConfigurationChanged(fragment: Fragment, newConfig: Configuration) {
        logd("生命周期=${fragment.javaClass.canonicalName}-onConfigurationChanged")
    }

    override fun onCreateView(
        fragment: Fragment,
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) {
        logd("生命周期=${fragment.javaClass.canonicalName}-onCreateView")
    }

    override fun onDestroy(fragment: Fragment) {
        logd("生命周期=${fragment.javaClass.canonicalName}-onDestroy")
    }

    override fun onDestroyView(fragment: Fragment) {
        logd("生命周期=${fragment.javaClass.canonicalName}-onDestroyView")
    }

    override fun onDetach(fragment: Fragment) {
        logd("生命周期=${fragment.javaClass.canonicalName}-onDetach")
    }

    override fun onLowMemory(fragment: Fragment) {
        logd("生命周期=${fragment.javaClass.canonicalName}-onLowMemory")
    }

    override fun onPause(fragment: Fragment) {
        logd("生命周期=${fragment.javaClass.canonicalName}-onPause")
    }

    override fun onResume(fragment: Fragment) {
        logd("生命周期=${fragment.javaClass.canonicalName}-onResume")
    }

    override fun onStart(fragment: Fragment) {
        logd("生命周期=${fragment.javaClass.canonicalName}-onStart")
    }

    override fun onStop(fragment: Fragment) {
        logd("生命周期=${fragment.javaClass.canonicalName}-onStop")
    }
}
