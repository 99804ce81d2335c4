/*
 * Maps action strings to enum constants; lookup falls back to ACTION_UNDEFINED when no constant's
 * string matches.
 */
package com.taltanix.sdk.pay.pritatix.channel

enum class Actions(val action: String) {

    ACTION_DDH("ddh"),

    ACTION_PAY_WAY("pay_way_p_pritatix"),

    ACTION_PAY("pay_p_pritatix"),

    ACTION_ZF("zf_p_pritatix"),

    ACTION_QUERY_SUBSCRIBE_PRODUCTS("query_subscribe_products"),

    ACTION_QUERY_SUBSCRIBE_PRODUCT("query_subscribe_product"),

    ACTION_UNDEFINED("undefined");

    companion object {
        /**
         * Linear scan over values() with an exact, case-sensitive comparison.
         */
        fun action(action: String): Actions =
            (values().find { it.action == action } ?: ACTION_UNDEFINED)
    }
}
