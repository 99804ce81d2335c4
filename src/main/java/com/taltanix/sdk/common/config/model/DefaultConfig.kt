/*
 * Holds the SDK's default settings and exposes one shared instance built from the decrypted
 * configs_params string resource. The nested object creates that instance on its first use, so
 * parse() returns the same object on every call, and a change to one of its var fields is seen by
 * all callers.
 */
package com.taltanix.sdk.common.config.model

import com.taltanix.sdk.base.model.api.MoshiHelper
import com.taltanix.sdk.base.util.Des3
import com.taltanix.sdk.design.generate_r.DynamicR

/**
 * 默认配置
 */
data class DefaultConfig(
    //主客一体开关
    var selfZfSwitch: Boolean = false,
    var closeAccount: Boolean = false,//注销账号开关
    var oneKeyLoginSwitch: Boolean = false,//一键登录
    var qqGroup: String = "",//客服qq群
    var dynamicConfig: String = "{}",//游戏内动态配置项
    var defaultLoginMethod: String = "account",//默认登录方式
    var userPolicy:String="",//用户协议链接
    var privacyPolicy:String="",//隐私政策链接
    var realAuthPolicy:String="",//实名认证协议
    var delAccountPolicy:String="",//注销协议

    ) {
    companion object {
        @JvmStatic
        fun parse(): DefaultConfig {
            return SINGLE.sing
        }

        // 从加密的 configs_params 资源解析一次，失败时使用默认值
        private object SINGLE {
            val sing: DefaultConfig = try {
                val decode = Des3.decode(DynamicR.getStringDynamic("configs_params"))
                MoshiHelper.moshi
                    .adapter<DefaultConfig>(object : MoshiHelper.TypeToken<DefaultConfig>() {}.type)
                    .fromJson(decode)
            } catch (e: Exception) {
                // Any exception from decoding or parsing becomes null here, and the elvis then
                // substitutes an all-default DefaultConfig, as it also does when fromJson itself
                // returns null.
                null
            } ?: DefaultConfig()

        }
    }

}
