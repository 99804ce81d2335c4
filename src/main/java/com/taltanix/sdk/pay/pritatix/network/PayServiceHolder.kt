/*
 * Creates the Retrofit PayService once, on first access to this object, and shares it.
 */
package com.taltanix.sdk.pay.pritatix.network

import com.taltanix.sdk.common.network.model.api.OkClient
import com.taltanix.sdk.pay.pritatix.model.api.PayService

internal object PayServiceHolder {
    val payService: PayService = OkClient.retrofit.create(PayService::class.java)
}
