/*
 * Singleton event tracker: addAdjustGameAppEventList fills a name-to-token map, userId sets the id
 * attached to later events, and each named event records "token:uid" in tracked and logs it, but
 * only if a token for that name was loaded. Events fired before the token list arrives are
 * dropped, not queued.
 */
package org.belvonix.ting37.pro.annex.analytics

import android.util.Log

/**
 * 游戏事件埋点：事件名到 token 由 /adjustEvents 下发，没有 token 的事件不上报
 */
class AnalyticsEventUtil private constructor() {
    private val tokens = HashMap<String, String>()
    private var uid = ""

    /** 已上报的事件 token（含用户 id） */
    val tracked = mutableListOf<String>()

    fun addAdjustGameAppEventList(list: List<AdjustTokenBean>?) {
        // Entries without a name or a token are skipped; a repeated name keeps the last token.
        list?.forEach { if (it.name != null && it.token != null) tokens[it.name] = it.token }
    }

    fun userId(id: String) {
        uid = id
    }

    fun gameSigIn() = track("register")

    fun inLogin() = track("login")

    fun openFirst() = track("open")

    fun createRoleEvent() = track("create_role")

    /**
     * Level events use names like level_5, so each level needs its own token entry.
     */
    fun roleEvent(level: String) = track("level_$level")

    private fun track(name: String) {
        val token = tokens[name] ?: return
        // The uid is read when the event is tracked, so an event fired before userId is recorded
        // with an empty id.
        tracked.add("$token:$uid")
        Log.d("AnalyticsEventUtil", "track $name $token $uid")
    }

    companion object {
        private val INSTANCE by lazy { AnalyticsEventUtil() }

        @JvmStatic
        fun getInstance(): AnalyticsEventUtil = INSTANCE

        val instance: AnalyticsEventUtil
            /**
             * The Kotlin property and the Java method return the same lazy instance; JvmName keeps
             * this getter from clashing with getInstance on the Java side.
             */
            @JvmName("instanceOf") get() = getInstance()
    }
}
