/*
 * data is a getter that builds the ACTION_SECRET JSON with GameInfo.SECRET on each read; this
 * object declares no action override.
 */
package com.taltanix.sdk.design.channel.action

import com.taltanix.sdk.design.callbacks.BaseAction
import com.taltanix.sdk.design.game.bean.GameInfo
import com.taltanix.sdk.design.game.parse.SendResult

/**
 * 同步返回签名密钥，脚本用它给自己的请求签名
 */
object SecAction : BaseAction() {
    val data: String
        get() = SendResult.obtain(action = Actions.ACTION_SECRET.action, data = mapOf("secret" to GameInfo.SECRET)).toJson()
}
