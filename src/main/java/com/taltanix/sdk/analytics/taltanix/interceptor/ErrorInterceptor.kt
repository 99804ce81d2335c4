/*
 * Turns any exception thrown while proceeding down the OkHttp chain into a synthetic HTTP/1.1
 * response instead of letting it propagate. The exception type picks a localized message, and when
 * NetworkUtils reports no connection the code and message are replaced with the unconnected ones.
 * Callers therefore see a response whose status code is 1000 or the network-unconnected code and
 * whose body is an empty JSON object.
 */
package com.taltanix.sdk.analytics.taltanix.interceptor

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
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.internal.http2.ConnectionShutdownException

object ErrorInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        try {
            return chain.proceed(request)
        } catch (e: Exception) {
            e.printStackTrace()
            val requestTag = request.url.toString()
            val error = e.toString()
            //确定抛出的异常类型，分成细分错误类型和粗略异常错误类型
            val errorMsg = when (e) {
                is SSLHandshakeException -> R.string.io_timeout.getStringRes()
                is SocketTimeoutException -> R.string.io_timeout.getStringRes()
                is UnknownHostException -> R.string.io_unkonwn_host.getStringRes()
                is ConnectionShutdownException -> R.string.io_closed.getStringRes()
                is IOException -> R.string.io_unconnect.getStringRes()
                is IllegalStateException -> R.string.io_timeout.getStringRes()
                else -> R.string.io_timeout.getStringRes()
            }
            var code = 1000
            var msg = errorMsg
            if (!NetworkUtils.isConnected()) {
                code = CODES.CODE_NETWORK_UNCONNECTED.code
                msg = R.string.io_unconnect.getStringRes()
            }
            /**
             * 统一返回 JSON 数据
             */
            val data = "{}"
            // The original request is attached so callers can still read its URL from the
            // synthetic response.
            return Response.Builder()
                .request(request)
                .protocol(Protocol.HTTP_1_1)
                .code(code)
                .message(msg)
                .body(
                    data.toResponseBody(null)
                )
                .build()
        }

    }
}
