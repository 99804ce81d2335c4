/*
 * Retries a request on IOException up to a fixed number of attempts and returns the first response
 * obtained. Only IOException is caught, so other exceptions still propagate. If every attempt
 * throws, or no attempt is made, the result is a synthetic response with code 1000, the timeout
 * message and an empty JSON object body.
 */
package com.taltanix.sdk.common.network.model.api

import android.util.Log

import com.taltanix.sdk.base.ext.getStringRes
import com.taltanix.sdk.common.network.R

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

class RetryInterceptor : Interceptor {

    constructor(maxRetries: Int){
        this.maxRetries = maxRetries
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        // The same rebuilt request is sent on every attempt.
        val request: Request = originalRequest.newBuilder().build()
        var retryCount = 0
        Log.d(TAG, "${request.url} -> retryCount -> $retryCount -> return -> false")
        var response: Response? = null
        // The count is compared before it is incremented. With maxRetries 3, proceed runs at most
        // three times, logging counts 1, 2 and 3. With maxRetries 0 or below, it never runs and
        // the fallback response is returned.
        while (response == null && retryCount++ < maxRetries) {
            try {
                response = chain.proceed(request)
                Log.d(TAG, "${request.url} -> retryCount -> $retryCount -> return comp -> ${response == null}")
            } catch (e: IOException) {
                Log.d(TAG, "${request.url} -> retryCount -> $retryCount -> return error -> ${response != null}")
            }
        }
        if (null == response) {
            response = Response.Builder()
                .request(request)
                .code(1000)
                .protocol(Protocol.HTTP_1_1) //这是http协议版本
                .message(getStringRes(R.string.io_timeout)) //错误信息
                .body("{}".toResponseBody()).build()
        }
        return response
    }


    private val maxRetries : Int //最大重试次数

    companion object {
        private const val TAG = "RetryInterceptor"
    }
}
