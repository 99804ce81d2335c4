/*
 * Extends TitleBaseViewModel with an observable ApiErrorCodes holder and a settable Job field for
 * one network request.
 */
package com.taltanix.sdk.common.title.model.base

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Job
import com.taltanix.sdk.ui.params.model.codes.ApiErrorCodes

/**
 * 带错误提示的页面 ViewModel：失败的接口结果放进 error，页面据此提示
 */
open class ErrorViewModel : TitleBaseViewModel() {
    val error = MutableLiveData<ApiErrorCodes>()

    /** 当前的网络请求 */
    var netJob: Job? = null
}
