/*
 * Callback interfaces through which login and logout outcomes reach a subscriber, either as
 * success or as the exception that ended the attempt.
 */
package com.taltanix.sdk.design.manager.login

/** 登录结果订阅者 */
interface ILogin {
    fun loginSuccess(token: AccessToken)
    fun loginError(e: Exception)
}

/** 注销结果订阅者 */
interface ILogout {
    fun logoutSuccess()
    fun logoutError(e: Exception)
}

/** 退出游戏订阅者 */
interface IExit
