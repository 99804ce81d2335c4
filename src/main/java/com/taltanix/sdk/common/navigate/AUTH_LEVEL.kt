/*
 * Maps integer levels to AUTH_LEVEL constants, falling back to AUTH_LEVEL_UNDEFINED when no
 * constant's level matches.
 */
package com.taltanix.sdk.common.navigate

enum class AUTH_LEVEL(val level:Int){
    AUTH_LEVEL_UNDEFINED(-1),
    AUTH_LEVEL_0(0),
    AUTH_LEVEL_1(1),
    AUTH_LEVEL_2(level = 2);

    companion object {
        fun fromInt(value: Int) = AUTH_LEVEL.values().firstOrNull { it.level == value }
            ?: AUTH_LEVEL_UNDEFINED
    }
}
