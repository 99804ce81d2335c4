/*
 * Shows or hides the soft keyboard for a given view, fetching the InputMethodManager from that
 * view's context on every call.
 */
package com.taltanix.widget.utils

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * 软键盘 显示/隐藏
 */
object SoftKeyboardUtils {

    private fun imm(view: View) =
        view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

    /** 弹出软键盘 */
    @JvmStatic
    fun showKeyboard(view: View) {
        imm(view).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    /** 收起软键盘 */
    @JvmStatic
    fun hideKeyboard(view: View) {
        // Hiding goes through the view's window token, so the view has to be attached to a window
        // for it to act.
        imm(view).hideSoftInputFromWindow(view.windowToken, 0)
    }
}
