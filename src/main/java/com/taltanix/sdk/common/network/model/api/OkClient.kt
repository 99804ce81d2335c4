/*
 * Lazily built shared OkHttp client and the Retrofit instance on top of it, which ConfigRepository
 * also uses.
 */
package com.taltanix.sdk.common.network.model.api

import com.taltanix.sdk.base.model.api.MoshiHelper
import com.taltanix.sdk.common.network.model.sp.NetworkSharedPreferencesUtils
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import java.util.concurrent.TimeUnit

/**
 * SDK 服务端请求：公共请求头、UA、失败转响应码（1000 / 无网络 10001），地址取 NetworkSharedPreferencesUtils
 */
object OkClient {

    @JvmStatic
    val client: OkHttpClient by lazy {
        // Application interceptors run in the order they are added, so RetryInterceptor(3) wraps
        // the others and UserAgentInterceptor sits nearest the network.
        OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .writeTimeout(15, TimeUnit.SECONDS)
            .eventListenerFactory(HttpEventListener.FACTORY)
            .addInterceptor(RetryInterceptor(3))
            .addInterceptor(ErrorIntercept)
            .addInterceptor(VIntercept)
            .addInterceptor(UserAgentInterceptor.getInstance())
            .build()
    }

    @JvmStatic
    val retrofit: Retrofit by lazy {
        // The server URL is read once when this is first built, so later changes are not applied,
        // and a null URL throws at that point. Scalars is added first so plain String bodies skip
        // Moshi, since Retrofit tries converter factories in order.
        Retrofit.Builder()
            .client(client)
            .baseUrl(NetworkSharedPreferencesUtils.getServer_url()!!)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(MoshiConverterFactory.create(MoshiHelper.moshi))
            .build()
    }
}
