/*
 * Delegate factories for ConfigSharedPreferencesUtils properties that read and write its
 * preferences under the property's name.
 */
package com.taltanix.sdk.common.config.sp

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * ConfigSharedPreferencesUtils.preferences 中的值，键为属性名；写入 null 即删除，读回默认值
 */
object SharedPreferenceDelegates {

    fun boolean_(default: Boolean = false) = object : ReadWriteProperty<ConfigSharedPreferencesUtils, Boolean> {
        // A missing key returns the default, e.g. boolean_(true) reads true until something is
        // written.
        override fun getValue(thisRef: ConfigSharedPreferencesUtils, property: KProperty<*>) =
            thisRef.preferences.getBoolean(property.name, default)

        override fun setValue(thisRef: ConfigSharedPreferencesUtils, property: KProperty<*>, value: Boolean) =
            thisRef.preferences.edit().putBoolean(property.name, value).apply()
    }

    fun string(default: String = "") = object : ReadWriteProperty<ConfigSharedPreferencesUtils, String?> {
        // The elvis operator keeps the getter non-null even though the property type is String?.
        override fun getValue(thisRef: ConfigSharedPreferencesUtils, property: KProperty<*>): String =
            thisRef.preferences.getString(property.name, default) ?: default

        // putString with null removes the key, so the next read returns the default.
        override fun setValue(thisRef: ConfigSharedPreferencesUtils, property: KProperty<*>, value: String?) =
            thisRef.preferences.edit().putString(property.name, value).apply()
    }
}
