/*
 * Binding for notice_fragment_update_dialog that holds the root plus a toolbar and three text
 * views. inflate creates the view and hands it to bind, which looks each child up by ID.
 */
package com.taltanix.sdk.common.notice.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.taltanix.sdk.common.notice.R
import com.taltanix.widget.view.TaltanixToolbarLayout

/**
 * ViewBinding notice_fragment_update_dialog 对应布局的绑定类
 */
class NoticeFragmentUpdateDialogBinding private constructor(
    private val rootView: View,
    @JvmField val toolbar: TaltanixToolbarLayout,
    @JvmField val tvInfo: TextView,
    @JvmField val tvRepair: TextView,
    @JvmField val tvIgnore: TextView
) : ViewBinding {
    override fun getRoot() = rootView

    companion object {
        /**
         * Each lookup ends in !!, so a layout lacking any of the four IDs throws
         * NullPointerException here.
         */
        @JvmStatic
        fun bind(root: View) = NoticeFragmentUpdateDialogBinding(
            root, root.findViewById(R.id.toolbar)!!, root.findViewById(R.id.tv_info)!!,
            root.findViewById(R.id.tv_repair)!!, root.findViewById(R.id.tv_ignore)!!
        )

        /**
         * Inflates detached and adds the view itself when attachToParent is true; a null parent
         * then throws at parent!!.
         */
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false) =
            bind(inflater.inflate(R.layout.notice_fragment_update_dialog, parent, false).also { if (attachToParent) parent!!.addView(it) })
    }
}
