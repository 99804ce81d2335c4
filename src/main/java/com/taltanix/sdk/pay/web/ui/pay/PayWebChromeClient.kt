/*
 * Routes web page console output into the SDK log.
 */
package com.taltanix.sdk.pay.web.ui.pay

import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import com.taltanix.sdk.design.logger.ext.logd

/** 支付页的 WebChromeClient：页面日志写入 SDK 日志 */
class PayWebChromeClient : WebChromeClient() {
    override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
        logd(this, consoleMessage.message())
        // Returning true marks the message as handled, so WebView does not log it again itself.
        return true
    }
}
