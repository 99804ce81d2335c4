package com.taltanix.sdk.design.ads.enums

enum class AD_STATUS(val status: Int) {
    AD_STATUS_INIT(0x00), // init
    onAdClicked(0x01), // onAdClicked
    onAdImpression(0x02), // onAdImpression
    onAdLoaded(0x03), // onAdLoaded
    onAdFailedToLoad(0x04), // onAdFailedToLoad
    onAdOpened(0x05), // onAdOpened
    onShow(0x06), // onShow
    onShowFailed(0x07), // onShowFailed
    onClose(0x08), // onClose
    onAdClosed(0x09), // onAdClosed
    close(0x0A), // close
    show(0x0B), // show
    load(0x0C), // load
    onUserEarnedReward(0x0D), // onUserEarnedReward
    /**
     * -0x01 lies outside 0x00..0x0D, so it never clashes with a real status.
     */
    AD_STATUS_UNDEFINED(-0x01); // undefined

    companion object {
        /**
         * Unknown codes give AD_STATUS_UNDEFINED rather than throwing. Codes must stay unique,
         * since find returns the first match.
         */
        fun statusOf(status: Int): AD_STATUS {
            return entries.find { it.status == status } ?: AD_STATUS_UNDEFINED
        }
    }
}
