/*
 * toMd5 hashes the UTF-8 bytes of the text and writes each byte as two lowercase hex digits.
 */
package org.belvonix.ting37.pro.bas.helper

import java.security.MessageDigest

object MD5Aid {
    /** 32 位小写 MD5 */
    @JvmStatic
    fun toMd5(text: String): String =
        MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
}
