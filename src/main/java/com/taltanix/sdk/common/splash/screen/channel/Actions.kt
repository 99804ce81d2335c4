/*
 * Maps action strings to enum constants, with a lookup that falls back to ACTION_UNDEFINED.
 */
package com.taltanix.sdk.common.splash.screen.channel

/**
 * 功能：具体的动作
 */
enum class Actions(val action: String) {

    ACTION_HIDE_SPLASH("splash_hide"),
    ACTION_SHOW_SPLASH("splash_show"),
    ACTION_SPLASH_SCREEN("splash_screen"),
    ACTION_UNDEFINED("undefined")
    ;

    companion object {
        /**
         * The match is exact and case-sensitive, so unknown, empty or differently cased strings
         * yield ACTION_UNDEFINED.
         */
        fun action(action: String): Actions {
            return Actions.values().find {
                it.action == action
            } ?: ACTION_UNDEFINED
        }
    }
}
