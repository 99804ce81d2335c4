package com.taltanix.sdk.pay.web.ui.pay

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.taltanix.nav.UIRouter
import com.taltanix.sdk.base.ext.getStringRes
import com.taltanix.sdk.base.ext.isAppInstalled
import com.taltanix.sdk.base.ext.runOnUiThread
import com.taltanix.sdk.base.ext.setGone
import com.taltanix.sdk.base.ext.setVisible
import com.taltanix.sdk.base.ext.toast
import com.taltanix.sdk.common.title.ui.pay.TitlePayFragment
import com.taltanix.sdk.design.manager.pay.PayManager
import com.taltanix.sdk.pay.web.task.FragmentRunnable
import com.taltanix.sdk.pay.web.R
import com.taltanix.sdk.pay.web.databinding.PayWebFragmentPayBinding
import java.net.URLDecoder
import kotlinx.coroutines.delay

class PayFragment : TitlePayFragment<PayWebFragmentPayBinding, PayOrderVM>() {
    /**
     * Decoded value of the last redirect_url query parameter seen, kept for the exact-match check
     * in handleUrl.
     */
    private var redirectUrl = ""

    override fun initView() {
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun lazyLoadData() {
        mBinding.payWeb.setVisible()
        with(mBinding.payWeb) {
            settings.javaScriptEnabled = true
            settings.allowContentAccess = true
            webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(
                    view: WebView,
                    request: WebResourceRequest
                ): Boolean {
                    // Both overloads delegate to handleUrl, so older API levels, which call the
                    // String variant, behave the same.
                    return handleUrl(request.url.toString(), view)
                }

                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    return handleUrl(url, view)
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                }
            }
            webChromeClient = PayWebChromeClient()
        }

        mBinding.payWeb.setVisible()
        mBinding.payWeb.setBackgroundColor(0)
        mBinding.payWeb.background.alpha = 0

        // Throws if the fragment was opened without a "url" argument.
        val url: String = requireArguments().getString("url")!!
        mBinding.payWeb.loadUrl(url)
    }

    /**
     * Returns true when the URL was consumed by a handoff or an install failure, false to let the
     * WebView load it; a detached fragment always gets false before any binding or view-model
     * access.
     */
    private fun handleUrl(url: String, view: WebView): Boolean {
        if (!isAdded) return false
        // Hides the page for alipay_sdk URLs but still falls through to the checks below.
        if (url.contains("alipay_sdk")) {
            mBinding.payWeb.setGone()
        }
        if (url.contains("weixin://wap/pay")) {
            if (!isAppInstalled("com.tencent.mm")) {
                toast(getStringRes(R.string.wx_not_installed))
                // True consumes the scheme URL, so the WebView does not try to load it after the
                // failure is reported.
                PayManager.notifyPayFailedOnlyOnce(500, false, true, getStringRes(R.string.wx_not_installed))
                return true
            }
            // wx app pending
            mViewModel.wxPending.value = true
            try {
                // The URL is decoded, then parsed as an intent URI; clearing component and
                // selector below leaves the system to pick the target from data and category.
                val intent = Intent.parseUri(URLDecoder.decode(url), Intent.URI_INTENT_SCHEME)
                intent.addCategory("android.intent.category.BROWSABLE")
                intent.component = null
                intent.selector = null
                startActivity(intent)
            } catch (e: Exception) {
                // A failed parse or launch is only logged; wxPending is already true, so onResume
                // still navigates to prompt_wx.
                e.printStackTrace()
            }

            mBinding.payWeb.setGone()
            return true
        } else if (url.startsWith("alipays:") || url.startsWith("alipay")) {
            if (!isAppInstalled("com.eg.android.AlipayGphone")) {
                toast(getStringRes(R.string.ali_not_installed))
                PayManager.notifyPayFailedOnlyOnce(500, false, true, getStringRes(R.string.ali_not_installed))
                return true
            }
            try {
                val alipayUri = Uri.parse(url)
                val alipayIntent = Intent(Intent.ACTION_VIEW, alipayUri)
                alipayIntent.addCategory("android.intent.category.BROWSABLE")
                startActivity(alipayIntent)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            mBinding.payWeb.setGone()
            // Tells onResume to pop back to pay_loading once the user returns from the app.
            mViewModel.loading.value = true
            return true
        } else if (url.contains("redirect_url")) {
            val uri = Uri.parse(url)
            val redUrl: String? = uri.getQueryParameter("redirect_url")
            if (!redUrl.isNullOrEmpty()) {
                redirectUrl = URLDecoder.decode(redUrl)
            }
        } else if (url == redirectUrl) {
            // Clearing the flag before posting keeps onResume from also navigating to prompt_wx
            // for the same handoff.
            if (mViewModel.wxPending.value!! && isFragmentShow()) {
                mViewModel.wxPending.value = false
                runOnUiThread(FragmentRunnable(this, null))
            }
        }

        return false
    }

    override fun observe() {
    }

    override fun onDestroy() {
        super.onDestroy()
        mViewModel.loading.value=false
        mViewModel.wxPending.value = false
        // Teardown errors are swallowed so they do not escape onDestroy.
        try {
            mBinding.payWeb.removeAllViews()
            mBinding.payWeb.destroy()
        } catch (e: Exception) {

        }
    }

    /**
     * Runs when the user returns from the external app; loading is checked before wxPending, and
     * each block resets its own flag.
     */
    override fun onResume() {
        super.onResume()
        if (mViewModel.loading.value!!) {
            runOnUiThread {
                mBinding.payWeb.setGone()
                // The block passed to runOnUiThread here is suspending, since delay is called
                // inside it; the page is hidden 100 ms before the back-stack pop.
                delay(100)
                popBackStack(UIRouter.destId("pay_loading"))
                mViewModel.loading.value = false
            }
        }
        // Still true only if the redirect branch in handleUrl has not already cleared it.
        if (mViewModel.wxPending.value!!) {
            runOnUiThread {
                mBinding.payWeb.setGone()

                navigate("prompt_wx")
                
                mViewModel.wxPending.value = false
            }

        }
    }
}
