package org.belvonix.ting37.pro.bas.helper.otherlogin

/** 第三方登录结果：openid、登录类型、昵称 */
class AuthData(var mOpenID: String = "", var mType: String = "", var mNickName: String = "")
