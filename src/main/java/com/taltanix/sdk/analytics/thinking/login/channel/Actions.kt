/*
 * Maps action strings to enum constants: action() returns the first constant whose text matches
 * exactly, case included, and ACTION_UNDEFINED for anything else.
 */
package com.taltanix.sdk.analytics.thinking.login.channel

/**
 * action定义类
 */
enum class Actions(val action: String) {
    ACTION_ROLE("role"),
    ACTION_USER_SET("userProperties"),
    ACTION_LOGIN_REGISTER("login_register"),
    ACTION_USER_SET_ONCE("userSetOnce"),
    ACTION_UPDATE_SUPER_PROP("updateSuperProperties"),
    ACTION_UNDEFINED("undefined");

    companion object {
        /**
         * 根据字符串区分action
         */
        fun action(action: String) = values().find { it.action == action } ?: ACTION_UNDEFINED
    }
}
