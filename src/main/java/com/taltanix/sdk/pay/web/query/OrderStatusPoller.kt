/*
 * Polls the server for an order's payment state at most three times and reports the result through
 * PayManager. Each pass queries a path built from the game alias, the channel alias and the order
 * number, then reacts to the returned ZF_STATE. When the loop ends, the view model's submitting
 * flag is cleared.
 */
package com.taltanix.sdk.pay.web.query

import com.taltanix.sdk.base.model.api.ApiResult
import com.taltanix.sdk.common.logger.logd
import com.taltanix.sdk.design.game.bean.GameInfo
import com.taltanix.sdk.design.manager.pay.PayManager
import com.taltanix.sdk.pay.web.api.OrderApi
import com.taltanix.sdk.pay.web.model.bean.ZF_STATE
import com.taltanix.sdk.pay.web.model.resp.QueryOrder
import com.taltanix.sdk.pay.web.ui.query.QueryVM
import kotlinx.coroutines.delay

suspend fun pollOrderStatus(viewModel: QueryVM, orderNo: String) {
    var repeat = 0
    // repeat counts passes 0, 1 and 2. A null result or an unmatched state only waits and retries.
    while (repeat < 3) {
        logd(viewModel, "repeat===${repeat}")

        // makes sure the lazily created repository exists
        viewModel.repository
        val result = (OrderApi.service.queryOrder(
            "/sdk/hub/api/${GameInfo.GAME_ALIAS}/${GameInfo.CHANNEL_ALIAS}/dd/query/${orderNo}"
        ) as ApiResult<QueryOrder>).apiResult()

        var isBreak = false
        when (result?.state) {
            // Reports progress on the first two passes; on the third pass, the one with repeat 2,
            // it reports failure instead and stops.
            ZF_STATE.STATE_WAITTING -> {
                //改为支付失败
                if (repeat == 2) {
                    PayManager.notifyPayFailedOnlyOnce(
                        msg = "支付失败",
                        orderNo = orderNo,
                        sandbox = result.sandbox
                    )
                    isBreak = true
                } else {
                    PayManager.payResult(0, "支付中", orderNo)
                }
            }

            ZF_STATE.STATE_FAILED -> {
                if (repeat == 2) {
                    PayManager.notifyPayFailedOnlyOnce(
                        msg = "支付失败",
                        orderNo = orderNo,
                        sandbox = result.sandbox
                    )
                }
            }

            ZF_STATE.STATE_SUCCESS -> {
                // notifiedOrders stops a second success notice for the same order if polling runs
                // again through this view model.
                if (!viewModel.notifiedOrders.containsKey(orderNo)) {
                    viewModel.notifiedOrders[orderNo] = true
                    PayManager.notifyPaySucOnlyOnce(
                        "支付成功",
                        orderNo,
                        sandbox = result.sandbox
                    )
                }
                isBreak = true
            }

            else -> {

            }
        }
        repeat++
        if (isBreak) break
        // The delay runs only after a pass that did not break, so a third pass without a break
        // still waits one second before the loop exits.
        delay(1000)
    }
    viewModel.submitting.value = false
}
