/*
 * Maps action strings from script messages to constants.
 */
package com.taltanix.sdk.pay.web.channel

enum class ActionsPay(val action: String) {
    ACTION_PAY("pay_p_taltanix_web"),
    ACTION_ZF("zf_p_taltanix_web"),
    ACTION_DDH("ddh"),
    ACTION_PAY_WAY("pay_way_p_taltanix_web"),
    ACTION_UNDEFINED("undefined");

    companion object {
        /**
         * Scans values() for an exact, case-sensitive match and falls back to ACTION_UNDEFINED, so
         * an unknown string never throws.
         */
        fun action(action: String): ActionsPay {
            return ActionsPay.values().find {
                it.action == action
            } ?: ACTION_UNDEFINED
        }
    }
}
