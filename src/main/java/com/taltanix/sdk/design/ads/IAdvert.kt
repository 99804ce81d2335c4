/*
 * Declares the ad-control contract that an ICallback must also fulfil: initialise with a device
 * id, load by an integer type, and show or close banner, float, reward, interstitial and app-open
 * ads.
 */
package com.taltanix.sdk.design.ads

import com.taltanix.sdk.callback.ICallback

interface IAdvert : ICallback {

    fun finish()
    fun init(deviceId: String)
    fun setAppVolume(volume: Float)
    fun setAppMuted(muted: Boolean)
    /**
     * By default the banner gets zero margins and gravity 3, and showFloat uses the same defaults.
     */
    fun showBanner(start: Int = 0, end: Int = 0, bottom: Int = 0, gravity: Int = 3)
    fun showReward(showWhenLoaded: Boolean = true)
    fun showInterstitial(showWhenLoaded: Boolean = true)
    fun loadAd(adType: Int)

    fun showFloat(
        start: Int = 0, end: Int = 0, bottom: Int = 0, gravity: Int = 3, showWhenLoaded: Boolean = true
    )

    fun showAppOpen(id: Int)
    fun closeBanner()
    fun closeFloat()

    // Test hooks
    fun testCallback()
    fun testInAndroid(string: String?)
    fun testSetVibrator()
}
