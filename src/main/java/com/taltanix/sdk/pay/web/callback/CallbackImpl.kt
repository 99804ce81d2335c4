/*
 * Registers a pay-capable callback named p_taltanix_web and routes script messages through it.
 * onScript passes params to parse, whose lambda receives an action string and its data. ActionsPay
 * turns the string into a constant, and only ACTION_PAY and ACTION_ZF forward the data to
 * ActionDispatcher; every other action is ignored.
 */
package com.taltanix.sdk.pay.web.callback

import com.taltanix.sdk.callback.CallbackManager
import com.taltanix.sdk.callback.ICallback
import com.taltanix.sdk.pay.web.dispatch.ActionDispatcher
import com.taltanix.sdk.pay.web.channel.ActionsPay
import java.util.Objects

class CallbackImpl : ICallback {

    /**
     * Reads the companion's cName, so Java code sees the same value statically through the
     * JvmStatic getter.
     */
    override val name: String
        get() {
            return cName
        }
    override fun getTitle(): String = "星游"


    companion object {
        @JvmStatic
        val cName: String
            get() = "p_taltanix_web"
    }

    override fun isPay(): Boolean = true

    override fun onScript(params: String) {
        parse(params) { action, data ->
            when (ActionsPay.action(action)) {
                ActionsPay.ACTION_PAY -> {
                    ActionDispatcher.action(data)
                    Objects.toString(CallbackManager.payChannelNames())
                }

                ActionsPay.ACTION_ZF -> {
                    ActionDispatcher.action(data)
                    Objects.toString(CallbackManager.payChannelNames())
                }
                else -> {}
            }
        }
    }
}
