/*
 * Builds Retrofit service instances for one configured host, using Gson for bodies, 60-second
 * connect, read and write timeouts, and request logging. Each call to createApi reads the base URL
 * again and builds a new OkHttpClient and Retrofit.
 */
package org.belvonix.ting37.pro.annex.third_auth.tiktok.uitl

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import org.belvonix.ting37.pro.R
import org.belvonix.ting37.pro.bas.boss_context.BossContext
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object NetworkUtils {
    // TikTok 开放接口地址取设置 let_ting_tiktok_open_api（指向本机的替身服务）
    private val baseUrl: String get() = BossContext.getContext().getString(R.string.let_ting_tiktok_open_api)

    fun <T> createApi(apiClass: Class<T>): T {
        val loggingInterceptor: HttpLoggingInterceptor = HttpLoggingInterceptor()
        // 只记录请求行与响应行，避免把 client_secret 和 token 写进日志
        loggingInterceptor.level = HttpLoggingInterceptor.Level.BASIC
        // Retrofit rejects a base URL whose path does not end in '/'. Service paths that begin
        // with '/' resolve against the host root, so they ignore any path in the base URL.
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .client(OkHttpClient().newBuilder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(loggingInterceptor)
                .build())
            .build().create(apiClass)
    }
}
