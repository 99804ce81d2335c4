package com.taltanix.sdk.common.notice.callback

import com.taltanix.sdk.callback.ICallback

class CallbackImpl : ICallback {

    override val name: String
        get() = "notice"

    override fun onScript(params: String) {
        // Hands params to parse with an empty handler.
        parse(params) { _, _ -> }
    }

}
