/*
 * Centered text button that holds a progress value clamped to the range 0 to maxProgress; the text
 * it shows comes only from setProgressText.
 */
package com.taltanix.widget.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

/**
 * 下载按钮：显示文字与进度（progress / maxProgress）
 */
class DownloadProgressButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {
    var maxProgress = 100
        private set
    var progress = 0
        private set

    init {
        gravity = Gravity.CENTER
    }

    fun setMaxProgress(max: Int) {
        maxProgress = max
    }

    fun setProgress(value: Int) {
        // Clamping uses the maximum at call time, so set the maximum first: with max 100,
        // setProgress(150) stores 100 and setProgress(-5) stores 0. Lowering the maximum later
        // does not re-clamp the stored value, and a negative maximum makes coerceIn throw.
        progress = value.coerceIn(0, maxProgress)
    }

    fun setProgressText(text: String) {
        this.text = text
    }
}
