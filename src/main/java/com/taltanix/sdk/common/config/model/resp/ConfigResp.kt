/*
 * Response model the config API is decoded into. Missing JSON fields keep these defaults, and
 * dynamicConfig stays untyped as maps, lists or scalars.
 */
package com.taltanix.sdk.common.config.model.resp

/**
 * 配置接口返回：协议链接、功能开关、游戏动态配置（任意 JSON）
 */
data class ConfigResp(
    val protocol: Protocol? = null,
    val functionSetting: FunctionSetting? = null,
    val dynamicConfig: Any? = null
)

data class Protocol(
    val userProtocolUrl: String = "",//用户协议
    val privacyPolicyUrl: String = "",//隐私政策
    val antiAddictionProtocolUrl: String = "",//防沉迷协议
    val delAccountPolicyUrl: String = ""//注销协议
)
