package com.taltanix.sdk.analytics.taltanix.model.bean

/**
 * @Description: 游戏数据上报参数（角色创建/升级/登录）
 */
data class ParseBean(val logType: String, val data: Data)

/**
 * 上报的角色信息
 */
data class Data(
    val serverName: String,
    val roleId: String,
    val roleLevel: String,
    val roleName: String,
    val serverId: String
)
