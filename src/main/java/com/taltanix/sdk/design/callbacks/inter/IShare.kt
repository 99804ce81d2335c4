/*
 * Exposes isShare, which is false unless an implementer overrides it.
 */
package com.taltanix.sdk.design.callbacks.inter

interface IShare {
    val isShare: Boolean get() = false
}
