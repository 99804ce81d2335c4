/*
 * Sends a logout request when a token is stored, then clears the token, through the inherited
 * launchN helper without a loading indicator.
 */
package com.taltanix.sdk.common.title.ui.logout

import com.taltanix.sdk.base.util.BaseSpUtils
import com.taltanix.sdk.common.title.model.base.TitleBaseViewModel

/**
 * description : 退出API管理
 */
object LogoutApiManager : TitleBaseViewModel() {
    private val logoutRepository by lazy {
        LogoutRepository()
    }

    //退出登录
    @JvmStatic
    fun logout() {
        //退出注销
        if (!BaseSpUtils.TOKEN.isNullOrEmpty()) {
            // The token is cleared only after the request line returns; failures are swallowed and
            // leave the token set.
            launchN(
                block = {
                    //退出登录
                    logoutRepository.logout().apiResult()

                    BaseSpUtils.TOKEN = ""
                },
                error = { _: Exception, _: Int ->
                },
                isShowLoading = false
            )
        }
    }
}
