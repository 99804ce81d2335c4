/*
 * A ProgressBar switched to indeterminate mode at construction, so it spins without any progress
 * value.
 */
package org.belvonix.ting37.pro.bas.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/** 加载中的转圈图标 */
class LoadingIcon @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ProgressBar(context, attrs) {
    init {
        isIndeterminate = true
    }
}
