/*
 * Uploads device information once: reportDevice signs a DeviceU map, merges the native fingerprint
 * fields into it, and posts it to the report endpoint. Two guards stop repeats, the
 * BaseSpUtils.unique flag and a marker directory under the public DCIM folder keyed by sub-game
 * and package id; both are written only after msg.apiResult() completes. The uploading field
 * blocks overlapping launches while a request is in flight and is cleared in each of the three
 * lambdas passed to launch.
 */
package com.taltanix.sdk.analytics.taltanix.device

import android.os.Environment
import androidx.transition.TransitionBridge
import com.taltanix.sdk.analytics.taltanix.channel.Actions
import com.taltanix.sdk.analytics.taltanix.model.api.AnalyticsApi
import com.taltanix.sdk.analytics.taltanix.model.bean.DeviceU
import com.taltanix.sdk.analytics.taltanix.model.bean.DeviceUpload
import com.taltanix.sdk.analytics.taltanix.reporter.AnalyticsReporter
import com.taltanix.sdk.base.base.BaseViewModel
import com.taltanix.sdk.base.util.BaseSpUtils
import com.taltanix.sdk.design.channel.ext.withSignMap
import com.taltanix.sdk.design.game.bean.GameInfo
import com.taltanix.sdk.design.game.parse.SendResult
import java.io.File
import kotlin.jvm.JvmStatic
import org.json.JSONObject

object UploadDeviceVM : BaseViewModel() {

    private var uploading = false
    private val reporter by lazy { AnalyticsReporter() }

    @JvmStatic
    @JvmOverloads
    fun reportDevice(deviceU: DeviceU = DeviceU()) {
        val isUpload = BaseSpUtils.unique
        if (!isUpload) {
            //检查是否要上报
            val checkFile = File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
                ".bp/${GameInfo.SUB_GAME_ID}/${GameInfo.PACKAGE_ID}"
            )
            // The preference flag is checked first, then the marker directory, and uploading
            // prevents a second launch before the first finishes.
            if (!checkFile.exists() && !uploading) {
                launch(
                    {
                        uploading = true
                        val map = deviceU.withSignMap()
                        try {
                            val jsonEntity = SendResult.obtain(action = Actions.ACTION_TF.action).toJson()
                            // 合并原生层返回的设备指纹数据
                            TransitionBridge.callNative(jsonEntity)?.let {
                                // Each key in the native response's data object, read as a string,
                                // overwrites any same-named entry and is added after withSignMap
                                // ran.
                                val json = JSONObject(it).getJSONObject("data")
                                val iterator = json.keys()
                                while (iterator.hasNext()) {
                                    val key = iterator.next()
                                    map[key] = json.getString(key)
                                }
                            }
                        } catch (e: Exception) {
                        }
                        val params = DeviceUpload(data = map)
                        val msg = with(reporter) {
                            AnalyticsApi.service.reportDevice("/sdk/log/api/act/report", params)
                        }
                        msg.apiResult()
                        BaseSpUtils.unique = true
                        checkFile.mkdirs()
                        uploading = false
                    },
                    { _, _ ->
                        uploading = false
                    },
                    {
                        uploading = false
                    },
                    false
                )
            }
        }
    }

}
