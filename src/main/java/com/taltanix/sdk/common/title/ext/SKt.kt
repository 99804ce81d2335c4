/*
 * Reads claims from the payload segment of a dot-separated JWT string. It first maps URL-safe
 * Base64 characters back to the standard alphabet, and returns the defaults when parsing fails.
 */
package com.taltanix.sdk.common.title.ext

import android.util.Base64
import org.json.JSONObject

/**
 * 从JWT中获取uid
 */
val String.uid: Long
    get() {
        val json = this.parseT()
        return json?.optLong("uid", -1L) ?: -1L
    }

/**
 * 从JWT中获取渠道id
 */
val String.channelUId: String
    get() {
        val json = this.parseT()
        return json?.optString("channelUId", "") ?: ""
    }

private fun String.parseT() : JSONObject?{
    return try {
        // Only the second segment is decoded; a string with no dot throws here, and the catch
        // turns that into null.
        val decode = Base64.decode(this.split(".")[1].replace('-', '+').replace('_', '/'), Base64.DEFAULT);
        val decodeStr = String(decode, Charsets.UTF_8)
        JSONObject(decodeStr)
    }catch (e : Exception){
        null
    }
}
