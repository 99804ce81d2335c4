/*
 * Exposes isPush, which is false unless an implementer overrides it.
 */
package com.taltanix.sdk.design.callbacks.inter

interface IPush {
    val isPush: Boolean get() = false
}
