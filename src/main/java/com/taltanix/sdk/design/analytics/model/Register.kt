/*
 * Holds an account's registration state, with each timestamp kept as a string of epoch
 * milliseconds.
 */
package com.taltanix.sdk.design.analytics.model

data class Register(val accountId: String, var register: Boolean = false, var registerSubGameId: String = "") {
    /**
     * The getter returns the current time whenever the stored value is empty, so setting it to ""
     * never reads back as empty.
     */
    var subGameRegisterTime: String = System.currentTimeMillis().toString()
        get() = field.ifEmpty { System.currentTimeMillis().toString() }
    /**
     * The field is nullable, and both null and empty read back as the current time.
     */
    var registerTime: String? = System.currentTimeMillis().toString()
        get() = if (field.isNullOrEmpty()) System.currentTimeMillis().toString() else field
    var gameRegisterTime: String = System.currentTimeMillis().toString()
        get() = field.ifEmpty { System.currentTimeMillis().toString() }
}
