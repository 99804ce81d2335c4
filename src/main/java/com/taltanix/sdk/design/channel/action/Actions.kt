/*
 * Maps the action strings exchanged with the script and native sides to enum constants, so
 * handlers can switch on a type instead of raw text.
 */
package com.taltanix.sdk.design.channel.action

enum class Actions constructor(val action: String) {
    ACTION_LATER_INIT("laterInit"),
    ACTION_INIT("init"),
    ACTION_DEVICE("device"),
    ACTION_DEVICE_EXT("device_ext"),
    ACTION_SECRET("secret"),
    ACTION_TRACK("track"),
    ACTION_ILLEGAL_TOKEN("illegal_token"),
    ACTION_NETWORK("network"),
    ACTION_LANGUAGE("language"),
    ACTION_DELETE_GAME_CACHE("delete_game_cache"),
    ACTION_TALTANIX_TRACK("taltanix_track"),
    ACTION_ROLE("role"),
    ACTION_RESTART("restart"),
    ACTION_GAME_VERSION("updateGameVersion"),
    ACTION_KILL("kill"),
    ACTION_GAMEINFO("gameInfo"),
    ACTION_GAME_LOADED("onGameLoaded"),
    ACTION_FLOAT_BALL("ball"),
    ACTION_CHANNELS("channels"),
    ACTION_UNDEFINED("undefined");

    companion object {
        /**
         * Exact, case-sensitive linear scan over all constants; any unknown string, such as
         * "Init", yields ACTION_UNDEFINED instead of failing.
         */
        fun action(action: String) = values().firstOrNull { it.action == action } ?: ACTION_UNDEFINED
    }
}
