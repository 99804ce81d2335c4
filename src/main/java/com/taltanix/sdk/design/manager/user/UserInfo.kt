/*
 * Holds one user record parsed from the native reply. Only phone is var, because it is assigned
 * after construction when the reply carries it.
 */
package com.taltanix.sdk.design.manager.user

data class UserInfo(
    /**
     * 用户名
     */
    val userName: String = "",
    /**
     * 密码
     */
    val password: String = "",
    /**
     * 是否绑定手机号
     */
    val boundPhone: Boolean = false,
    /**
     * 手机号
     */
    var phone: String? = "",
    /**
     * 是否需要心跳 校验登录状态
     */
    val needHeart: Boolean = false,
    /**
     * 实名认证等级
     */
    val realLevel: Int = 0,
    /**
     * 渠道
     */
    val channel: Long = 0
) {
    /**
     * The login type comes from channel: 0 means account and 1 means mobile. For channels 2 to 5,
     * both flags are false.
     */
    val isAccountLogin: Boolean
        get() = channel == CHANNEL_ACCOUNT
    val isMobileLogin: Boolean
        get() = channel == CHANNEL_MOBILE

    /**
     * These are the channel codes compared against the channel field.
     */
    companion object {
        const val CHANNEL_ACCOUNT = 0L
        const val CHANNEL_MOBILE = 1L
        const val CHANNEL_TAPTAP = 2L
        const val CHANNEL_GOOGLE = 3L
        const val CHANNEL_FACEBOOK = 4L
        const val CHANNEL_XIAOMI = 5L
    }
}
