/*
 * Sends a script pay command to PayManager with selfZf set.
 */
package com.taltanix.sdk.pay.web.dispatch

import com.taltanix.sdk.design.manager.pay.PayManager
import org.json.JSONObject

/** 脚本的支付指令：打开自有（H5）支付页 pay_web_buy */
object ActionDispatcher {
    @JvmStatic
    fun action(data: JSONObject) {
        // No follow-up lambda is passed here, unlike the pritatix channel.
        PayManager.startPayOnlyOnce(data, selfZf = true)
    }
}
