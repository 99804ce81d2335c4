/*
 * Centered text view whose onConfirm registers a click action that receives this view itself,
 * replacing any click listener set before.
 */
package com.taltanix.widget.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

/**
 * 确认按钮：点击时把自己交给 onConfirm 设置的动作
 */
class ConfirmTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {
    init {
        gravity = Gravity.CENTER
    }

    fun onConfirm(action: (ConfirmTextView) -> Unit) = setOnClickListener { action(this) }
}
