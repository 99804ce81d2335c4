/*
 * Wraps integer authentication levels 0 to 2 as enum constants, with -1 marking an undefined
 * level.
 */
package com.taltanix.sdk.common.network.model.bean

enum class AUTH_LEVEL(val level: Int) {
    AUTH_LEVEL_UNDEFINED(-1), //未定义
    AUTH_LEVEL_0(0),
    AUTH_LEVEL_1(1),
    AUTH_LEVEL_2(2);

    companion object {
        /**
         * Scans the constants in order; an unmatched value such as 5 returns AUTH_LEVEL_UNDEFINED
         * instead of throwing.
         */
        fun fromInt(value: Int): AUTH_LEVEL {
            for (level in values()) {
                if (level.level == value) {
                    return level
                }
            }
            return AUTH_LEVEL_UNDEFINED
        }
    }
}
