/*
 * Request body carrying one params string, with timestamp set to the current epoch milliseconds.
 */
package com.taltanix.sdk.login.pritatix.model.request

import com.taltanix.sdk.common.network.model.request.BaseReq
import java.util.Date

data class GzReq(
    val params: String
) : BaseReq() {
    override var timestamp: String = Date().time.toString()
}
