/*
 * Runs a channel login by reading the login info the player SDK already holds, or by asking the
 * SDK to log in and waiting for its callback, and then sending the extracted "info" to the gzLogin
 * endpoint. The request runs in the block passed to launch. Its outcome goes to LoginManager
 * together with one of the StringBuilder extension handlers below. Each handler clears busy and
 * posts to the "bal" bus channel, and only the success handler posts true.
 */
package com.taltanix.sdk.login.pritatix.ui.login

import androidx.transition.TransitionBridge
import com.taltanix.sdk.base.ext.getStringRes
import com.taltanix.sdk.callback.CallbackManager
import com.taltanix.sdk.common.title.model.base.ErrorViewModel
import com.taltanix.sdk.design.channel.ext.withSignMap
import com.taltanix.sdk.design.game.bean.GameInfo
import com.taltanix.sdk.design.game.parse.SendResult
import com.taltanix.sdk.design.logger.ext.writeLoginLog
import com.taltanix.sdk.design.manager.login.LoginManager
import com.taltanix.sdk.livebus.LiveEventBus
import com.taltanix.sdk.login.pritatix.R
import com.taltanix.sdk.login.pritatix.model.api.ApiService
import com.taltanix.sdk.login.pritatix.model.request.GzReq
import com.taltanix.sdk.login.pritatix.network.ApiHolder
import com.taltanix.sdk.login.pritatix.repository.LoginRepository
import java.util.concurrent.atomic.AtomicBoolean
import org.json.JSONObject
import org.belvonix.ting37.pro.enroll.proxy.EnrollCallback
import org.belvonix.ting37.pro.joint.PritaTix37PlayerSdk

class LoginViewModel : ErrorViewModel(){

    /**
     * Built on first access, which happens inside performLogin's apply block.
     */
    private val repository : Lazy<LoginRepository> = lazy { LoginRepository() }

    /**
     * Internal, so other code in the module can read or set it; this class only ever resets it to
     * false.
     */
    internal val busy: AtomicBoolean=AtomicBoolean(false)

    fun startLogin(){
        // Listeners on "bal" see false before any login attempt starts.
        LiveEventBus.get("bal", Boolean::class.javaObjectType).post(false)

        val channelLoginInfo = PritaTix37PlayerSdk.userEvent().loginUserInfoStr()  //获取雷霆的登录信息

        // Empty stored info means the SDK has no session, so login continues asynchronously from
        // onLoginResult. Otherwise performLogin runs immediately with the stored info.
        if (channelLoginInfo.isEmpty()) {
            PritaTix37PlayerSdk.userEvent().onLogin(
                CallbackManager.getEngineActivity(),
                object : EnrollCallback {
                    override fun onLoginResult(res: String) {
                        // An empty result is reported as failure code 500 with an empty message,
                        // and onLoginFinished only clears state without calling onExitLogin.
                        if (res.isEmpty()) {//登录回调为空，更新状态
                            LoginManager.notifyLoginFailedOnlyOnce(500, msg = res) {
                                it.onLoginFinished()
                            }
                            return
                        }
                        // optString yields an empty string when "info" is absent, so GzReq can
                        // receive "". A result that is not valid JSON makes JSONObject throw
                        // inside the callback.
                        val channelInfo = JSONObject(res).optString("info")
                        performLogin(
                            GzReq(
                                channelInfo
                            )
                        )
                    }
                }
            )
            // Sent right after onLogin is requested, not after its result arrives. The else branch
            // sends the same event and log.
            TransitionBridge.sendToNative(SendResult.obtain(
                action = "track",
                data = hashMapOf(
                    "key" to "sdk_Bounce_Finish",
                    "value" to hashMapOf("device_id" to GameInfo.Device.DEVICE_ID)
                )
            ).toJson())
            writeLoginLog {
                "pritatix -> 登录被调用"
            }
        } else {
            val channelInfo = JSONObject(channelLoginInfo).optString("info")
            performLogin(
                GzReq(
                    channelInfo
                )
            )
            TransitionBridge.sendToNative(SendResult.obtain(
                action = "track",
                data = hashMapOf(
                    "key" to "sdk_Bounce_Finish",
                    "value" to hashMapOf("device_id" to GameInfo.Device.DEVICE_ID)
                )
            ).toJson())
            writeLoginLog {
                "pritatix -> 登录被调用"
            }
        }
    }


    fun performLogin(gzReq: GzReq) {

        LiveEventBus.get("bal", Boolean::class.javaObjectType).post(false)

        // The error lambda receives the exception and a code. errorCancel overwrites the exception
        // message with the localized cancel text before reporting code 500.
        netJob = launch(
            block = {
                submitting.value = true
                repository.value.apply {
                    // A null result reports neither success nor failure; only busy and submitting
                    // are reset.
                    val r = ApiService.gzLogin(ApiHolder, gzReq.withSignMap()).apiResult()
                    if (r != null) {
                        LoginManager.notifyLoginSucOnlyOnce(
                            rep =  r,
                            ext = hashMapOf("channelUId" to r.channelUId)
                        ) {
                            // Runs with LoginManager's StringBuilder as receiver, so its appended
                            // note becomes part of that builder's text.
                            it.saveSucceeded()
                        }
                    } else {
                        busy.set(false)
                    }
                }
                submitting.value = false
            },

            error = { e, code ->
                submitting.value = false
                LoginManager.notifyLoginFailedOnlyOnce(
                    code,
                    msg = e.message
                ) {
                    // Failure and cancel use handlers with identical bodies: both post false,
                    // clear busy and tell the SDK to exit login on the engine activity.
                    it.exitLoginOnFailure()
                }
            },
            errorCancel = { e ->
                e.message = getStringRes(R.string.pritatix_cancel_login)
                submitting.value = false
                LoginManager.notifyLoginFailedOnlyOnce(
                    500,
                    msg = e.message
                ) {
                    it.exitLoginOnCancel()
                }
            },
            true)
    }

    /**
     * The only place true is posted to "bal". submitting is reset here as well as after the apply
     * block.
     */
    private fun StringBuilder.saveSucceeded(){
        busy.set(false)
        LiveEventBus.get("bal", Boolean::class.javaObjectType).post(true)
        submitting.value = false
        append("保存数据成功;")

    }

    private fun StringBuilder.exitLoginOnFailure(){
        LiveEventBus.get("bal", Boolean::class.javaObjectType).post(false)

        busy.set(false)
        PritaTix37PlayerSdk.userEvent().onExitLogin(CallbackManager.getEngineActivity())
    }

    private fun StringBuilder.exitLoginOnCancel(){
        LiveEventBus.get("bal", Boolean::class.javaObjectType).post(false)

        busy.set(false)
        PritaTix37PlayerSdk.userEvent().onExitLogin(CallbackManager.getEngineActivity())
    }

    /**
     * Used only when the SDK returns an empty login result. It leaves the SDK session alone,
     * unlike the exit handlers.
     */
    private fun StringBuilder.onLoginFinished(){
        LiveEventBus.get("bal", Boolean::class.javaObjectType).post(false)

        busy.set(false)
    }
}
