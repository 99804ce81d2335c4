/*
 * Base floating-button view for subclasses to extend. Its two empty hooks are overridden to react
 * to side or press changes and to clicks.
 */
package org.belvonix.ting37.pro.overhang.drift

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

open class KKFloatView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
    : FrameLayout(context, attrs, defStyle) {

    /**
     * 悬浮按钮状态改变回调
     */
    open fun onInvalidate(isOnLeft: Boolean, isActionDown: Boolean) {
    }

    open fun clickFloat() {

    }
}
