/*
 * Floating notice view that inflates a text line and a close button. It shows HTML-formatted
 * content and passes close-button taps to a callback supplied by the caller.
 */
package org.belvonix.ting37.pro.overhang.drift

import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import org.belvonix.ting37.pro.R

class KKNoticeFloating @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
    : KKFloatView(context, attrs, defStyle) {

    private var hintTv: TextView? = null

    init {
        FrameLayout.inflate(context, R.layout.let_ting_july_notice_v2, this)
        hintTv = findViewById(R.id.m_notice_tv)
    }

    /**
     * Each call replaces the button's listener. A null callback makes taps do nothing.
     */
    fun onCloseView(callbacks: (() -> Unit)?) {
        findViewById<View>(R.id.m_notice_btn)!!.setOnClickListener {
            callbacks?.invoke()
        }
    }

    fun setContent(mContent: String) {
        // The string is parsed as HTML, so its tags are rendered rather than shown as text.
        hintTv?.text = Html.fromHtml(mContent)
    }
}
