/*
 * Answers a device query by sending a JSON device report to the script side through
 * TransitionBridge. Each read of data rebuilds the report: it collects the fixed device and app
 * fields, adds the supported ABIs, merges extra fields fetched synchronously from the native side
 * over them, and wraps the result in a SendResult.
 */
package com.taltanix.sdk.design.channel.action

import android.os.Build
import androidx.transition.TransitionBridge
import com.taltanix.sdk.base.ext.density
import com.taltanix.sdk.base.ext.densityDpi
import com.taltanix.sdk.base.ext.isDeviceRooted
import com.taltanix.sdk.base.ext.isEmulator
import com.taltanix.sdk.base.ext.isScreenLandscape
import com.taltanix.sdk.base.ext.packageName
import com.taltanix.sdk.base.ext.requireStatusBarHeight
import com.taltanix.sdk.base.ext.screenHeight
import com.taltanix.sdk.base.ext.screenWidth
import com.taltanix.sdk.base.ext.versionCode
import com.taltanix.sdk.base.ext.versionName
import com.taltanix.sdk.base.ext.networkType
import com.taltanix.sdk.base.ext.simName
import com.taltanix.sdk.base.util.LocalManageUtil
import com.taltanix.sdk.design.callbacks.BaseAction
import com.taltanix.sdk.design.channel.provider.InitProvider
import com.taltanix.sdk.design.game.bean.GameInfo
import com.taltanix.sdk.design.game.parse.SendResult
import org.json.JSONObject

object DeviceAction : BaseAction() {
    override fun action(params: JSONObject?) {
        // The report is built fresh on each call, so orientation and network reflect the moment of
        // the request.
        TransitionBridge.sendToScript(data)
    }

    val data: String
        get() {
            val sequence = mapOf(
                "os" to "android",
                "osVersion" to Build.VERSION.RELEASE.toString(),
                "packageName" to packageName,
                "versionCode" to versionCode.toString(),
                "versionName" to versionName,
                "screenOrientation" to when (isScreenLandscape()) {
                    true -> "landscape"
                    else -> "portrait"
                },
                "statusBarHeight" to requireStatusBarHeight().toString(),
                "statusBarPercent" to ((requireStatusBarHeight() * 1.0) / (screenHeight)).toString(),
                "screenResolution" to "$screenWidth*$screenHeight",
                "screenDensityDpi" to densityDpi.toString(),
                "screenDensity" to density,
                "deviceManufacturer" to Build.MANUFACTURER,
                "deviceModel" to Build.MODEL,
                "language" to LocalManageUtil.getLanguage(),
                "network" to networkType.type,
                "tm" to simName,
                "deviceId" to GameInfo.Device.DEVICE_ID,
                "imei" to GameInfo.Device.IMEI,
                "oaid" to GameInfo.Device.OAID,
                "root" to isDeviceRooted(),
                "virtual" to isEmulator(),
                "ua" to InitProvider.ua,
            )
            // Copied into a mutable map typed Any?, so the ABI array and native values of any type
            // can be added.
            val temp = hashMapOf<String, Any?>(*sequence.toList().toTypedArray())
            temp["supportAbis"] = Build.SUPPORTED_ABIS
            // merge extra device fields supplied by the native side
            val result = TransitionBridge.callNative(
                SendResult.obtain(
                    action = Actions.ACTION_DEVICE_EXT.action
                ).toJson()
            )
            // A null or empty reply skips merging; a non-empty reply must parse as a JSON object.
            if (!result.isNullOrEmpty()) {
                val json = JSONObject(result)
                // The native reply is used only when it echoes the device_ext action and carries a
                // data object; otherwise the base fields go out unchanged.
                if (!json.isNull("action")
                    && Actions.ACTION_DEVICE_EXT.action == json.getString("action")
                    && !json.isNull("data")
                ) {
                    val data = json.getJSONObject("data")
                    val keys = data.keys()
                    while (keys.hasNext()) {
                        val key = keys.next()
                        // Native keys are written last, so a native deviceId, for example,
                        // replaces the local one.
                        temp[key] = data.get(key)
                    }
                }
            }
            // toSortedMap orders keys alphabetically, giving the same field order on every call.
            return SendResult.obtain(
                action = Actions.ACTION_DEVICE.action,
                data = temp.toSortedMap()
            ).toJson()
        }
}
