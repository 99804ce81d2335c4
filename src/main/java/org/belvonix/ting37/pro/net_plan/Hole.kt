/*
 * Process-wide holder, created on the first read of ins, for two flags that
 * KKThreadProxy.refreshToken and onRefreshToken use to decide whether a token request is due.
 */
package org.belvonix.ting37.pro.net_plan

internal class Hole private constructor() {

    companion object {
        private var instance: Hole? = null

        val ins: Hole
            get() {
                instance?.let {
                    return it
                }
                return Hole().also {
                    instance = it
                }
            }
    }

    var isRefreshToken: Boolean = false
    var toRefreshToken: Boolean = true
}
