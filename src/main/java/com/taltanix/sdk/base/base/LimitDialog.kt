/*
 * A Dialog whose show() unwraps ContextWrapper layers down to the hosting Activity and silently
 * skips showing when that Activity is finishing or destroyed. Non-Activity contexts still show
 * normally.
 */
package com.taltanix.sdk.base.base

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper

/**
 * 所属 Activity 已结束时不再显示的 Dialog
 */
class LimitDialog(context: Context, themeResId: Int) : Dialog(context, themeResId) {
    override fun show() {
        var c = context
        while (c is ContextWrapper && c !is Activity) c = c.baseContext
        if (c is Activity && (c.isFinishing || c.isDestroyed)) return
        super.show()
    }
}
