package com.taltanix.sdk.design.callbacks.inter

internal interface IPush {
    /**
     * Defaults to false unless an implementer overrides it.
     */
    val isPush: Boolean get() = false
}
