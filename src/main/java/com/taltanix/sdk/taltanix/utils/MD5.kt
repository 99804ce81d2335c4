/*
 * Hashes a string to lowercase hexadecimal MD5.
 */
package com.taltanix.sdk.taltanix.utils

import java.security.MessageDigest

object MD5 {
    /** 小写十六进制 MD5 */
    @JvmStatic
    fun getPollMD5(text: String): String =
        MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
}
