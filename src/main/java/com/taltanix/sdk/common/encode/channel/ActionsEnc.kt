/*
 * Maps the strings "encode" and "decode" to enum constants by exact match. Any other string,
 * including one that differs only in case, resolves to ACTION_UNDEFINED.
 */
package com.taltanix.sdk.common.encode.channel

enum class ActionsEnc(private val action: String) {
    ACTION_ENC("encode"),
    ACTION_DE("decode"),
    ACTION_UNDEFINED("undefined");

    companion object {
        fun action(action: String) =
            values().firstOrNull { it.action == action } ?: ACTION_UNDEFINED
    }

    /**
     * 获取操作名称
     * @return 操作名称
     */
    fun getAction() = action
}
