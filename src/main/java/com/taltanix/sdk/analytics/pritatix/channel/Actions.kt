/*
 * Maps script action strings to enum values by exact, case-sensitive match, and falls back to
 * ACTION_UNDEFINED for unknown strings.
 */
package com.taltanix.sdk.analytics.pritatix.channel

enum class Actions(val action: String) {
    ACTION_TRACK("pritatix_track"),
    ACTION_QUESTIONNAIRE("questionnaire"),
    ACTION_ROLE("role"),
    ACTION_TRACKS("tracks"),
    ACTION_UNDEFINED("undefined");
    companion object {
        fun action(action: String) = values().find {
            it.action == action
        } ?: ACTION_UNDEFINED
    }
}
