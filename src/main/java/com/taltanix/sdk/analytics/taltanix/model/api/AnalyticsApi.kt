/*
 * Builds the Retrofit service for analytics requests once, on first access to AnalyticsApi. Its
 * OkHttp client uses a custom SSL socket factory and trust manager, keeps up to ten idle
 * connections for five minutes, and runs the header, user-agent and error interceptors in that
 * order. Requests go to the server URL read from network preferences. Retrofit uses the first
 * converter that handles a type: scalars for strings and primitives, Moshi for everything else.
 */
package com.taltanix.sdk.analytics.taltanix.model.api

import com.taltanix.sdk.analytics.taltanix.converter.MoshiConverterFactory
import com.taltanix.sdk.analytics.taltanix.interceptor.ErrorInterceptor
import com.taltanix.sdk.analytics.taltanix.interceptor.HeaderInterceptor
import com.taltanix.sdk.base.model.api.MoshiHelper
import com.taltanix.sdk.common.network.model.api.UserAgentInterceptor
import com.taltanix.sdk.common.network.model.sp.NetworkSharedPreferencesUtils
import okhttp3.ConnectionPool
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory
import java.util.concurrent.TimeUnit

object AnalyticsApi {
    @JvmField
    val service: AnalyBpService

    init {
        val builder = OkHttpClient.Builder()
        val sslSocketFactory = HttpsTrustManager.createSSLSocketFactory()!!
        // callTimeout covers the whole exchange, so a call fails after five seconds even though
        // reads and writes each allow ten.
        val client = builder.sslSocketFactory(sslSocketFactory, HttpsTrustManager())
            .connectionPool(
                ConnectionPool(
                    10,
                    5, TimeUnit.MINUTES
                )
            )
            .callTimeout(5, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
            .addInterceptor(HeaderInterceptor)
            .addInterceptor(UserAgentInterceptor.getInstance())
            .addInterceptor(ErrorInterceptor)
            .build()
        // Read only once, so a later change to the stored URL does not reach this service; any
        // exception in this block makes the first access to service throw.
        val server_url: String = NetworkSharedPreferencesUtils.getServer_url()!!
        val moshi = MoshiHelper.moshi
        if (moshi == null) {
            throw NullPointerException("moshi == null")
        }
        val retrofit = Retrofit.Builder()
            .client(client)
            .baseUrl(server_url)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(MoshiConverterFactory(moshi, false, false, false))
            .build()
        service = retrofit.create(AnalyBpService::class.java)

    }
}
