/*
 * Shows a web page in a panel laid over the given parent view group, and its back control removes
 * the panel again. The URL is read only in initView, so setWebUrl, which returns the panel for
 * chaining, has to be called before the view is built.
 */
package org.belvonix.ting37.pro.web.view_holder

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import org.belvonix.ting37.pro.R
import org.belvonix.ting37.pro.bas.widgets.abs_view_panel.AbsViewPanel

/**
 * 协议网页面板（用户协议、隐私政策）：压在当前面板之上，返回键关闭
 */
class UserDealPanel(context: Context, mParentView: ViewGroup) : AbsViewPanel(context, mParentView) {
    private var mWebUrl = ""

    fun setWebUrl(url: String): UserDealPanel = apply { mWebUrl = url }

    override fun getLayoutId() = R.layout.let_ting_user_deal_view_holder

    override fun initView() {
        mContentView?.findViewById<View>(R.id.cs_page_back)?.setOnClickListener { removeFromParent() }
        mContentView?.findViewById<WebView>(R.id.mWebView)?.apply {
            // A plain WebViewClient keeps link navigation inside this WebView instead of handing
            // it to another app.
            webViewClient = WebViewClient()
            loadUrl(mWebUrl)
        }
    }
}
