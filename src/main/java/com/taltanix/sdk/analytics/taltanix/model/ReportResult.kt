/*
 * Holds the JSON report for an analytics action and reuses instances through a synchronized pool
 * of up to five. Callers take an instance from obtain, which sets every field, including device
 * id, uid and token read from current globals, then call toJson, which serializes it with the
 * shared Moshi instance and returns it to the pool.
 */
package com.taltanix.sdk.analytics.taltanix.model

import androidx.core.util.Pools
import com.taltanix.sdk.base.code.CODES
import com.taltanix.sdk.base.model.api.MoshiHelper
import com.taltanix.sdk.base.util.BaseSpUtils
import com.taltanix.sdk.design.game.bean.GameInfo

data class ReportResult(
    var code: Int = CODES.CODE_SUCCESS.code,
    var msg: String? = null,
    var action: String = "",
    var channel: String? = null,
    var data: Any? = null,
    var deviceId: String = GameInfo.Device.DEVICE_ID,
    var uid: String = BaseSpUtils.uid.toString(),
    var token: String = BaseSpUtils.TOKEN.toString(),
) {
    companion object {
        /**
         * Keeps at most five released instances; once the pool is full, further releases are
         * dropped and those objects are left to garbage collection.
         */
        private val simplePool: Pools.SynchronizedPool<ReportResult> = Pools.SynchronizedPool<ReportResult>(5)

        /**
         * 初始化ReportResult的对象
         *
         * @param code 错误编号
         * @param msg  错误信息
         */
        @JvmStatic
        @JvmOverloads
        /*
        *
        * Kotlin不存在静态属性的概念，所以只能使用@JvmStatic，将静态变量或静态方法的方式来定义静态属性
        **/
        fun obtain(
            code: Int = CODES.CODE_SUCCESS.code,
            msg: String? = null,
            action: String = "",
            channel: String? = null,
            data: Any? = null
        ): ReportResult {
            // A pooled instance still holds the previous caller's values, so every field is
            // overwritten below; an empty pool gives a new object whose defaults read the same
            // globals.
            var acquire = simplePool.acquire()
            return if (acquire != null) {
                acquire.action = action
                acquire.msg = msg
                acquire.data = data
                acquire.channel = channel
                acquire.code = code
                acquire.deviceId = GameInfo.Device.DEVICE_ID
                acquire.uid = (BaseSpUtils.uid.toString())
                acquire.token = (BaseSpUtils.TOKEN.toString())
                acquire
            } else {
                ReportResult(code,msg, action, channel, data)
            }
        }
    }

    // 回收当前的result对象
    private fun recycle() {
        simplePool.release(this);
    }

    fun toJson(): String {
        val adapter = MoshiHelper.moshi.adapter<ReportResult>(ReportResult::class.java)
        val json = adapter.toJson(this)
        // Release happens only after serialization, because another thread may acquire and
        // overwrite this object straight away; callers must not use the object after toJson or
        // call toJson twice.
        recycle()
        return json
    }
}
