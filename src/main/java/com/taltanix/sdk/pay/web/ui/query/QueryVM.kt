/*
 * View model that starts order-status polling and tracks which orders were already reported as
 * paid.
 */
package com.taltanix.sdk.pay.web.ui.query

import com.taltanix.sdk.common.title.model.base.TitleBaseViewModel
import com.taltanix.sdk.pay.web.query.pollOrderStatus
import com.taltanix.sdk.pay.web.repository.PayRepository

/** 查单：轮询订单状态，结果交给 PayManager 通知游戏 */
open class QueryVM : TitleBaseViewModel() {
    /**
     * Created lazily on first use.
     */
    val repository by lazy { PayRepository() }

    /** 已通知成功的订单，避免重复通知 */
    val notifiedOrders = mutableMapOf<String, Boolean>()

    fun query(orderNo: String) {
        // submitting is raised before the coroutine starts; only the error handler here clears it.
        submitting.value = true
        launch({ pollOrderStatus(this@QueryVM, orderNo) }, error = { _, _ -> submitting.value = false })
    }
}
