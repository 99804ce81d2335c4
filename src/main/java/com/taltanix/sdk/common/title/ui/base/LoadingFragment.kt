/*
 * DialogFragment that shows title_dialog_loading on a transparent window and forwards its cancel
 * and dismiss events to at most one listener each, set through the setters.
 */
package com.taltanix.sdk.common.title.ui.base

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.taltanix.sdk.common.title.R

/**
 * 加载框：取消、关闭时通知页面
 */
class LoadingFragment : DialogFragment() {
    private var cancelListener: DialogInterface.OnCancelListener? = null
    private var dismissListener: DialogInterface.OnDismissListener? = null

    fun setCancelListener(listener: DialogInterface.OnCancelListener) {
        cancelListener = listener
    }

    fun setDismissListener(listener: DialogInterface.OnDismissListener) {
        dismissListener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The dialog already exists when onCreateView runs, so its window background can be
        // cleared here.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return inflater.inflate(R.layout.title_dialog_loading, container, false)
    }

    /**
     * Listeners are plain fields, not saved state, so after recreation they stay null until they
     * are set again.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        cancelListener?.onCancel(dialog)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.onDismiss(dialog)
    }
}
