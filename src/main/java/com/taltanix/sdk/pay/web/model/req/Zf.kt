/*
 * Immutable record of an entry's alias, config id, icon, name and integer type.
 */
package com.taltanix.sdk.pay.web.model.req

data class Zf(
    val alias: String,
    val configId: Int,
    val icon: String,
    val name: String,
    val type: Int
)
