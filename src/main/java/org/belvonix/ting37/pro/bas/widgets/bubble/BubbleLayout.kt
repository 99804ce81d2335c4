/*
 * A frame that gives itself a white background with 8dp rounded corners only when no background is
 * already set, for example from XML attributes.
 */
package org.belvonix.ting37.pro.bas.widgets.bubble

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.FrameLayout

/** 聊天气泡容器：圆角背景 */
class BubbleLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    init {
        if (background == null) background = GradientDrawable().apply {
            cornerRadius = 8 * resources.displayMetrics.density
            setColor(Color.WHITE)
        }
    }
}
