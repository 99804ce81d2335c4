/*
 * Login, user and language values persisted in the private "taltanix_base" preferences through the
 * Pref delegate, each keyed by its property name, so renaming a property loses what was stored
 * under it. dynamicConfig alone reads and writes the default preferences instead.
 */
package com.taltanix.sdk.base.util

import android.content.Context
import android.preference.PreferenceManager
import com.taltanix.sdk.design.android.AppGlobal
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * SDK 基础存储：登录态、用户信息与语言等
 */
object BaseSpUtils {
    private val sp by lazy { AppGlobal.application.getSharedPreferences("taltanix_base", Context.MODE_PRIVATE) }

    private class Pref<T>(private val def: T) : ReadWriteProperty<Any, T> {
        @Suppress("UNCHECKED_CAST")
        override fun getValue(thisRef: Any, property: KProperty<*>): T = (sp.all[property.name] as T?) ?: def

        override fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
            val e = sp.edit()
            // Only String, Long, Int and Boolean values are written. Null or any other value
            // removes the key, so the next read returns the default, e.g. TOKEN = null reads back
            // null.
            when (value) {
                is String -> e.putString(property.name, value)
                is Long -> e.putLong(property.name, value)
                is Int -> e.putInt(property.name, value)
                is Boolean -> e.putBoolean(property.name, value)
                else -> e.remove(property.name)
            }
            // apply updates the in-memory values at once and writes to disk in the background.
            e.apply()
        }
    }

    var first: Boolean by Pref(true)
    var isLogin: Boolean by Pref(false)
    var TOKEN: String? by Pref(null)
    var isRegist: Boolean by Pref(false)
    var uid: Long by Pref(-1L)
    var userId: Long by Pref(-1L)
    var registerSubGameId: String by Pref("")
    var gameRegisterTime: String by Pref("")
    var subGameRegisterTime: String by Pref("")
    var channelUId: String by Pref("")
    var username: String by Pref("")
    var phone: String by Pref("")
    var boundPhone: Boolean by Pref(false)
    var realAuth: Boolean by Pref(false)
    var unique: Boolean by Pref(false)
    /** 游戏动态配置：与 ConfigSharedPreferencesUtils.dynamicConfig 同一存储 */
    var dynamicConfig: String?
        get() = PreferenceManager.getDefaultSharedPreferences(AppGlobal.application).getString("dynamicConfig", null)
        set(value) = PreferenceManager.getDefaultSharedPreferences(AppGlobal.application).edit().putString("dynamicConfig", value).apply()
    var bpDefaultLanguage: String? by Pref(null)
}
