/*
 * Marker mixin: isAd returns false unless an implementer overrides it.
 */
package com.taltanix.sdk.design.callbacks.inter

interface IAd {
    fun isAd() = false
}
