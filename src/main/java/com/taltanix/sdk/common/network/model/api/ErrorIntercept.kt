/*
 * Converts any exception thrown while a request proceeds down the OkHttp chain into a synthetic
 * response, so the caller never sees the exception. The exception type picks a localized message.
 * If the device reports no connectivity, both the code and the message are replaced with the
 * unconnected ones. Callers get an ordinary Response with an empty JSON object body and must check
 * its code to detect the failure.
 */
package com.taltanix.sdk.common.network.model.api

import com.taltanix.sdk.base.code.CODES
import com.taltanix.sdk.base.ext.getStringRes
import com.taltanix.sdk.base.util.NetworkUtils
import com.taltanix.sdk.common.network.R

import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import javax.net.ssl.SSLHandshakeException

import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.internal.http2.ConnectionShutdownException

/**
 * 报错信息拦截器
 */
object ErrorIntercept : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request() //通过链拿到请求对象
        try {
            return chain.proceed(request) //通过链执行请求
        } catch (exception: Exception) {
            exception.printStackTrace()
            // The IOException subclasses (SSL handshake, socket timeout, unknown host, connection
            // shutdown) are listed before plain IOException; the first matching branch wins, so
            // moving IOException up would hide them.
            var errorMsg : String = when (exception) {
                is SSLHandshakeException -> getStringRes(R.string.io_timeout)
                is SocketTimeoutException -> getStringRes(R.string.io_timeout)
                is UnknownHostException -> getStringRes(R.string.io_unkonwn_host)
                is ConnectionShutdownException -> getStringRes(R.string.io_closed)
                is IOException -> getStringRes(R.string.io_unconnect)
                is IllegalStateException -> getStringRes(R.string.io_timeout)
                else -> getStringRes(R.string.io_timeout)
            }
            // 1000 is used for every failure while the network is up; for example, a socket
            // timeout with Wi-Fi on yields code 1000 with the io_timeout message.
            var code = 1000;
            if (!NetworkUtils.isConnected()) {
                code = CODES.CODE_NETWORK_UNCONNECTED.code;
                errorMsg = getStringRes(R.string.io_unconnect)
            }
            return Response.Builder()
                .request(request)
                .protocol(Protocol.HTTP_1_1)
                .code(code)
                .message(errorMsg)
                .body("{}".toResponseBody()).build()
        }
    }
}
