/*
 * Maps integer ad-type codes to named constants.
 */
package com.taltanix.sdk.design.ads.enums

enum class AD_TYPE(val type: Int) {
    AD_TYPE_SPLASH(0x00),
    AD_TYPE_BANNER(0x01),
    AD_TYPE_INTERSTITIAL(0x02),
    AD_TYPE_REWARD(0x03),
    AD_TYPE_FLOAT(0x04),
    AD_TYPE_CUSTOM(0x05),
    AD_TYPE_FEED(0x06),
    AD_TYPE_UNDEFINED(-0x01);

    companion object {
        /**
         * Scans the entries in order, and any unmatched code, such as 7, gives AD_TYPE_UNDEFINED
         * instead of throwing.
         */
        fun typeOf(type: Int): AD_TYPE {
            return entries.find { it.type == type } ?: AD_TYPE_UNDEFINED
        }
    }

}
