/*
 * Holds the account, login, group-link, status and payment switches as an immutable value, with
 * defaults for omitted arguments.
 */
package com.taltanix.sdk.common.config.model.resp

data class FunctionSetting(
    val closeAccountSwitch: Boolean = false,
    val defaultLoginMethod: String? = "account",
    val qqGroupUrl: String? = "",
    val status: String? = "0",
    val selfZf: Boolean = false,
    val oneKeyLoginSwitch: Boolean = false
)
