/*
 * Names this callback "tools_tencent" through a static getter and hands each script message to
 * parse together with ParseCallback.
 */
package com.taltanix.sdk.tools.tencent.callback

import com.taltanix.sdk.callback.ICallback

class CallbackImpl : ICallback {
    companion object {
        @JvmStatic
        val cName: String
            get() = "tools_tencent"
    }

    override val name: String
        get() = cName

    override fun onScript(params: String) {
        parse(params, ParseCallback)
    }
}
