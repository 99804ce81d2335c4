/*
 * Marker mixin: isEngine returns false unless an implementer overrides it.
 */
package com.taltanix.sdk.design.callbacks.inter

interface IEngine {
    fun isEngine() = false
}
