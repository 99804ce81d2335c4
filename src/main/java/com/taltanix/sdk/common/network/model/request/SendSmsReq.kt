/*
 * Carries the phone number, purpose code and area code for an SMS verification-code request,
 * defaulting to a login code for area code 86, timestamped in epoch milliseconds at creation.
 */
package com.taltanix.sdk.common.network.model.request

import java.util.Date

/**
 * 发送短信验证码参数
 */
data class SendSmsReq(
    val phone: String,
    val type: Int = TYPE_PHONE_LOGIN,
    val phoneAreaCode: String = "86",
    override var timestamp: String = Date().time.toString()
) : BaseReq() {

    /**
     * TYPE_PHONE_LOGIN and TYPE_PHONE_REGISTER share the value 1, so requests built with either
     * are identical.
     */
    companion object {
        //手机登录、注册
        val TYPE_PHONE_LOGIN = 1

        //手机登录、注册
        val TYPE_PHONE_REGISTER = 1

        //绑定手机
        val TYPE_PHONE_BIND = 2

        //解绑手机
        val TYPE_PHONE_UNBIND = 3

        //修改密码
        val TYPE_RESET_PWD = 4

        //修改验证
        val TYPE_CHANGE_VERIFY = 8
    }

}
