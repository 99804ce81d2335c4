package org.belvonix.ting37.pro.joint

import android.app.Activity
import org.belvonix.ting37.pro.bas.model.AuthInfo
import org.belvonix.ting37.pro.bas.model.AuthUser

/**
 * 登录界面（enroll）进入构建之前 userEvent() 的最小形式：登录状态与清除用户。
 * EnrollProxy 进入构建后，userEvent() 改为返回 EnrollProxy.getInstance()，本类即可删除。
 */
object UserEvent {
    fun isLogOut(): Boolean = AuthInfo.isLoginOut()

    fun loginUserInfo(): AuthUser? = AuthInfo.getLogInUser()

    @Suppress("UNUSED_PARAMETER")
    fun userClear(mActivity: Activity?, witCall: Boolean = true) {
        AuthInfo.exitLogin()
    }
}
