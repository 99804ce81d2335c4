/*
 * Maps action strings to enum constants, each carrying its wire string.
 */
package com.taltanix.sdk.analytics.taltanix.channel

enum class Actions(val action: String) {
    /**
     * 游戏按照游戏本身事件埋点上报
     */
    ACTION_TRACK("taltanix_track"),

    /**
     * 游戏角色信息
     */
    ACTION_ROLE("role"),

    /**
     * 批量上报
     */
    ACTION_TRACKS("tracks"),

    /**
     * 获取设备指纹TFInfo
     */
    ACTION_TF("tf"),

    /**
     * 未找到对应的action
     */
    ACTION_UNDEFINED("undefined");

    companion object {
        /**
         * Linear scan over all constants; an unknown string yields ACTION_UNDEFINED instead of
         * throwing.
         */
        fun action(action: String): Actions = Actions.values().firstOrNull { it -> it.action == action } ?: ACTION_UNDEFINED
    }
}
