/*
 * Holds an order response whose monthAmount may be null.
 */
package com.taltanix.sdk.common.network.model.response

data class OrderResp(
    val monthAmount: String?
)
