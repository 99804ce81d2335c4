/*
 * Behaves exactly like LoadingLayout. setErrorTextEx forwards to setErrorText, so null or empty
 * text leaves the previous error message.
 */
package org.belvonix.ting37.pro.bas.widgets.statelayout

import android.content.Context
import android.util.AttributeSet
import org.belvonix.ting37.pro.bas.widgets.loading_layout.LoadingLayout

/** 页面状态布局（同 LoadingLayout） */
class StateLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LoadingLayout(context, attrs) {
    fun setErrorTextEx(text: String?) = setErrorText(text)
}
