/*
 * Opens the url from a payment order in another app, then closes itself with an unpaid result.
 * createIntent puts the order JSON in the data extra. onCreate reads dataJson.url from it, and
 * done runs either at once or from onRestart when the user returns.
 */
package org.belvonix.ting37.pro.annex.extra

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import org.json.JSONObject

/**
 * 原生支付交接（zfypay / alipay / miniprogram / heepay）：把订单里的 url 交给能处理它的应用，
 * 回到这里时结果未知，按未支付返回（PayWebViewResult=false）
 */
class ByAndroidPayingActivity : AppCompatActivity() {
    /**
     * Set only after the external app has been started, so onRestart finishes the activity only
     * after a real hand-off.
     */
    private var handedOff = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val data = JSONObject(intent.getStringExtra("data") ?: "{}")
        // dataJson is itself a JSON string. A missing or unparseable value throws inside
        // runCatching and gives an empty url.
        val url = runCatching { JSONObject(data.optString("dataJson")).optString("url") }.getOrDefault("")
        val view = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        if (url.isEmpty() || view.resolveActivity(packageManager) == null) return done()
        handedOff = true
        startActivity(view)
    }

    override fun onRestart() {
        super.onRestart()
        if (handedOff) done()
    }

    private fun done() {
        setResult(RESULT_OK, Intent().putExtra("PayWebViewResult", false))
        finish()
    }

    companion object {
        @JvmStatic
        fun createIntent(context: Context, json: String): Intent =
            Intent(context, ByAndroidPayingActivity::class.java).putExtra("data", json)
    }
}
