/*
 * A single ApiService built from OkClient's Retrofit, exposed to Java as a static field.
 */
package com.taltanix.sdk.login.pritatix.network

import com.taltanix.sdk.common.network.model.api.OkClient
import com.taltanix.sdk.login.pritatix.model.api.ApiService

object ApiHolder {
    @JvmField
    val api: ApiService = OkClient.retrofit.create(ApiService::class.java)
}
