/*
 * Runs a suspending block and maps any Exception it throws to a message, an optional toast and
 * callbacks instead of letting it propagate. invokeSafely is the only public method;
 * ReportAction.report uses it with showToast false and a no-op onError.
 */
package com.taltanix.sdk.analytics.taltanix.action

import com.taltanix.sdk.base.R
import com.taltanix.sdk.base.ext.getStringRes
import com.taltanix.sdk.base.ext.toast
import com.taltanix.sdk.base.model.api.CancelException
import kotlinx.coroutines.CoroutineScope
import retrofit2.HttpException
import java.io.InterruptedIOException
import java.util.concurrent.CancellationException

class SafeInvokeLambda(
    private val block: suspend CoroutineScope.() -> Unit,
    private val onCancel: (suspend (CancelException) -> Unit)?,
    private val showToast: Boolean,
    private val reporter: ReportAction,
    private val onError: (suspend (Exception, Int) -> Unit)?
) {

    suspend fun invokeSafely(scope: CoroutineScope) {
        try {
            scope.block()
        } catch (e: Exception) {
            when (e) {
                //协程取消异常处理
                is CancellationException -> {
                    val ce =
                        CancelException(500, getStringRes(R.string.wanfeng_base_cancel_op))
                    onCancel?.invoke(ce)
                    if (showToast) toast(ce.message ?: "")
                }
                //网络异常处理
                is HttpException -> {
                    // Example: a 404 becomes the 4xx message formatted with 404 and onError
                    // receives 404; a 302 keeps the response's own message. The new plain
                    // Exception reaches the general branch of handleError.
                    val ex = when (e.code()) {
                        in 400..499 -> {
                            Exception(getStringRes(R.string.wanfeng_base_network_4xx, e.code()))
                        }
                        in 500..599 -> {
                            Exception(getStringRes(R.string.wanfeng_base_network_5xx, e.code()))
                        }
                        //其他网络异常
                        else -> Exception(e.message())
                    }
                    ReportAction.handleError(reporter, ex, showToast)
                    onError?.invoke(ex, e.code())
                }
                //网络IO异常处理
                is InterruptedIOException -> {
                    val ex =
                        Exception(getStringRes(R.string.wanfeng_base_io_interrupte))
                    ReportAction.handleError(reporter, ex, showToast)
                    onError?.invoke(ex, 500)
                }
                //其余异常处理
                else -> {
                    ReportAction.handleError(reporter, e, showToast)
                    onError?.invoke(e, 500)
                }
            }
        }
    }
}
