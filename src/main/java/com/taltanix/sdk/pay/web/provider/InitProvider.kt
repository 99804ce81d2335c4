/*
 * Module start-up hook that registers the web payment callback with CallbackManager.
 */
package com.taltanix.sdk.pay.web.provider

import android.content.Context
import com.taltanix.sdk.callback.CallbackManager
import com.taltanix.sdk.callback.provider.BaseInitProvider
import com.taltanix.sdk.pay.web.callback.CallbackImpl

/** H5 支付模块启动：注册支付回调 */
class InitProvider : BaseInitProvider<Any?>() {
    override fun create(context: Context): Any? {
        // Each run of create registers a new CallbackImpl instance.
        CallbackManager.registerCallback(CallbackImpl())
        // Returns the module label "pay-web".
        return "pay-web"
    }
}
