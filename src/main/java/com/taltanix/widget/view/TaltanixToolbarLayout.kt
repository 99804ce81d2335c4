/*
 * Frame layout that creates its own two children in code: a full-size centered title and a close
 * label pinned to the end edge. The close label is added second, so it is drawn above the title
 * and gets touches first where they overlap. Clicks are forwarded only from the close label, and
 * title reads back whatever text the title view holds.
 */
package com.taltanix.widget.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

/**
 * 页面标题栏：居中标题，右侧关闭
 */
class TaltanixToolbarLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    interface OnClickListener {
        fun onCloseClick(v: View)
    }

    private val titleView = TextView(context).apply {
        setTextColor(Color.BLACK)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
        gravity = Gravity.CENTER
    }
    val closeView = TextView(context).apply {
        text = "×"
        setTextColor(Color.DKGRAY)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 22f)
        // Padding is given in raw pixels, not dp.
        setPadding(24, 0, 24, 0)
        gravity = Gravity.CENTER
    }

    init {
        addView(titleView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(closeView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END))
    }

    /**
     * Inside this class OnClickListener names the nested interface, so this is an overload: it
     * wires the close label and does not make the toolbar itself clickable.
     */
    fun setOnClickListener(listener: OnClickListener) = closeView.setOnClickListener { listener.onCloseClick(it) }

    fun setCloseInvisible() {
        // INVISIBLE keeps the label's space; the title spans the full width on its own, so its
        // centering does not depend on the label.
        closeView.visibility = View.INVISIBLE
    }

    fun setTitle(title: String) {
        titleView.text = title
    }

    val title: CharSequence get() = titleView.text
}
