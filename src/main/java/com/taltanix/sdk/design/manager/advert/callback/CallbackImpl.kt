/*
 * Registers a script callback under the name "managers_ads". Incoming script calls are ignored,
 * and sendToScript only runs params through parse with a handler that discards both values.
 */
package com.taltanix.sdk.design.manager.advert.callback

import com.taltanix.sdk.callback.ICallback

class CallbackImpl : ICallback {

    companion object {
        const val name = "managers_ads"
        //js调用java的一个别名
        @JvmStatic
        fun getCName(): String {
            return name
        }
    }

    override val name: String
        get() = CallbackImpl.getCName()

    override fun initOrder(): Int {
        return 1000
    }

    override fun onScript(params: String) {

    }

    override fun sendToScript(params: String) {
        parse(params) { _, _ -> }
    }

}
