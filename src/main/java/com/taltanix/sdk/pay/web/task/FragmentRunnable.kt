/*
 * Suspend task that starts an order query on the payment fragment's view model.
 */
package com.taltanix.sdk.pay.web.task

import com.taltanix.sdk.pay.web.ui.pay.PayFragment
import kotlinx.coroutines.CoroutineScope

/** 微信支付完成跳回 redirect_url：按订单号查单 */
class FragmentRunnable(private val fragment: PayFragment, private val orderNo: String?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // An explicit orderNo wins, then the fragment's "orderNo" argument; if both are absent,
        // nothing is queried.
        val no = orderNo ?: fragment.arguments?.getString("orderNo") ?: return
        fragment.mViewModel.query(no)
    }
}
