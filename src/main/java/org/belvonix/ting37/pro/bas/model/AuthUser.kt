package org.belvonix.ting37.pro.bas.model

/** 登录用户（登录、令牌刷新接口返回） */
class AuthUser(
    var user: String? = null,
    var userid: String? = null,
    var token: String = "",
    var isRegister: Boolean = false,
    var loginTime: Long = 0,
    var mLogInType: String? = null,
    var tips: String? = null,
    var version: Int = 0,
    var force: Int = 0,
    var download: String? = null,
    var edition: String? = null,
    var info: String? = null,
)
