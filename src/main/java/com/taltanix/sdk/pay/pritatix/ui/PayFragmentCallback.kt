/*
 * Script-callback for the pritatix payment channel, forwarding parsed actions to the owning
 * PayFragment or to the channel's pay action.
 */
package com.taltanix.sdk.pay.pritatix.ui

import com.taltanix.sdk.callback.ICallback
import com.taltanix.sdk.design.manager.pay.PayManager
import com.taltanix.sdk.pay.pritatix.action.PritatixPayAction
import com.taltanix.sdk.pay.pritatix.channel.Actions

/**
 * pritatix 支付渠道（ZfAction 把脚本的 zf 改为 zf_p_pritatix 交到这里）：
 * zf / pay -> 检查初始化与登录后下单；下单成功发出 pay_way_p_pritatix -> 渠道 SDK 支付
 */
class PayFragmentCallback(private val fragment: PayFragment) : ICallback {

    override val name: String
        get() = "p_pritatix"

    override fun isPay() = true

    override fun getTitle() = "pritatix"

    override fun onScript(params: String) {
        parse(params) { action, data ->
            when (Actions.action(action)) {
                // zf and pay are handled alike: order submission runs inside the lambda handed to
                // PayManager.startPayOnlyOnce.
                Actions.ACTION_ZF, Actions.ACTION_PAY -> PayManager.startPayOnlyOnce(data) {
                    fragment.submitOrder(data)
                }
                // Pay-way data goes straight to PritatixPayAction without touching the fragment.
                Actions.ACTION_PAY_WAY -> PritatixPayAction.action(data)
                else -> Unit
            }
        }
    }
}
