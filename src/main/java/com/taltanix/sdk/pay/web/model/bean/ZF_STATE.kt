/*
 * Plain Int constants, so a state value outside 0 to 2 matches none of them.
 */
package com.taltanix.sdk.pay.web.model.bean

/** 订单状态（查单接口的 state） */
object ZF_STATE {
    const val STATE_WAITTING = 0
    const val STATE_SUCCESS = 1
    const val STATE_FAILED = 2
}
