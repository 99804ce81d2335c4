/*
 * Thin access point to the web payment API calls.
 */
package com.taltanix.sdk.pay.web.repository

import com.taltanix.sdk.pay.web.api.OrderApi

/** 支付接口仓库 */
class PayRepository {
    /**
     * Returns the shared OrderApi.service object; the repository holds no state of its own.
     */
    val service get() = OrderApi.service
}
