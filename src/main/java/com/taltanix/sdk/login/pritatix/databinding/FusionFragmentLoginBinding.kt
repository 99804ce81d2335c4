/*
 * View binding for the login fragment layout, which exposes its root and the required progress
 * bar.
 */
package com.taltanix.sdk.login.pritatix.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.viewbinding.ViewBinding
import com.taltanix.sdk.login.pritatix.R

/**
 * ViewBinding fusion_fragment_login 对应布局的绑定类
 */
class FusionFragmentLoginBinding private constructor(
    private val rootView: View,
    @JvmField val progressBar: ProgressBar
) : ViewBinding {
    override fun getRoot() = rootView

    companion object {
        /**
         * Throws NullPointerException through !! if the root has no progress_bar view.
         */
        @JvmStatic
        fun bind(root: View) = FusionFragmentLoginBinding(root, root.findViewById(R.id.progress_bar)!!)

        /**
         * The view is always inflated unattached and then added by hand, so parent supplies layout
         * params only. attachToParent set to true with a null parent fails at !!.
         */
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false) =
            bind(inflater.inflate(R.layout.fusion_fragment_login, parent, false).also { if (attachToParent) parent!!.addView(it) })
    }
}
