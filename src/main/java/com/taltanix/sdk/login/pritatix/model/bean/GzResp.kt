/*
 * Login response data implementing ILoginResponse, with extra ext and channelUId fields.
 */
package com.taltanix.sdk.login.pritatix.model.bean

import com.taltanix.sdk.ui.params.model.ILoginResponse

/**
 * When omitted, both register times default to the current epoch milliseconds as a string, taken
 * at construction.
 */
data class GzResp(
    val ext: Any?,
    override val uid: Long = 0,
    override val token: String = "",
    override val hubFirst: Boolean = false,
    override val registerSubGameId: String = "",
    override val gameRegister: Boolean = false,
    override val subGameRegister: Boolean = false,
    override val gameRegisterTime: String = System.currentTimeMillis().toString(),
    override val subGameRegisterTime: String = System.currentTimeMillis().toString(),
    val channelUId: String = ""
) : ILoginResponse
