package com.taltanix.sdk.base.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.taltanix.sdk.base.code.CODES
import com.taltanix.sdk.base.model.api.ApiException
import com.taltanix.sdk.base.model.api.CancelException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException

/**
 * 页面 ViewModel 基类：协程请求与错误码分发
 */
open class BaseViewModel : ViewModel() {

    /** 登录状态失效，页面收到 true 后广播登出 */
    val loginStatusInvalid = MutableLiveData(false)

    private var lastJob: Job? = null

    /**
     * 在 viewModelScope（主线程）执行 block；失败交给 error(异常, 错误码)，取消交给 errorCancel。
     * 错误码：接口的 code，HTTP 层（含拦截器的 1000/10001）的状态码，其余为 500。
     * cancelLast 为 true 时先取消上一次未完成的请求。
     */
    fun launch(
        block: suspend CoroutineScope.() -> Unit,
        error: suspend (Exception, Int) -> Unit = { _, _ -> },
        errorCancel: suspend (CancelException) -> Unit = {},
        cancelLast: Boolean = false
    ): Job {
        if (cancelLast) lastJob?.cancel()
        return viewModelScope.launch {
            try {
                block()
            } catch (e: CancelException) {
                errorCancel(e)
            } catch (e: CancellationException) {
                withContext(NonCancellable) { errorCancel(CancelException(CODES.CODE_CANCELD.code, e.message)) }
                throw e
            } catch (e: ApiException) {
                error(e, e.code)
            } catch (e: HttpException) {
                error(ApiException(e.code(), e.message()), e.code())
            } catch (e: Exception) {
                error(e, CODES.CODE_ERROR.code)
            }
        }.also { lastJob = it }
    }
}
