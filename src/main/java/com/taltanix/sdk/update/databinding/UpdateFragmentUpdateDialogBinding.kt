/*
 * View binding for the update dialog layout, exposing its root, toolbar, info text and download
 * button.
 */
package com.taltanix.sdk.update.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.taltanix.sdk.update.R
import com.taltanix.widget.view.DownloadProgressButton
import com.taltanix.widget.view.TaltanixToolbarLayout

/**
 * ViewBinding update_fragment_update_dialog 对应布局的绑定类
 */
class UpdateFragmentUpdateDialogBinding private constructor(
    private val rootView: View,
    @JvmField val toolbar: TaltanixToolbarLayout,
    @JvmField val tvInfo: TextView,
    @JvmField val btnDownload: DownloadProgressButton
) : ViewBinding {
    override fun getRoot() = rootView

    companion object {
        /**
         * Throws NullPointerException through !! if any of the three views is missing.
         */
        @JvmStatic
        fun bind(root: View) = UpdateFragmentUpdateDialogBinding(
            root, root.findViewById(R.id.toolbar)!!, root.findViewById(R.id.tv_info)!!, root.findViewById(R.id.btn_download)!!
        )

        /**
         * The view is always inflated unattached and then added by hand; attachToParent set to
         * true with a null parent fails at !!.
         */
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false) =
            bind(inflater.inflate(R.layout.update_fragment_update_dialog, parent, false).also { if (attachToParent) parent!!.addView(it) })
    }
}
