/*
 * An edit field that shows a clear icon at its right edge while it is focused and non-empty, and
 * empties itself when that area is tapped. Text changes and focus changes both call updateClear.
 * The optional after-change callback runs after every edit, including the clear.
 */
package org.belvonix.ting37.pro.bas.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText

/**
 * 带清除按钮的输入框：有文字时右侧显示清除图标，点击清空
 */
class EditTextWithDelete @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs, android.R.attr.editTextStyle) {

    private var mAfter: (() -> Unit)? = null
    private val mClear = context.getDrawable(android.R.drawable.ic_menu_close_clear_cancel)

    val textString: String? get() = text?.toString()

    /** 输入框本身（带文字变化回调） */
    val editor: EditTextWithDelete get() = this

    init {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                updateClear()
                mAfter?.invoke()
            }
        })
    }

    fun setOnAfterTextChanged(block: () -> Unit) {
        mAfter = block
    }

    private fun updateClear() {
        // The icon is a square sized to the text size in pixels, so 42px text gives a 42 by 42
        // icon. The left, top and bottom drawables are kept.
        val icon = if (isFocused && !text.isNullOrEmpty()) mClear else null
        icon?.setBounds(0, 0, textSize.toInt(), textSize.toInt())
        setCompoundDrawables(compoundDrawables[0], compoundDrawables[1], icon, compoundDrawables[3])
    }

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: android.graphics.Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        updateClear()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val icon = compoundDrawables[2]
        // Only ACTION_UP in the right padding clears the text: with width 600 and
        // totalPaddingRight 60, any x from 540 counts. setText then triggers afterTextChanged,
        // which hides the icon and runs the callback.
        if (icon != null && event.action == MotionEvent.ACTION_UP && event.x >= width - totalPaddingRight) {
            setText("")
            return true
        }
        return super.onTouchEvent(event)
    }
}
