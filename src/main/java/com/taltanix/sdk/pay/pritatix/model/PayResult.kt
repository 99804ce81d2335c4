/*
 * Mutable result holder; code starts as CODES.CODE_SUCCESS, channel and msg empty.
 */
package com.taltanix.sdk.pay.pritatix.model

import com.taltanix.sdk.base.code.CODES

class PayResult {
    var code: Int = CODES.CODE_SUCCESS.code
    var channel: String = ""
    var msg: String = ""
}
