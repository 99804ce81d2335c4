package org.belvonix.ting37.pro.enroll.proxy

/**
 * Held by EnrollProxy from onLogin until endLogin clears it.
 */
interface EnrollCallback {
    /**
     * @param res json 字符串，为空字符串时表示登录失败或者取消登录
     */
    fun onLoginResult(res: String)
}
