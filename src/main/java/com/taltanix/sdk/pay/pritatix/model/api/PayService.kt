/*
 * Retrofit interface for creating an order with one suspending call.
 */
package com.taltanix.sdk.pay.pritatix.model.api

import com.taltanix.sdk.base.model.api.ApiResult
import com.taltanix.sdk.pay.pritatix.model.resp.pritatixOrderR
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface PayService {

    @POST
    suspend fun orderInit(
        @Url url: String,
        @Body map: Map<String, String>
    ): ApiResult<pritatixOrderR>

}
