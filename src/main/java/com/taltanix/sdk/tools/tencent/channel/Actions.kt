/*
 * Maps script action strings to constants. toString gives back the same string.
 */
package com.taltanix.sdk.tools.tencent.channel

enum class Actions(val action:String) {
    ACTION_JOIN_QQ("join_qq"),
    ACTION_UNDEFINED("undefined")
    ;

    override fun toString(): String {
        return action
    }

    companion object{
        fun action(action: String): Actions {
            // Any string that matches no constant yields ACTION_UNDEFINED, never null.
            return values().firstOrNull { it.action == action } ?: ACTION_UNDEFINED
        }
    }
}
