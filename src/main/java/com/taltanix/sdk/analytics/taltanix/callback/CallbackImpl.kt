/*
 * Routes script parameters under the name analytics_taltanix to ParseCallback, asynchronously
 * through parse.
 */
package com.taltanix.sdk.analytics.taltanix.callback

import com.taltanix.sdk.callback.ICallback

class CallbackImpl : ICallback {
    override val name get() = cName
    override fun isAnalytics() = false
    override fun onScript(params: String) {
        parse(params, ParseCallback)
    }

    /**
     * The synchronous path returns whatever ParseCallback::sync yields, possibly null.
     */
    override fun onScriptSync(params: String): String? = parseSync(params, ParseCallback::sync)

    companion object {
        @JvmStatic
        val cName: String get() = "analytics_taltanix"
    }
}
