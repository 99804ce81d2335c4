/*
 * Lets a Boolean choose a branch: yes and no run their action only on a match and wrap the result
 * in TransferData, and otherwise unwraps it or runs the fallback.
 */
package com.taltanix.sdk.base.ext

fun <T> Boolean.no(action: () -> T): BooleanExt<T> {
    return if (this) {
        Otherwise
    } else {
        TransferData(action())
    }
}

fun <T> BooleanExt<T>.otherwise(action: () -> T): T {
    return when (this) {
        is TransferData<T> -> data
        is Otherwise -> action()
    }
}

fun <T> Boolean.yes(action: () -> T): BooleanExt<T> {
    return if (this) {
        TransferData(action())
    } else {
        Otherwise
    }
}
