package com.taltanix.sdk.pay.pritatix.model.bean

/**
 * appId defaults to an empty string, but an explicit null is still accepted.
 */
data class PritatixConfig(val appId: String? = "" ) {
    // Text form is reported under the name "pritatix"
    override fun toString(): String = "pritatix(appId=$appId)"
}
