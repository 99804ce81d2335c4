/*
 * A channel mixin whose defaults are false, an empty title, icon 0 and a login that does nothing.
 */
package com.taltanix.sdk.design.callbacks.inter

/**
 * 功 能：接收渠道参数
 */
interface IChannel {
    fun isChannel() = false

    fun getTitle() = ""

    fun getIcon() = 0

    fun login(params: String) {}
}
