/*
 * Forwards a non-null pay request from the UI thread to PayAction, which posts to the UI thread
 * again before paying.
 */
package com.taltanix.sdk.pay.pritatix.action

import com.taltanix.sdk.design.callbacks.BaseAction
import org.json.JSONObject

object PritatixPayAction : BaseAction() {

    override fun action(data: JSONObject?) {
        runOnUiThread {
            runPay(data)
        }
    }

    private fun runPay(data: JSONObject?) {
        if (data != null){
            PayAction.action(data)
        }
    }
}
