/*
 * Request carrying a config id and order number; its timestamp is epoch milliseconds, as a string,
 * taken when the object is built.
 */
package com.taltanix.sdk.pay.web.model.req

import com.taltanix.sdk.common.network.model.request.BaseReq
import java.util.Date

data class ZfReq(
    val configId: Int,
    val orderNo: String
) : BaseReq() {
    override var timestamp: String = Date().time.toString()
}
