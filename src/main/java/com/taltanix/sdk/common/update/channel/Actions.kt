/*
 * Maps a string action code to an Actions value, falling back to ACTION_UNDEFINED, so "exitApp"
 * gives ACTION_EXIT and any other string gives ACTION_UNDEFINED.
 */
package com.taltanix.sdk.common.update.channel

internal enum class Actions(val action: String) {
    ACTION_EXIT("exitApp"),
    ACTION_UNDEFINED("undefined");

    companion object {
        fun action(action: String): Actions {
            return values().find { it.action == action } ?: ACTION_UNDEFINED
        }
    }
}
