/*
 * Holds build-time meta-data and device facts in fields read once, when the object is first
 * accessed. GAME_ID and CHANNEL_ID turn an empty meta-data value into null, while the other
 * meta-data fields keep it as read. Device is a nested object with its own first-access
 * initialization.
 */
package com.taltanix.sdk.design.game.bean

import android.os.Build
import com.taltanix.sdk.base.ext.getMetaData
import com.taltanix.sdk.base.ext.getVersionName
import com.taltanix.sdk.base.ext.isDeviceRooted
import com.taltanix.sdk.base.ext.isEmulator
import com.taltanix.sdk.base.ext.screenHeight
import com.taltanix.sdk.base.ext.screenWidth
import com.taltanix.sdk.base.util.DeviceUtils

/**
 * 游戏信息：打包时写入 AndroidManifest 的 meta-data（game_id、sub_game_id、channel_id ...）
 */
object GameInfo {
    @JvmField val GAME_ID: String? = getMetaData("game_id").ifEmpty { null }
    @JvmField val SUB_GAME_ID: String = getMetaData("sub_game_id")
    @JvmField val CHANNEL_ID: String? = getMetaData("channel_id").ifEmpty { null }
    @JvmField val PACKAGE_ID: String = getMetaData("package_id")
    @JvmField val GAME_ALIAS: String = getMetaData("game_alias")
    @JvmField val CHANNEL_ALIAS: String = getMetaData("channel_alias")
    @JvmField val FLAVOR: String = getMetaData("flavor")
    @JvmField val SDK_VERSION: String = getMetaData("sdk_version")
    @JvmField val SECRET: String = getMetaData("game_secret")
    @JvmField val GAME_VERSION: String = getVersionName()
    /**
     * Declared nullable yet initialized to an empty mutable HashMap that all callers share.
     */
    @JvmField val EXTRA: MutableMap<String, Any>? = HashMap()

    /** 设备信息 */
    object Device {
        @JvmField val DEVICE_ID: String = DeviceUtils.getUniqueDeviceId()
        // Same value as DEVICE_ID.
        @JvmField val UNIQUE: String = DEVICE_ID
        @JvmField val IMEI: String = ""
        @JvmField val OAID: String = ""
        @JvmField val DEVICE_MODEL: String = Build.MODEL
        @JvmField val OS_VERSION: String = Build.VERSION.RELEASE
        @JvmField val OS_ROOT: Boolean = isDeviceRooted()
        @JvmField val PHONE_VIRTUAL: Boolean = isEmulator()
        // Width then height joined by *; for example, a 1080 by 2340 screen gives 1080*2340.
        @JvmField val PHONE_SCREEN: String = "$screenWidth*$screenHeight"
    }
}
