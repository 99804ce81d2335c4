/*
 * Maps string action names to enum constants, with ACTION_UNDEFINED standing in for any name that
 * has no match.
 */
package com.taltanix.sdk.analytics.thinking.channel

enum class Actions(val action: String) {
    // 角色
    ACTION_ROLE("role"),

    // 登录
    ACTION_LOGIN("login"),

    // 登出
    ACTION_LOGOUT("logout"),

    // 上报
    ACTION_TRACK("track"),
    ACTION_TRACK_T("thinkingdata_track"),
    ACTION_TRACKS("tracks"),
    ACTION_TIME_EVENT("timeEvent"),
    ACTION_LOGIN_EVENT("loginEvent"),
    ACTION_LOGOUT_EVENT("logoutEvent"),
    ACTION_SUPER_PROP("superProperties"),
    ACTION_UPDATE_SUPER_PROP("updateSuperProperties"),
    ACTION_USER_SET("userProperties"),
    ACTION_USER_SET_ONCE("userSetOnce"),
    ACTION_DISTINCTID("distinctId"),

    // 未定义
    ACTION_UNDEFINED("undefined");

    companion object {
        fun action(action: String): Actions {
            // Scans the constants in declaration order and returns the first whose action string
            // equals the input, so "track" gives ACTION_TRACK and "foo" gives ACTION_UNDEFINED.
            return values().find { it.action == action }
                ?: ACTION_UNDEFINED
        }
    }
}
