package org.belvonix.ting37.pro.enroll.proxy

/**
 * 用户被清除（退出登录、令牌过期）时的通知，由 EnrollProxy.setUserLoginExit 登记
 */
fun interface EnrollExit {
    fun onLoginExit()
}
