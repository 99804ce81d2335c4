/*
 * Bridges the script side and the native managers under the name "managers". onScript parses
 * incoming params into an action and data, maps the action through ActionsManager and hands the
 * work to the matching action object. sendToScript takes a JSON result, decodes it into
 * ParseResult and reports success, failure or cancel to whichever listener InitManager,
 * LoginManager, PayManager or ShareManager currently holds. The listeners are nullable, so a
 * result that arrives with no listener registered is dropped silently.
 */
package com.taltanix.sdk.design.manager.callback

import com.taltanix.sdk.base.ext.runOnUiThread
import com.taltanix.sdk.base.model.api.MoshiHelper
import com.taltanix.sdk.base.util.BaseSpUtils
import com.taltanix.sdk.callback.ICallback
import com.taltanix.sdk.design.game.parse.ParseResult
import com.taltanix.sdk.design.manager.channel.ActionsManager
import com.taltanix.sdk.design.manager.channel.ExitAction
import com.taltanix.sdk.design.manager.channel.KfAction
import com.taltanix.sdk.design.manager.channel.LoginAction
import com.taltanix.sdk.design.manager.channel.LogoutAction
import com.taltanix.sdk.design.manager.channel.ZfAction
import com.taltanix.sdk.design.manager.init.CheckInitAction
import com.taltanix.sdk.design.manager.init.InitAction
import com.taltanix.sdk.design.manager.init.InitManager
import com.taltanix.sdk.design.manager.login.AccessToken
import com.taltanix.sdk.design.manager.login.LoginManager
import com.taltanix.sdk.design.manager.pay.PayManager
import com.taltanix.sdk.design.manager.pay.PayResult
import com.taltanix.sdk.design.manager.share.ShareManager

class CallbackImpl : ICallback {

    companion object {
        const val name = "managers"
        //js调用java的一个别名
        @JvmStatic
        fun getCName(): String {
            return name
        }
    }

    override val name: String
        get() = CallbackImpl.getCName()

    override fun initOrder(): Int {
        return 9000
    }

    /**
     * js调用java
     */
    override fun onScript(params: String) {
        // Kefu, login, logout, exit and zf actions get the whole raw params string, while init and
        // check-init get only the parsed data part.
        parse(params) { action, data ->
            when (ActionsManager.action(action)) {
                ActionsManager.ACTION_AGREE_POLICY -> {
                    //同意隐私政策
                    InitManager.startInit()//Init初始化
                    InitManager.startInitHotUpdate()//热更模式初始化
                }
                ActionsManager.ACTION_KEFU -> {
                    KfAction.action(params)
                }
                ActionsManager.ACTION_INIT -> {
                    InitAction.action(data)
                }
                ActionsManager.ACTION_CHECK_INIT -> {
                    CheckInitAction.action(data)
                }
                ActionsManager.ACTION_LOGIN -> {
                    LoginAction.action(params)
                }
                ActionsManager.ACTION_LOGOUT -> {
                    LogoutAction.action(params)
                }
                ActionsManager.ACTION_EXIT -> {
                    ExitAction.action(params)
                }
                ActionsManager.ACTION_ZF -> {
                    ZfAction.action(params)
                }
                else -> null
            }
        }
    }

    override fun sendToScript(params: String) {
        try {
            // Any throw here, such as from malformed JSON, is caught below and only logged. If the
            // JSON decodes to null, the !! throws and takes the same path.
            val result =
                MoshiHelper.moshi.adapter<ParseResult>(ParseResult::class.java).fromJson(params)
            when (ActionsManager.action(result!!.action)) {
                ActionsManager.ACTION_INIT -> {
                    // Only the init outcome is posted to the UI thread. The other listeners are
                    // invoked on whatever thread calls sendToScript.
                    runOnUiThread {
                        if (result.success()) {
                            InitManager.init?.initSuccess()
                        } else {
                            InitManager.init?.initError(Exception(result.msg))
                        }
                    }
                }
                ActionsManager.ACTION_LOGIN -> {//登录操作
                    if (result.success()) {
                        LoginManager.login?.loginSuccess(
                            AccessToken(
                                token = BaseSpUtils.TOKEN.toString(),
                                uid = BaseSpUtils.uid,
                                registerChannel = BaseSpUtils.registerSubGameId
                            )
                        )
                    } else {
                        LoginManager.login?.loginError(Exception(result.msg))
                    }
                }
                ActionsManager.ACTION_LOGOUT -> {//注销操作
                    if (result.success()) {
                        LoginManager.logout?.logoutSuccess()
                    } else {
                        LoginManager.logout?.logoutError(Exception(result.msg))
                    }
                }
                ActionsManager.ACTION_PAY -> {//支付操作
                    if (result.success()) {
                        // Pay and zf results share this handling. If reading orderNo throws, the
                        // catch logs it and neither paySuccess nor payError fires.
                        PayManager.pay?.paySuccess(PayResult(result.apiResult().getString("orderNo")))
                    } else {
                        PayManager.pay?.payError(Exception(result.msg))
                    }
                }
                ActionsManager.ACTION_ZF -> {//支付n操作
                    if (result.success()) {
                        PayManager.pay?.paySuccess(PayResult(result.apiResult().getString("orderNo")))
                    } else {
                        PayManager.pay?.payError(Exception(result.msg))
                    }
                }
                ActionsManager.ACTION_SHARE -> {//分享操作
                    // Success is checked before cancel, so a result that reports both counts as
                    // success. Anything else is an error.
                    if (result.success()) {
                        ShareManager.share?.shareSuccess()
                    } else if (result.cancel()) {
                        ShareManager.share?.shareCancel()
                    } else {
                        ShareManager.share?.shareError(Exception(result.msg))
                    }
                }
                else -> null
            }
        } catch (ex: Exception) {
            logd("接收到的参数发生了异常 =$ex")
        }
    }

}
