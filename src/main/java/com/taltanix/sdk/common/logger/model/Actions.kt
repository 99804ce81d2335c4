/*
 * Enumerates logged action kinds by short string tags. action() finds a constant by its exact tag
 * and falls back to ACTION_UNDEFINED. toString returns the tag rather than the constant name, so
 * the tag is what appears when the value is printed or concatenated.
 */
package com.taltanix.sdk.common.logger.model

enum class Actions(private val action: String) {
    ACTION_LOGIN("login"),
    ACTION_LOGOUT("logout"),
    ACTION_ROLE("role"),
    ACTION_PAY("zf"),
    ACTION_NET("net"),
    ACTION_INIT("init"),
    ACTION_LOGS("logs"),
    ACTION_UI("ui"),
    ACTION_ERROR("error"),
    ACTION_UNDEFINED("undefined");

    companion object {
        fun action(action: String) =
            values().firstOrNull { it.action == action } ?: ACTION_UNDEFINED
    }

    /**
     * 获取操作名称
     * @return 操作名称
     */
    fun getAction() = action

    override fun toString() = action
}
