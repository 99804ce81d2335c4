/*
 * Builds reusable response objects holding a status code, message, action, channel, include and
 * exclude sets and a payload, and serializes them with Moshi. Instances come from obtain and
 * return to a synchronized pool inside toJson, so an instance must not be used after toJson.
 */
package com.taltanix.sdk.design.manager.model.bean

import androidx.core.util.Pools
import com.taltanix.sdk.base.code.CODES
import com.taltanix.sdk.base.model.api.MoshiHelper
import com.squareup.moshi.Json

data class SendResult(
    var code: Int = CODES.CODE_SUCCESS.code,
    var msg: String? = null,
    var action: String = "",
    var channel: String? = null,
    var include: Set<String>? = null,
    var exclude: Set<String>? = null,
    @Json(name = "data") var data: Any? = null
) {

    private fun recycle() {
        simplePool.release(this)
    }

    // Serializes this result, then hands the instance back to the pool.
    fun toJson(): String {
        val json = MoshiHelper.moshi
                .adapter(SendResult::class.java).toJson(this)
        recycle()
        return json
    }

    companion object {
        /**
         * Keeps at most five idle instances; releasing one already in the pool throws, so toJson
         * runs once per obtain.
         */
        private val simplePool = Pools.SynchronizedPool<SendResult>(5)

        @JvmStatic
        @JvmOverloads
        fun obtain(
                code: Int = CODES.CODE_SUCCESS.code,
                msg: String? = null,
                action: String = "",
                channel: String? = null,
                data: Any? = null,
                include: Set<String>? = null,
                exclude: Set<String>? = null,
        ): SendResult {
            // All seven fields are overwritten, so nothing from the previous use survives.
            simplePool.acquire()?.let {
                it.action = action
                it.msg = msg
                it.data = data
                it.channel = channel
                it.code = code
                it.include = include
                it.exclude = exclude
                return it
            }
            // With the pool empty a fresh instance is built, with data passed last to match the
            // constructor order.
            return SendResult(code, msg, action, channel, include, exclude, data)
        }

    }
}
