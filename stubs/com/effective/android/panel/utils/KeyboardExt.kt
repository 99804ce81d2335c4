/*
 * Stand-in for PanelSwitchHelper (com.effective.android:panelSwitchHelper-androidx, not served):
 * only hideSoftInput, the Activity extension the project calls.
 */
package com.effective.android.panel.utils

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager

/** 收起当前焦点的软键盘 */
fun Activity.hideSoftInput() {
    val view = currentFocus ?: window.decorView
    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(view.windowToken, 0)
}
