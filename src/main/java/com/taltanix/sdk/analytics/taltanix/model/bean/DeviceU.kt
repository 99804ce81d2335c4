package com.taltanix.sdk.analytics.taltanix.model.bean

import com.taltanix.sdk.design.game.bean.GameInfo

/**
 * @Description: 设备信息（签名后上报）
 */
data class DeviceU(
    val deviceId: String = GameInfo.Device.DEVICE_ID,
    val model: String = GameInfo.Device.DEVICE_MODEL,
    val osType: Int = LogUpload.OS_TYPE_ANDROID,
    val osVersion: String = GameInfo.Device.OS_VERSION,
    val osRoot: Boolean = GameInfo.Device.OS_ROOT,
    val virtual: Boolean = GameInfo.Device.PHONE_VIRTUAL,
    val screen: String = GameInfo.Device.PHONE_SCREEN,
    val subGameId: String = GameInfo.SUB_GAME_ID,
    val packageId: String = GameInfo.PACKAGE_ID,
    val timestamp: Long = System.currentTimeMillis()
)

/**
 * 设备上报请求体：签名字段与原生设备指纹合并后的 map
 */
data class DeviceUpload(val data: MutableMap<String, String>)
