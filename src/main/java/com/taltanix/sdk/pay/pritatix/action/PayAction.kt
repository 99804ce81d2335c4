/*
 * Turns a JSON pay request into a PritaTix37 SDK payment and reports the SDK's outcome to
 * PayManager. action posts the work to the UI thread. There, dispatchPay records role data, parses
 * the JSON into an Order1 with Moshi and hands it to startSdkPay. startSdkPay registers a
 * PlayingListener, copies the order's product, amount, role, server and extra fields into the SDK
 * builder, then starts payment on the activity. Success and error results come back through the
 * listener and are forwarded on the main dispatcher against the order's cpOrderNo.
 */
package com.taltanix.sdk.pay.pritatix.action

import com.taltanix.sdk.base.model.api.MoshiHelper
import com.taltanix.sdk.design.callbacks.BaseAction
import com.taltanix.sdk.design.game.bean.Role
import com.taltanix.sdk.design.logger.ext.writePayLog
import com.taltanix.sdk.design.manager.pay.PayManager
import com.taltanix.sdk.pay.pritatix.model.bean.Order1
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.json.JSONObject
import org.belvonix.ting37.pro.joint.PritaTix37PlayerSdk
import org.belvonix.ting37.pro.playing.proxy.PlayingListener

/**
 * Parses a pay request from JSON and starts payment through the PritaTix37 SDK.
 */
object PayAction : BaseAction() {

    /**
     * Used only as the text of the pay log written after a payment is started.
     */
    private const val TAG = "pritatix -> 调用支付"

    /**
     * Defers the whole request to runOnUiThread, so parsing and the SDK launch both happen inside
     * that block.
     */
    override fun action(data: JSONObject?) {
        runOnUiThread {
            dispatchPay(data)
        }
    }

    private fun dispatchPay(data: JSONObject?) {
        // A null request is dropped silently and no failure is reported to PayManager.
        if (data == null) return
        
        // Role.init receives the raw request before parsing, so it runs even when the order later
        // fails to parse.
        Role.init(data)
        // A null result skips both payment and logging; a parse error is not caught here and
        // propagates out of the UI-thread block.
        val order = MoshiHelper.moshi.adapter<Order1>(object : MoshiHelper.TypeToken<Order1>() {}.type)
            .fromJson(data.toString())
        
        if (order != null) {
            // isNull is true for a missing key and for an explicit JSON null, so both give a null
            // priceType; a non-numeric value makes getInt throw.
            val priceType = if (data.isNull("priceType")) null else data.getInt("priceType")
            
            // Each branch, including the null case, starts the same SDK payment with the same
            // order.
            when (priceType) {
                1 -> {
                    startSdkPay(order)
                }
                2 -> {
                    startSdkPay(order)
                }
                else -> {
                    startSdkPay(order)
                }
            }
            
            // Written once startSdkPay returns, and only when the order parsed.
            writePayLog { TAG }
        }
    }

    /**
     * Builds the SDK request in one chain; the listener captures payInfo, so both callbacks report
     * against this order's cpOrderNo.
     */
    private fun startSdkPay(payInfo: Order1) {
        PritaTix37PlayerSdk.onPaying()
            .onPlayingParam(object : PlayingListener {
                override fun error() {
                    // MainScope uses the main dispatcher, so PayManager is notified on the main
                    // thread whatever thread the SDK calls back on.
                    MainScope().launch {
                        try {
                            // If this notification throws, it is sent again with a different log
                            // line; both use code 500.
                            PayManager.notifyPayFailedOnlyOnce(
                                code = 500,
                                msg = "支付失败",
                                orderNo = payInfo.cpOrderNo,
                                popBefore = {
                                    it.append("pritatix:${payInfo.cpOrderNo}")
                                }
                            )
                        } catch (e: Exception) {
                            PayManager.notifyPayFailedOnlyOnce(
                                code = 500,
                                msg = "支付失败",
                                orderNo = payInfo.cpOrderNo,
                                popBefore = {
                                    it.append("pritatix:支付失败:${payInfo.cpOrderNo}")
                                }
                            )
                        }
                    }
                }

                override fun onLoginResult(res: String) {
                }

                override fun success(s: String) {
                    // Success is forwarded on the main dispatcher in the same way, with the SDK's
                    // string s used as both the message and the log text.
                    MainScope().launch {
                        try {
                            PayManager.notifyPaySucOnlyOnce(
                                msg = s,
                                orderNo = payInfo.cpOrderNo,
                                paySuccess = {
                                    it.append("pritatix:支付成功:$s")
                                }
                            )
                        } catch (e: Exception) {
                            // Unlike the first attempt, this fallback passes no orderNo.
                            PayManager.notifyPaySucOnlyOnce(
                                msg = s,
                                paySuccess = {
                                    it.append("pritatix:支付成功:$s")
                                }
                            )
                        }
                    }
                }
            })
            .payId(payInfo.productId)
            .info(payInfo.productDesc)
            .money(payInfo.amount)
            .level(payInfo.roleLevel)
            .roleName(payInfo.roleName)
            .roleId(payInfo.roleId)
            .order(payInfo.cpOrderNo)
            .server(payInfo.serverId)
            .extV2(payInfo.extra)
            .startPaying(activity)
    }
}
