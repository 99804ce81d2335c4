/*
 * Maps an action string to its enum constant, with ACTION_UNDEFINED for any unmatched string.
 */
package com.taltanix.sdk.common.config.channel

enum class Actions(val action: String) {
    ACTION_EXIT("exitApp"),
    ACTION_UNDEFINED("undefined");

    companion object {
        fun action(action: String) =
            values().find { it.action == action } ?: ACTION_UNDEFINED
    }
}
