/*
 * Pads a string's UTF-8 bytes with trailing zero bytes up to the next multiple of 16, and returns
 * the bytes unchanged when their length already is a multiple.
 */
package com.taltanix.sdk.common.encode.padding

import java.nio.charset.StandardCharsets
import java.util.Arrays

private const val BLOCK_SIZE = 16

object BlockPadder {
    fun pad(s: String): ByteArray {
        val array: ByteArray = s.toByteArray(StandardCharsets.UTF_8)
        if (array.size % BLOCK_SIZE != 0) {
            // For 20 bytes, 20/16 + 1 = 2 blocks, giving 32 bytes. An empty string returns an
            // empty array.
            val newArray: ByteArray = ByteArray(
                (array.size / BLOCK_SIZE + (if (array.size % BLOCK_SIZE != 0) 1 else 0)) * BLOCK_SIZE
            )
            Arrays.fill(newArray, 0.toByte())
            System.arraycopy(array, 0, newArray, 0, array.size)
            return newArray
        }
        return array
    }
}
