/*
 * Fetches SDK configuration inside a coroutine started by BaseViewModel.launch and caches it in
 * ConfigSharedPreferencesUtils: protocol URLs, feature switches, the default login method and
 * dynamic config. It then reports the outcome to an optional ICallback and to
 * InitManager.waitResult. The configs path also sends start, success and failure tracking events
 * to native code through TransitionBridge. The configsInit path sends none, but finishes the
 * engine activity when that activity implements IInitialization. Both paths route errors and
 * cancellation to initFailed plus InitManager with a code and message.
 */
package com.taltanix.sdk.common.config.config

import androidx.transition.TransitionBridge

import com.taltanix.sdk.base.base.BaseViewModel
import com.taltanix.sdk.callback.CallbackManager
import com.taltanix.sdk.callback.ICallback
import com.taltanix.sdk.callback.IInitialization
import com.taltanix.sdk.common.config.sp.ConfigSharedPreferencesUtils
import com.taltanix.sdk.common.network.model.ext.toJson
import com.taltanix.sdk.design.game.bean.GameInfo
import com.taltanix.sdk.design.game.parse.SendResult
import com.taltanix.sdk.design.logger.ext.logd
import com.taltanix.sdk.design.manager.init.InitManager

import kotlinx.coroutines.delay

class ConfigViewModel : BaseViewModel() {
    /**
     * Created on first use, then shared by configs and configsInit.
     */
    private val configRepository by lazy { ConfigRepository() }
    

    
    /**
     * The start tracking event is sent synchronously before the coroutine launches, so it precedes
     * any success or failure event. If apiResult() returns null, nothing is stored, but
     * initComplete and the success report still run.
     */
    fun configs(iCallback: ICallback? = null) {
        logd(this,"startInit -> configs")
        // 添加埋点：SDK初始化开始
        TransitionBridge.sendToNative(
            SendResult.obtain(
                action = "track",
                data = hashMapOf(
                    "key" to "own_sdk_init_start",
                    "value" to hashMapOf(
                        "device_id" to GameInfo.Device.DEVICE_ID
                    )
                )
            ).toJson()
        )
        // Kept to log how many milliseconds the request and caching took once success is reached.
        val currentTime = System.currentTimeMillis()
        launch(
            block = {
                configRepository.configs2().apiResult()?.run {
                    // When protocol is null, all four URL writes are skipped and previously stored
                    // values stay in place.
                    protocol?.run {
                        ConfigSharedPreferencesUtils.userPolicy = userProtocolUrl
                        ConfigSharedPreferencesUtils.privacyPolicy = privacyPolicyUrl
                        ConfigSharedPreferencesUtils.realAuthPolicy = antiAddictionProtocolUrl
                        ConfigSharedPreferencesUtils.delAccountPolicy = delAccountPolicyUrl
                    }
                    functionSetting?.run {
                        ConfigSharedPreferencesUtils.closeAccount = closeAccountSwitch
                        ConfigSharedPreferencesUtils.selfZfSwitch = selfZf
                        ConfigSharedPreferencesUtils.qqGroup = qqGroupUrl
                        ConfigSharedPreferencesUtils.oneKeyLoginSwitch = oneKeyLoginSwitch
                        // Only a non-null method overwrites the stored one, so an absent value
                        // keeps the earlier choice.
                        defaultLoginMethod?.apply { ConfigSharedPreferencesUtils.defaultLoginMethod = this }
                        // The status reaches the callback under "result" only when functionSetting
                        // is present. It is added before initComplete below.
                        iCallback?.addParam("result", status)
                    }
                    if (null != dynamicConfig) {
                        // Stored as a JSON string; a null dynamicConfig leaves the stored value
                        // unchanged.
                        ConfigSharedPreferencesUtils.dynamicConfig = dynamicConfig.toJson()
                    }

                }
                if (null != iCallback) {
                    // Runs after every preference write above, so code reacting to completion
                    // reads the freshly cached values.
                    iCallback.initComplete()
                }


                logd(this@ConfigViewModel, "startInit -> configs ->${System.currentTimeMillis() - currentTime}")
                InitManager.waitResult(msg = "初始化成功")
                // 添加埋点：SDK初始化成功
                TransitionBridge.sendToNative(
                    SendResult.obtain(
                        action = "track",
                        data = hashMapOf(
                            "key" to "own_sdk_init_success",
                            "value" to hashMapOf(
                                "device_id" to GameInfo.Device.DEVICE_ID
                            )
                        )
                    ).toJson()
                )
            },
            error = { e, errorCode ->
                if (null != iCallback) {
                    // Receives the exception and an error code. InitManager gets the code with the
                    // exception message, and the failure event carries that same message as
                    // error_info.
                    iCallback.initFailed()
                }
                logd(this@ConfigViewModel, "startInit -> configs error")
                InitManager.waitResult(errorCode,e.message)
                // 添加埋点：SDK初始化失败
                TransitionBridge.sendToNative(
                    SendResult.obtain(
                        action = "track",
                        data = hashMapOf(
                            "key" to "own_sdk_init_failure",
                            "value" to hashMapOf(
                                "device_id" to GameInfo.Device.DEVICE_ID,
                                "error_info" to e.message
                            )
                        )
                    ).toJson()
                )
            },
            errorCancel = {
                if (null != iCallback) {
                    iCallback.initFailed()
                }
                logd(this@ConfigViewModel, "startInit -> configs error")
                it.message = "初始化操作取消"
                InitManager.waitResult(it.code,it.message)
                // 添加埋点：SDK初始化失败
                TransitionBridge.sendToNative(
                    SendResult.obtain(
                        action = "track",
                        data = hashMapOf(
                            "key" to "own_sdk_init_failure",
                            "value" to hashMapOf(
                                "device_id" to GameInfo.Device.DEVICE_ID,
                                "error_info" to it.message
                            )
                        )
                    ).toJson()
                )
            },
            cancelLast = false
        )

    }
    /**
     * Calls configs() instead of configs2() and caches fewer values: no account-deletion URL, QQ
     * group, one-key-login switch or "result" parameter. It sends no tracking events.
     */
    fun configsInit(iCallback: ICallback? = null) {
        val currentTime = System.currentTimeMillis()
        // Unlike configs, the error and cancel handlers here pass the incoming code and message
        // through unchanged.
        launch(
            block = {
                configRepository.configs().apiResult()?.run {
                    // Unlike configs(), the callback and InitManager are told of success before
                    // the preferences below are written. When apiResult() returns null, both are
                    // still told of success and nothing is stored.
                    if (null != iCallback) {
                        iCallback.initComplete()
                    }
                    logd(this, "startInit -> configs ->${System.currentTimeMillis() - currentTime}")
                    InitManager.waitResult(msg = "初始化成功")

                    protocol?.run {
                        ConfigSharedPreferencesUtils.userPolicy = userProtocolUrl
                        ConfigSharedPreferencesUtils.privacyPolicy = privacyPolicyUrl
                        ConfigSharedPreferencesUtils.realAuthPolicy = antiAddictionProtocolUrl
                    }
                    functionSetting?.run {
                        ConfigSharedPreferencesUtils.closeAccount = closeAccountSwitch
                        ConfigSharedPreferencesUtils.selfZfSwitch = selfZf
                        ConfigSharedPreferencesUtils.selfZfSwitch = selfZf

                        defaultLoginMethod?.apply { ConfigSharedPreferencesUtils.defaultLoginMethod = this }
                    }
                    if (null != dynamicConfig) {
                        ConfigSharedPreferencesUtils.dynamicConfig = dynamicConfig.toJson()
                    }
                    // Runs after caching. The 200 ms delay suspends only this coroutine before the
                    // activity is closed, and no delay happens when the activity is not an
                    // IInitialization.
                    if (CallbackManager.getEngineActivity() is IInitialization){
                        delay(200)
                        CallbackManager.getEngineActivity().finish()
                    }
                } ?: run {
                    iCallback?.initComplete()
                    InitManager.waitResult(msg = "初始化成功")
                }
            },
            error = { e, errorCode ->
                iCallback?.initFailed()
                InitManager.waitResult(errorCode, e.message)
            },
            errorCancel = {
                iCallback?.initFailed()
                InitManager.waitResult(it.code, it.message)
            },
            cancelLast = false
        )
    }
}
