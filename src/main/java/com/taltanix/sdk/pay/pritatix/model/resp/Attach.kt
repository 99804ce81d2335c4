/*
 * Wraps a single non-null extension string that is attached to an order.
 */
package com.taltanix.sdk.pay.pritatix.model.resp

data class Attach(
    val extension: String
)
