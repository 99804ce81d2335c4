/*
 * Builds outgoing result messages from a synchronized pool of up to five reusable instances.
 * obtain overwrites every field of a pooled instance, or constructs a new one when the pool is
 * empty. toJson serialises with the shared Moshi instance and then returns the object to the pool.
 */
package com.taltanix.sdk.design.game.parse

import androidx.core.util.Pools
import com.taltanix.sdk.base.code.CODES
import com.taltanix.sdk.base.model.api.MoshiHelper
import com.squareup.moshi.Json

data class SendResult (
    var code: Int = CODES.CODE_SUCCESS.code,
    var msg: String? = null,
    var action: String = "",
    var channel: String? = null,
    var include: Set<String>? = null,
    var exclude: Set<String>? = null,
    // api result data，
    @Json(name = "data")
    var data: Any? = null
){

    private fun recycle() {
        simplePool.release(this)
    }

    fun toJson(): String{
        val json = MoshiHelper.moshi.adapter(SendResult::class.java).toJson(this)
        // The release comes only after serialising, because from here a later obtain may reuse
        // this object. A second toJson on the same object makes the pool reject the duplicate
        // release.
        recycle()
        return json
    }

    companion object {

        private val simplePool: Pools.SynchronizedPool<SendResult> = Pools.SynchronizedPool<SendResult>(5)

        // Reuses a pooled instance when one is available
        @JvmStatic
        @JvmOverloads
        fun obtain(
            code: Int = CODES.CODE_SUCCESS.code,
            msg: String? = null,
            action: String = "",
            channel: String? = null,
            data: Any? = null,
            include: Set<String>? = null,
            exclude: Set<String>? = null
        ): SendResult {
            val obtain = simplePool.acquire()
            // Every field is assigned, nulls included, so nothing from an earlier use survives
            // into the reused object.
            if (obtain != null){
                obtain.action = action
                obtain.msg = msg
                obtain.data = data
                obtain.channel = channel
                obtain.code = code
                obtain.include = include
                obtain.exclude = exclude
                return obtain
            }
            return SendResult(code, msg,   action = action, channel = channel, include, exclude, data)
        }
    }
}
