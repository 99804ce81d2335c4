/*
 * Marker mixin: isPay returns false unless an implementer overrides it.
 */
package com.taltanix.sdk.design.callbacks.inter

interface IPay {
    fun isPay() = false
}
