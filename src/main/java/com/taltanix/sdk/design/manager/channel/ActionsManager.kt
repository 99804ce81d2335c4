/*
 * Maps the action strings passed over the channel to enum constants, and turns each constant back
 * into its string.
 */
package com.taltanix.sdk.design.manager.channel

enum class ActionsManager(val action: String) {

    ACTION_INIT("init"),
    ACTION_AGREE_POLICY("agreePolicies"),

    /**
     * 检查初始化结果
     */
    ACTION_CHECK_INIT("check_init"),

    ACTION_LOGIN("login"),

    ACTION_VERIFY_TOKEN("verify_token"),

    ACTION_LOGOUT("logout"),

    ACTION_SHARE("share"),


    /**
     * engine - 上报渠道数据
     */
    ACTION_TRACK_DATA("track_channel_data"),

    ACTION_FORCE_OFFLINE("force_offline"),

    /**
     * 退出游戏
     */
    ACTION_EXIT("exitApp"),

    /**
     * 支付
     */
    ACTION_PAY("pay"),

    /**
     * 直接充值
     */
    ACTION_ZF("zf"),

    /**
     * 打开客服界面
     */
    ACTION_KEFU("kefu"),

    /**
     *  open other ddh miniapp
     */
    ACTION_DDH("ddh"),

    /**
     * distinguish visitor/formal account
     */
    ACTION_IS_VISITOR("is_visitor"),

    /**
     * bind_account
     */
    ACTION_BIND_ACCOUNT("bind_account"),


    //自定义内部类型(无效)

    /**
     * 账户过期 或者token失效
     */
    ACTION_ILLEGAL_TOKEN("illegal_token"),

    ACTION_UNDEFINED("undefined")


    ;


    /**
     * Returns the wire string instead of the constant name, so a string template gives, for
     * example, check_init rather than ACTION_CHECK_INIT.
     */
    override fun toString(): String {
        return action
    }

    companion object {
        /**
         * Scans every constant for an exact, case-sensitive match. An unknown string yields
         * ACTION_UNDEFINED rather than null or an exception, so callers must handle that constant.
         */
        fun action(action: String): ActionsManager {
            return values().find { it.action == action } ?: ACTION_UNDEFINED
        }

    }


}
