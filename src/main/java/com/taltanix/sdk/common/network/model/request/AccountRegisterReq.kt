/*
 * Holds the credentials sent to register an account, with a type and an epoch-millisecond
 * timestamp taken when the object is created.
 */
package com.taltanix.sdk.common.network.model.request

import java.util.Date

/**
 * 注册请求信息
 */
data class AccountRegisterReq(
    val password: String,
    val username: String,
    val type: Int = TYPE_1,
    override var timestamp: String = Date().time.toString(),
) : BaseReq() {
    /**
     * Only type 1 counts as random registration; TYPE_2 returns false.
     */
    fun isRandomRegister() = type == TYPE_1

    companion object {
        val TYPE_1 = 1
        val TYPE_2 = 2
    }
}
