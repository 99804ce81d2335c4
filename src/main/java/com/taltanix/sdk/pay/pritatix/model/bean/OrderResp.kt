/*
 * Holds the month amount string, which is null when absent.
 */
package com.taltanix.sdk.pay.pritatix.model.bean

data class OrderResp(
    var monthAmount: String?
)
