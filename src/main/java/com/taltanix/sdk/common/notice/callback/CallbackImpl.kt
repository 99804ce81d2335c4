package com.taltanix.sdk.common.notice.callback

import com.taltanix.sdk.callback.ICallback

class CallbackImpl : ICallback {

    override fun getName(): String {
        return "notice"
    }

    override fun onScript(params: String) {
        // Hands params to parse with an empty trailing lambda.
        parse(params) {}
    }

}
