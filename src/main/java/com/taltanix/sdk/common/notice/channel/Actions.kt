/*
 * Lists the notice action strings the code knows and turns an incoming string into one of them.
 */
package com.taltanix.sdk.common.notice.channel

enum class Actions(val action: String) {

    /**
     * 退出应用
     */
    ACTION_EXIT("exitApp"),

    /**
     * 更新小游戏资源
     */
    ACTION_GAME_VERSION("updateGameVersion"),

    /**
     * 清除资源缓存
     */
    ACTION_GAME_CLEAR_CACHE("clearGameCache"),

    /**
     * 未定义
     */
    ACTION_UNDEFINED("undefined");

    companion object {

        /**
         * The match is exact and case-sensitive, so any string that matches no constant returns
         * ACTION_UNDEFINED.
         */
        fun action(action: String): Actions = values().find { it.action == action } ?: ACTION_UNDEFINED
    }
}
