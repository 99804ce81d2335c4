/*
 * Switches between the XML content children and one shared status panel that holds a spinner and a
 * message. The panel is added lazily by the first loading, error or empty call. Each of those
 * calls hides every child and then shows the panel, while showContent does the reverse. Tapping
 * the panel runs the retry listener only when the displayed text equals the current error text.
 */
package org.belvonix.ting37.pro.bas.widgets.loading_layout

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

/**
 * 内容 / 加载中 / 出错（点击重试）/ 空 四种状态；内容为 XML 里的子 View
 */
open class LoadingLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val mProgress = ProgressBar(context)
    private val mText = TextView(context).apply { setTextColor(Color.DKGRAY); gravity = Gravity.CENTER }
    private val mState = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER
        addView(mProgress)
        addView(mText)
        visibility = View.GONE
    }
    private var mRetry: (() -> Unit)? = null
    private var mErrorText = "加载失败，点击重试"
    private var mEmptyText = "暂无数据"

    private fun state(loading: Boolean, text: String?) {
        // Adding the panel on first use rather than at construction places it after the XML
        // children.
        if (mState.parent == null) {
            addView(mState, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
            mState.setOnClickListener { if (mText.text == mErrorText) mRetry?.invoke() }
        }
        // This loop also hides mState, which the next line shows again.
        for (i in 0 until childCount) getChildAt(i).visibility = View.GONE
        mState.visibility = View.VISIBLE
        mProgress.visibility = if (loading) View.VISIBLE else View.GONE
        mText.text = text ?: ""
    }

    fun showContent() {
        for (i in 0 until childCount) getChildAt(i).visibility = View.VISIBLE
        mState.visibility = View.GONE
    }

    fun showLoading() = state(true, null)

    fun showError() = state(false, mErrorText)

    fun showEmpty() = state(false, mEmptyText)

    fun setErrorText(text: String?) {
        // Null or empty text keeps the previous message.
        if (!text.isNullOrEmpty()) mErrorText = text
    }

    fun setMEmptyText(text: String) {
        mEmptyText = text
    }

    fun setMRetryListener(listener: () -> Unit) {
        mRetry = listener
    }

    fun setRetryListener(listener: () -> Unit) = setMRetryListener(listener)
}
