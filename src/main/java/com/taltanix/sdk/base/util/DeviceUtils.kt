/*
 * Device id kept in the "taltanix_device" preferences, created on first request and cached there,
 * plus a tablet check based on the screen layout size.
 */
package com.taltanix.sdk.base.util

import android.content.res.Configuration
import android.provider.Settings
import com.taltanix.sdk.design.android.AppGlobal
import java.util.UUID

/**
 * 设备信息：唯一标识（ANDROID_ID 生成的 UUID，首次生成后保存）与平板判断
 */
object DeviceUtils {
    @JvmStatic
    fun getUniqueDeviceId(): String {
        val sp = AppGlobal.application.getSharedPreferences("taltanix_device", 0)
        sp.getString("udid", null)?.let { return it }
        val androidId = Settings.Secure.getString(AppGlobal.application.contentResolver, Settings.Secure.ANDROID_ID)
        // A name-based UUID from ANDROID_ID always gives the same id for the same ANDROID_ID. An
        // empty or missing ANDROID_ID falls back to a random UUID.
        val id = (if (androidId.isNullOrEmpty()) UUID.randomUUID() else UUID.nameUUIDFromBytes(androidId.toByteArray())).toString()
        sp.edit().putString("udid", id).apply()
        return id
    }

    /**
     * Large and extra-large screen layouts both count as tablets.
     */
    @JvmStatic
    fun isTablet(): Boolean = (AppGlobal.application.resources.configuration.screenLayout and
        Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE
}
