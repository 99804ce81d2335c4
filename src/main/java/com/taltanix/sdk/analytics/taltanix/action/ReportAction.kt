/*
 * Sends game report records to the server in the background and turns failures into optional
 * toasts. report starts a coroutine on GlobalScope that posts the ParseBean through AnalyticsApi
 * and wraps the call in SafeInvokeLambda, which hands failures to handleError. Subclasses such as
 * RoleAction build the ParseBean in their action override.
 */
package com.taltanix.sdk.analytics.taltanix.action

import com.taltanix.sdk.analytics.taltanix.model.api.AnalyticsApi
import com.taltanix.sdk.analytics.taltanix.model.bean.ParseBean
import com.taltanix.sdk.analytics.taltanix.reporter.AnalyticsReporter
import com.taltanix.sdk.base.ext.toast
import com.taltanix.sdk.base.model.api.ApiException
import com.taltanix.sdk.design.callbacks.BaseAction
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLHandshakeException
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import retrofit2.HttpException

/** Action 方式实现游戏数据上报 */
open class ReportAction : BaseAction() {

    /**
     * Lazy, so it is only built on first access; report touches it inside the coroutine for that
     * reason.
     */
    private val reporter by lazy { AnalyticsReporter() }

    /** 参数解析并上报 */
    fun report(parseBean: ParseBean) {
        GlobalScope.launch {
            // showToast is false and onError does nothing, so a failed report ends without any
            // user-visible output or retry.
            SafeInvokeLambda(
                block = {
                    // 确保上报实例已创建
                    reporter.javaClass
                    AnalyticsApi.service.report("/sdk/log/api/report", parseBean).apiResult()
                },
                onCancel = null,
                showToast = false,
                reporter = this@ReportAction,
                onError = { _, _ -> }
            ).invokeSafely(this)
        }
    }

    companion object {

        /**
         * With showToast false every branch just returns. With it true, an ApiException shows its
         * message or an empty string whatever its code, while other exceptions show their message
         * only when it is non-null.
         */
        fun handleError(reporter: ReportAction, e: Exception, showToast: Boolean) {
            when (e) {
                // 服务器异常处理
                is ApiException -> {
                    if (e.code == -1) {
                        if (showToast) toast(e.message ?: "") else return
                    } else {
                        if (showToast) toast(e.message ?: "") else return
                    }
                }
                //连接异常、网咯异常
                is ConnectException, is SocketTimeoutException, is UnknownHostException,
                is HttpException, is SSLHandshakeException -> {
                    if (showToast) e.message?.let { toast(it) } else return
                }
                //json转换异常
                is JsonDataException, is JsonEncodingException -> {
                    if (showToast) e.message?.let { toast(it) } else return
                }
                //其他异常
                else -> {
                    if (showToast) e.message?.let { toast(it) } else return
                }
            }
        }
    }
}
