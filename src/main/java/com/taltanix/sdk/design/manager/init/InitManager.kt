/*
 * Drives the SDK init handshake between the script side and the native side, using init state that
 * CallbackManager reports. init sends an init request through TransitionBridge.sendToNative.
 * notifyStatus is the engine's query: it answers at once when offline or already initialized, and
 * otherwise sets callByEngine so that a later waitResult delivers the outcome. waitResult runs
 * when a result arrives. It latches isInit on success and, through notifyEngine, sends the result
 * to the script and writes an init log only if an engine query is pending.
 */
package com.taltanix.sdk.design.manager.init

import androidx.transition.TransitionBridge
import com.taltanix.sdk.base.code.CODES
import com.taltanix.sdk.base.util.NetworkUtils
import com.taltanix.sdk.callback.CallbackManager
import com.taltanix.sdk.design.game.bean.GameInfo
import com.taltanix.sdk.design.game.parse.SendResult
import com.taltanix.sdk.design.logger.ext.logd
import com.taltanix.sdk.design.logger.ext.writeInitLog
import com.taltanix.sdk.design.manager.channel.ActionsManager
import com.taltanix.sdk.livebus.LiveEventBus
import java.util.concurrent.atomic.AtomicBoolean
import org.json.JSONException
import org.json.JSONObject

object InitManager {

    private const val TAG = "InitManager"

    /**
     * Set to true by waitResult once CallbackManager reports success and never cleared here. After
     * that, waitResult returns early and notifyStatus answers from local state.
     */
    @JvmStatic
    private var isInit = AtomicBoolean(false)

    @JvmStatic
    var init: IInit? = null

    @JvmStatic
    fun init() {

        val init = SendResult.obtain(
            action = "init"
        )

        init.toJson().let {
            TransitionBridge.sendToNative(it)
        }

    }

    @JvmStatic
    fun isInitFailed() = CallbackManager.isInitFailed()

    @JvmStatic
    fun isInitRunning() = CallbackManager.isInitRunning()

    @JvmStatic
    fun isInitSuccess() = CallbackManager.isInitSuccess()

    /**
     * Marks an engine query that still awaits an answer. notifyStatus sets it and notifyEngine
     * consumes it.
     */
    @JvmStatic
    val callByEngine = AtomicBoolean(false)


    /**
     * info flag of inner not call from engine
     */
    @JvmStatic
    private fun notifyEngine(func: () -> String) {
        // getAndSet consumes the flag, so the block runs at most once per query. Because the block
        // also does the sending, a result that arrives with no pending query is neither sent nor
        // logged.
        if (callByEngine.getAndSet(false)) {
            reportInfo(func.invoke())
        }
    }

    /**
     *  callByEngine  engine from read-> reportInfo
     */
    @JvmStatic
    private fun notifyEngineFromLocalStatus(func: () -> String){
        callByEngine.set(true)
        reportInfo(func.invoke())
        // Ending on false also drops any query left pending by an earlier notifyStatus, since the
        // engine has just been answered directly.
        callByEngine.set(false)
    }

    /**
     * engine 从本地读取sdkInit请求结果
     */
    @JvmStatic
    fun notifyStatus() {

        if (!NetworkUtils.isConnected()) {
            notifyEngineFromLocalStatus {

                val msg = SendResult.obtain(
                    code = CODES.CODE_NETWORK_UNCONNECTED.code,
                    action = ActionsManager.ACTION_INIT.action,
                    data = CallbackManager.queryAllInitParams()
                ).toJson()

                TransitionBridge.sendToScript(msg)
                "无网络连接 -> $msg"
            }
            return
        }

        if (isInit.get()) {
            notifyEngineFromLocalStatus {
                val msg = SendResult.obtain(
                    action = ActionsManager.ACTION_INIT.action,
                    data = CallbackManager.queryAllInitParams()
                ).toJson()

                TransitionBridge.sendToScript(msg)

                TransitionBridge.sendToNative(
                    SendResult.obtain(
                        action = "track",
                        data = hashMapOf(
                            "key" to "notify_init_success",
                            "value" to hashMapOf("device_id" to GameInfo.Device.DEVICE_ID)
                        )
                    ).toJson()
                )
                "读取本地状态 -> 初始化成功 ->$msg。"
            }

            return

        }


        // Neither offline nor initialized, so the answer is left to the next waitResult, which
        // sends it through notifyEngine.
        callByEngine.set(true)

    }


    /**
     * flow of inner not call from engine
     */
    @JvmStatic
    @JvmOverloads
    fun waitResult(code: Int = CODES.CODE_SUCCESS.code, msg: String? = "") {
        if (isInit.get()) {
            logd("init -> isComplete")
            return
        }

        // While CallbackManager still reports running, nothing is sent and any pending engine
        // query stays set.
        if (isInitRunning()) {
            return
        }

        if (isInitSuccess()) {
            isInit.set(true)
        }

        notifyEngine {
            val result = SendResult.obtain(
                code = code,
                msg = msg,
                action = ActionsManager.ACTION_INIT.action,
                data = CallbackManager.queryAllInitParams()
            ).toJson()

            TransitionBridge.sendToScript(result)

            // On the path that is neither success nor failure, the empty string makes reportInfo
            // skip the log, although the script already got the result above.
            if (isInitSuccess()) {

                TransitionBridge.sendToNative(
                    SendResult.obtain(
                        action = "track",
                        data = hashMapOf(
                            "key" to "notify_init_success",
                            "value" to hashMapOf("device_id" to GameInfo.Device.DEVICE_ID)
                        )
                    ).toJson()
                )
                "初始化 -> 成功：$result"
            } else if (isInitFailed()) {
                "初始化 -> 失败：${queryFailedInit()} -> $result"
            } else ""

        }

    }

    @JvmStatic
    private fun queryFailedInit(): String {
        return CallbackManager.queryFailedInit()
    }

    @JvmStatic
    private fun reportInfo(content: String) {

        if (!content.isNullOrEmpty()) {
            writeInitLog { content }
        }

    }


    @JvmStatic
    fun startInit() {
        LiveEventBus.get("startInit", Boolean::class.javaObjectType).post(true)
    }

    @JvmStatic
    fun startInitHotUpdate() {
        LiveEventBus.get("startInitHotUpdate", Boolean::class.javaObjectType).post(true)
    }

    @JvmStatic
    private fun initWithParams(params: String, iInit: IInit) {
        init = iInit
        TransitionBridge.sendToNative(params)
    }

    @JvmStatic
    fun setInitListener(iInit: IInit) {
        init = iInit
    }

    @JvmStatic
    @Throws(JSONException::class)
    fun getGameInfo(): JSONObject? {

        // Throws JSONException when the native reply is not JSON or lacks a data object, and
        // returns null only when the reply itself is null.
        val gameInfo = getGameInfoSource()
        return if (gameInfo != null) {
            JSONObject(gameInfo).getJSONObject("data")
        } else {
            null
        }

    }

    @JvmStatic
    fun getGameInfoSource(): String? {
        return SendResult.obtain(
            action = "gameInfo"
        ).toJson().let {
            TransitionBridge.callNative(it)
        }
    }

}
