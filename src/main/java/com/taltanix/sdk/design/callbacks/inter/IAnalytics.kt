/*
 * Marker mixin: isAnalytics returns false unless an implementer overrides it.
 */
package com.taltanix.sdk.design.callbacks.inter

interface IAnalytics {
    fun isAnalytics() = false
}
