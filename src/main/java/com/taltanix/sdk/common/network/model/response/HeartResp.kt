package com.taltanix.sdk.common.network.model.response

/**
 * Des     :心跳剩余时间
 */
data class HeartResp(
    val remainingMinute: Int = 0,
    val remindMsg: String? = "",
    val showRemind: Boolean = false
)
