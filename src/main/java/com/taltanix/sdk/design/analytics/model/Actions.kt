/*
 * Resolves the analytics action strings "track" and "tracks" to constants.
 */
package com.taltanix.sdk.design.analytics.model

enum class Actions(val action: String) {
    ACTION_TRACK("track"),
    ACTION_TRACKS("tracks"),
    ACTION_UNDEFINED("undefined");


    companion object {
        /**
         * Needs an exact match, so anything else, including "Track", falls back to
         * ACTION_UNDEFINED.
         */
        fun action(action: String): Actions {
            return values().firstOrNull { it.action == action }
                ?: ACTION_UNDEFINED
        }
    }
}
