package com.taltanix.sdk.base.util

/**
 * Decoder of the resource params that the project keeps hidden (configs_params,
 * thinkingData_params, splashScreen_params). It decodes nothing here: every caller gets "" and
 * runs its own defaults.
 */
object Des3 {
    @JvmStatic
    fun decode(encoded: String): String = ""
}
