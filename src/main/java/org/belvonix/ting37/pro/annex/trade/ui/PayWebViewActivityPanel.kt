/*
 * Shows a payment page in a WebView and finishes with RESULT_OK and an outcome extra. createIntent
 * fills referer, payType, url and landscape. onCreate loads url and sends a Referer header only
 * when referer is non-empty. Redirects are caught in shouldOverrideUrlLoading, and back presses go
 * through pageBack.
 */
package org.belvonix.ting37.pro.annex.trade.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import org.belvonix.ting37.pro.annex.trade.PayWebViewActivityIdeal

/**
 * 网页支付：打开下单返回的支付页；页面跳到带 pay_result=1/0 的地址时带结果返回，返回键离开时带 PAY_WEB_VIEW_BACK
 */
class PayWebViewActivityPanel : AppCompatActivity(), PayWebViewActivityIdeal {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val web = WebView(this)
        setContentView(web)
        web.settings.javaScriptEnabled = true
        web.webViewClient = object : WebViewClient() {
            @Deprecated("API 24 之前的签名")
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // A URL without pay_result returns false, so the WebView loads it normally. Any
                // value other than "1" counts as failure, e.g. pay_result=0 gives false.
                val result = android.net.Uri.parse(url).getQueryParameter("pay_result") ?: return false
                setResult(RESULT_OK, Intent().putExtra("PayWebViewResult", result == "1"))
                finish()
                return true
            }
        }
        val referer = intent.getStringExtra("referer").orEmpty()
        web.loadUrl(intent.getStringExtra("url").orEmpty(), if (referer.isEmpty()) emptyMap() else mapOf("Referer" to referer))
    }

    @Deprecated("返回即离开支付页")
    override fun onBackPressed() = pageBack()

    /**
     * Sets only PAY_WEB_VIEW_BACK and no PayWebViewResult extra, so this exit differs from a
     * reported failure.
     */
    override fun pageBack() {
        setResult(RESULT_OK, Intent().putExtra("PAY_WEB_VIEW_BACK", true))
        finish()
    }

    companion object {
        @JvmStatic
        fun createIntent(context: Context, referer: String, payType: String, url: String, landscape: Boolean): Intent =
            Intent(context, PayWebViewActivityPanel::class.java).putExtra("referer", referer)
                .putExtra("payType", payType).putExtra("url", url).putExtra("landscape", landscape)
    }
}
