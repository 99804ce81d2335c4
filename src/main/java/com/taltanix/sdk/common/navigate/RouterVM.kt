/*
 * ViewModel holding the router host's API error code and forced-offline flag, and clearing the
 * stored login state.
 */
package com.taltanix.sdk.common.navigate

import androidx.lifecycle.MutableLiveData
import com.taltanix.sdk.base.base.BaseViewModel
import com.taltanix.sdk.base.util.BaseSpUtils
import com.taltanix.sdk.ui.params.model.codes.ApiErrorCodes

/**
 * 路由宿主的状态：强制下线的错误码，登录状态重置
 */
class RouterVM : BaseViewModel() {
    val apicode = MutableLiveData<ApiErrorCodes>()
    val forceOffline = MutableLiveData(false)

    /** 退出登录后清掉本地登录态；reLogin 时保留强制下线标记以便重新登录 */
    @JvmOverloads
    fun resetLoginState(reLogin: Boolean = false) {
        BaseSpUtils.isLogin = false
        // Stores an empty string rather than null, so the TOKEN key stays present.
        BaseSpUtils.TOKEN = ""
        // LiveData.value must be set on the main thread.
        if (!reLogin) forceOffline.value = false
    }
}
