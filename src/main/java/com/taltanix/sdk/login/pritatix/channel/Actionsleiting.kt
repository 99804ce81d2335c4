/*
 * Maps action strings to enum constants, and lookup falls back to ACTION_UNDEFINED, so an unknown
 * string never throws.
 */
package com.taltanix.sdk.login.pritatix.channel

enum class Actionsleiting(val action: String) {
    ACTION_INIT("init"),
    ACTION_LOGIN("login_l_pritatix"),
    ACTION_LOGOUT("logout_l_pritatix"),
    ACTION_EXIT("exitApp_l_pritatix"),
    ACTION_IS_VISITOR("is_visitor"),
    ACTION_BIND_ACCOUNT("bind_account"),
    ACTION_USER_CENTER("userCenter"),
    ACTION_KEFU("kefu_l_pritatix"),
    ACTION_UNDEFINED("undefined");

    companion object {
        /**
         * Exact, case-sensitive match: "login_l_pritatix" gives ACTION_LOGIN, and "foo" gives
         * ACTION_UNDEFINED.
         */
        fun action(action: String): Actionsleiting {
            return Actionsleiting.values().find { it.action == action } ?: ACTION_UNDEFINED
        }
    }
}
