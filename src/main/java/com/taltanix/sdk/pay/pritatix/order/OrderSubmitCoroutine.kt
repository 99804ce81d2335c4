/*
 * Submits an order to the server and, when the server returns a result, passes the enriched pay
 * parameters to the native side. submit waits on the channel's orderInit, then merges the server's
 * extension and order number into the caller's JSON string. It then reports the order number to
 * PayManager and sends the parameters through payWay.
 */
package com.taltanix.sdk.pay.pritatix.order

import androidx.transition.TransitionBridge
import com.taltanix.sdk.callback.ICallback
import com.taltanix.sdk.design.game.parse.SendResult
import com.taltanix.sdk.design.manager.pay.PayManager
import com.taltanix.sdk.pay.pritatix.channel.Actions
import com.taltanix.sdk.pay.pritatix.model.IPayCallback
import com.taltanix.sdk.pay.pritatix.model.PayResult
import com.taltanix.sdk.pay.pritatix.model.bean.Order
import com.taltanix.sdk.pay.pritatix.ui.PayVM
import org.json.JSONObject

internal object OrderSubmitCoroutine {
    suspend fun submit(
        viewModel: PayVM,
        order: Order,
        string: String,
        callback: ICallback
    ) {
        //将订单直接提交到服务器
        viewModel.channel.orderInit(order).apiResult()?.let {
            // Reached only with a non-null apiResult; on a null result submitting is left
            // unchanged and nothing is sent.
            viewModel.submitting.value = false
            // Throws JSONException if string is not a JSON object.
            val params = JSONObject(string)
            // put replaces any existing extra or cpOrderNo, so the server's values take precedence
            // over the caller's.
            params.put("extra", it.attach.extension)
            params.put("cpOrderNo", it.orderNo)
            PayManager.notifyOrderNo(
                orderNo = it.orderNo,
                detail = params.toString()
            )
            callback.payWay(
                "p_pritatix",
                params.toString(),
                EmptyPayCallback()
            )
        }
    }

    // Hands the pay channel and its parameters to the native side
    private fun ICallback.payWay(channel: String, params: String, payCallback: IPayCallback) {
        TransitionBridge.sendToNative(
            SendResult.obtain(
                action = Actions.ACTION_PAY_WAY.action,
                channel = channel,
                data = params
            ).toJson()
        )
    }

    class EmptyPayCallback : IPayCallback {
        override fun paySuccess(payResult: PayResult) {
        }

        override fun payFailed(payResult: PayResult) {
        }

        override fun payCancel() {
        }
    }
}
