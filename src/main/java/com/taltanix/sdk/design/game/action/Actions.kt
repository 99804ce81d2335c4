/*
 * Maps action strings to enum constants, and any string with no matching constant becomes
 * ACTION_UNDEFINED instead of an error.
 */
package com.taltanix.sdk.design.game.action

enum class Actions (val action: String){
    ACTION_LATER_INIT("laterInit"),
    ACTION_LOGIN_REGISTER("login_register"),
    ACTION_SUB_GAME_ID("sub_game_id"),
    ACTION_UNDEFINED("undefined");

    companion object {
        fun action(action: String): Actions {
            return values().find { it.action == action } ?: ACTION_UNDEFINED
        }
    }
}
