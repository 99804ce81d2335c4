/*
 * Frame layout whose own touch handling is delegated to an optional listener.
 */
package com.taltanix.widget

import android.annotation.SuppressLint
import android.content.Context
import android.view.MotionEvent
import android.widget.FrameLayout

/**
 * 页面外层：子 View 不处理的触摸，由 interceptTouch() 决定是否吞掉（不再传给下面的游戏界面）
 */
class InterceptTouchFrameLayout(context: Context) : FrameLayout(context) {
    private var listener: InterceptListener? = null

    companion object {
        /**
         * Declared inside the companion, so Java code refers to it through Companion.
         */
        interface InterceptListener {
            fun interceptTouch(): Boolean
        }
    }

    fun setInterceptListener(listener: InterceptListener) {
        this.listener = listener
    }

    /**
     * This runs only for touches no child consumed. Returning true consumes the gesture, while no
     * listener or false lets the event continue to other views.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean = listener?.interceptTouch() ?: false
}
