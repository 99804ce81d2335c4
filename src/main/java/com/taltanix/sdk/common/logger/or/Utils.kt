/*
 * Null check that throws a NullPointerException with no message, and otherwise returns its
 * argument.
 */
package com.taltanix.sdk.common.logger.or

internal object Utils {
    @JvmStatic
    fun <T> checkNotNull(obj: T?): T = obj ?: throw NullPointerException()
}
