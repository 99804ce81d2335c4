/*
 * Keeps one lazily created shared instance whose toQueryGooglePayOrder flag starts true and can be
 * changed by any caller.
 */
package org.belvonix.ting37.pro.bas.model.deal_param

import kotlin.jvm.JvmStatic

/**
 * 谷歌支付辅助类
 */
class GooglePayHolder private constructor() {
    var toQueryGooglePayOrder = true // google play 订单查询情况

    companion object {

        private var mInstance:GooglePayHolder? = null

        @JvmStatic
        fun getInstance():GooglePayHolder{

            // The first call creates and caches the instance, and every later call returns that
            // same object.
            return mInstance ?: GooglePayHolder().also { mInstance = it }

        }

    }

}
