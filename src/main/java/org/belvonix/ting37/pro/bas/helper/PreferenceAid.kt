/*
 * Wraps the let_ting_profile SharedPreferences for boolean flags and string profile values through
 * one lazy instance. Writes use apply, so they reach disk asynchronously.
 */
package org.belvonix.ting37.pro.bas.helper

import android.content.Context
import org.belvonix.ting37.pro.bas.boss_context.BossContext

/** SDK 的本地配置（SharedPreferences） */
class PreferenceAid private constructor() {
    /**
     * This getter runs on every access, so BossContext.init only needs to happen before the first
     * read or write, not before getInstance.
     */
    private val sp get() = BossContext.getContext().getSharedPreferences("let_ting_profile", Context.MODE_PRIVATE)

    fun getAppFlag(key: String, def: Boolean): Boolean = sp.getBoolean(key, def)

    fun setAppFlag(key: String, value: Boolean) = sp.edit().putBoolean(key, value).apply()

    fun getCustomAppProfile(key: String): String? = sp.getString(key, null)

    fun addCustomAppProfile(key: String, value: String?) = sp.edit().putString(key, value).apply()

    companion object {
        private val INSTANCE by lazy { PreferenceAid() }

        @JvmStatic
        fun getInstance(): PreferenceAid = INSTANCE
    }
}
