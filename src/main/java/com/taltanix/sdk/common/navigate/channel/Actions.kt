/*
 * Maps an incoming action string to its enum constant; any unmatched string resolves to
 * ACTION_UNDEFINED instead of failing.
 */
package com.taltanix.sdk.common.navigate.channel

enum class Actions(
    val action: String
) {
    ACTION_EXIT("exitApp"),
    ACTION_UNDEFINED("undefined");

    companion object{
        fun action(action: String): Actions {
            val actionItem = values().find { it.action == action } ?: ACTION_UNDEFINED
            return actionItem
        }
    }
}
