/*
 * Binding for title_fragment_prompt that exposes the toolbar plus tv_msg and tv_submit; inflate
 * builds the view and bind resolves the children by ID.
 */
package com.taltanix.sdk.common.title.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.taltanix.sdk.common.title.R
import com.taltanix.widget.view.TaltanixToolbarLayout

/**
 * ViewBinding title_fragment_prompt 对应布局的绑定类
 */
class TitleFragmentPromptBinding private constructor(
    private val rootView: View,
    @JvmField val toolbar: TaltanixToolbarLayout,
    @JvmField val tvMsg: TextView,
    @JvmField val tvSubmit: TextView
) : ViewBinding {
    override fun getRoot() = rootView

    companion object {
        /**
         * Throws NullPointerException via !! if the layout lacks toolbar, tv_msg or tv_submit.
         */
        @JvmStatic
        fun bind(root: View) = TitleFragmentPromptBinding(
            root, root.findViewById(R.id.toolbar)!!, root.findViewById(R.id.tv_msg)!!, root.findViewById(R.id.tv_submit)!!
        )

        /**
         * The inflater never attaches; with attachToParent true the view is added manually, so
         * parent must not be null.
         */
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false) =
            bind(inflater.inflate(R.layout.title_fragment_prompt, parent, false).also { if (attachToParent) parent!!.addView(it) })
    }
}
