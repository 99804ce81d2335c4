package com.taltanix.sdk.design.manager.login

import androidx.transition.TransitionBridge
import com.taltanix.sdk.base.code.CODES
import com.taltanix.sdk.base.ext.getStringRes
import com.taltanix.sdk.base.ext.runOnUiThread
import com.taltanix.sdk.base.ext.toast
import com.taltanix.sdk.base.util.BaseSpUtils
import com.taltanix.sdk.design.game.action.Actions
import com.taltanix.sdk.design.game.bean.GameInfo
import com.taltanix.sdk.design.game.parse.SendResult
import com.taltanix.sdk.design.logger.ext.writeLoginLog
import com.taltanix.sdk.design.logger.ext.writeLogoutLog
import com.taltanix.sdk.design.manager.R
import com.taltanix.sdk.design.manager.channel.ActionsManager
import com.taltanix.sdk.design.manager.init.InitManager
import com.taltanix.sdk.design.manager.user.UserManager
import com.taltanix.sdk.livebus.LiveEventBus
import com.taltanix.sdk.ui.params.model.ILoginResponse
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object LoginManager {
    private const val TAG = "LoginManager"
    /**
     * In-memory login flag. Being an AtomicBoolean lets notifyLoginSucOnlyOnce test and set it in
     * one getAndSet step, so only the first success after a reset is handled fully.
     */
    @JvmStatic
    var loggedIn = AtomicBoolean(false)
    @JvmStatic
    var login: ILogin? = null
    @JvmStatic
    var logout: ILogout? = null
    /**
     * Set by exit(channel, iExit), by the IExit overload of logoutWithParams and by
     * setExitListener.
     */
    var exit: IExit? = null

    @JvmStatic
    @JvmOverloads
    fun exit() {
        // Sends the exit action with no channel and no data, and leaves the exit listener as it
        // is.
        val send = SendResult.obtain(
            action = ActionsManager.ACTION_EXIT.action,
            data = null
        )
        TransitionBridge.sendToNative(send.toJson())
    }

    @JvmStatic
    @JvmOverloads
    fun exit(channel: String, iExit: IExit) {
        // The call below also assigns exit. The iExit argument is typed IExit, so Kotlin picks the
        // IExit overload of logoutWithParams rather than the ILogout one.
        exit = iExit
        logoutWithParams(
            SendResult.obtain(
                action = ActionsManager.ACTION_EXIT.action, channel = channel, data = null
            ).toJson(),
            iExit
        )
    }

    @JvmStatic
    @JvmOverloads
    fun exitApp() {
        // The message is built and sent inside a new MainScope coroutine, so it goes out on the
        // main dispatcher rather than on the caller's thread.
        MainScope().launch {
            val send = SendResult.obtain(
                action = ActionsManager.ACTION_EXIT.action
            )
            TransitionBridge.sendToNative(send.toJson())
        }
    }

    @JvmStatic
    @JvmOverloads
    fun isLoggedIn(): Boolean {
        return loggedIn.get()
    }

    @JvmStatic
    @JvmOverloads
    fun isLogout(): Boolean {
        // Reads only loggedIn. BaseSpUtils.isLogin is not consulted, so the two flags can disagree
        // for a while, for example during the delay in sendForceOffline.
        return loggedIn.get().not()
    }

    @JvmStatic
    @JvmOverloads
    fun login() {
        val send = SendResult.obtain(
            action = ActionsManager.ACTION_LOGIN.action,
            data = null
        )
        TransitionBridge.sendToNative(send.toJson())
    }

    @JvmStatic
    @JvmOverloads
    fun login(iLogin: ILogin) {
        // The listener is stored before the request is sent, so it is already in place when native
        // answers.
        setLoginListener(iLogin)
        login()
    }

    @JvmStatic
    fun login(channel: String, iLogin: ILogin) {
        // Same request as login(), but the payload also carries the channel.
        loginWithParams(
            SendResult.obtain(
                action = ActionsManager.ACTION_LOGIN.action, channel = channel, data = null
            ).toJson(),
            iLogin
        )
    }

    @JvmStatic
    private fun loginWithParams(params: String, iLogin: ILogin) {
        // The listener is assigned before sendToNative, for the same ordering reason as in
        // login(iLogin).
        login = iLogin
        TransitionBridge.sendToNative(params)
    }


    @JvmStatic
    @JvmOverloads
    fun logout() {
        val send = SendResult.obtain(
            action = ActionsManager.ACTION_LOGOUT.action,
            data = null
        )
        TransitionBridge.sendToNative(send.toJson())
    }


    @JvmStatic
    @JvmOverloads
    fun logout(iLogout: ILogout) {
        // The assignment is repeated inside logoutWithParams; either one on its own would leave
        // the same result.
        logout = iLogout
        logoutWithParams(
            SendResult.obtain(
                action = ActionsManager.ACTION_LOGOUT.action,
                data = null,
            ).toJson(), iLogout
        )
    }

    /**
     * In the private overloads, params goes into the payload's data field. A null params sends
     * data = null, the same as the public logout(iLogout).
     */
    @JvmStatic
    private fun logout(channel: String, params: Map<String, Any?>? = null, iLogout: ILogout) {
        logout = iLogout
        logoutWithParams(
            SendResult.obtain(
                action = ActionsManager.ACTION_LOGOUT.action,
                channel = channel,
                data = params,
            ).toJson(),
            iLogout
        )
    }

    @JvmStatic
    private fun logout(params: Map<String, Any?>? = null, iLogout: ILogout) {
        logout = iLogout
        logoutWithParams(
            SendResult.obtain(
                action = ActionsManager.ACTION_LOGOUT.action,
                data = params,
            ).toJson(), iLogout
        )
    }


    /**
     * The two logoutWithParams overloads send the same way and differ only in which field keeps
     * the listener: exit for IExit, logout for ILogout.
     */
    @JvmStatic
    private fun logoutWithParams(params: String, iExit: IExit) {
        exit = iExit
        TransitionBridge.sendToNative(params)
    }

    @JvmStatic
    @JvmOverloads
    private fun logoutWithParams(params: String, iLogout: ILogout) {
        logout = iLogout
        TransitionBridge.sendToNative(params)
    }

    @JvmStatic
    @JvmOverloads
    fun notifyLoginFailedOnlyOnce(
        code: Int,
        popAllPager: Boolean = true,
        notifyEngine: Boolean = true, msg: String? = null,
        loginFailed: ((sb: StringBuilder) -> Unit)? = null
    ) {
        val sb = StringBuilder("登录失败->")
        // Both flags are cleared first. That way the getAndSet in a later notifyLoginSucOnlyOnce
        // sees false and handles the next success fully.
        loggedIn.set(false)
        BaseSpUtils.isLogin = false
        if (notifyEngine) {
            sb.append("通知游戏：code=$code,msg=$msg;")
            // A failure code other than 200 makes sendLogin send data = null, so the script side
            // gets only code and msg.
            sendLogin(code, msg)
        }
        // The callback can append to the log text. Its text lands after the engine note and before
        // the page-clearing note.
        loginFailed?.invoke(sb)

        if (popAllPager) {
            // Posting true to POPUP_ALL_STACK is the same page-clearing signal used on success and
            // in startLoginOnlyOnce.
            LiveEventBus.get("POPUP_ALL_STACK", Boolean::class.javaObjectType).post(true)
            sb.append("清除所有页面;")
        }
        reportInfo(sb.toString())
    }

    @JvmStatic
    @JvmOverloads
    fun notifyLoginSucOnlyOnce(
        clearAll: Boolean = true,
        notifyEngine: Boolean = true,
        ext: Map<String, Any?>? = null,
        rep: ILoginResponse? = null,
        loginSuccess: ((sb: StringBuilder) -> Unit)? = null,
    ) {
        // The response is stored and the register report is sent before the already-logged-in
        // check. So a duplicate success still overwrites the stored token and uid and still sends
        // ACTION_LOGIN_REGISTER.
        rep?.let { loginResponse ->
            BaseSpUtils.TOKEN = loginResponse.token
            BaseSpUtils.isRegist = loginResponse.subGameRegister
            BaseSpUtils.uid = loginResponse.uid
            BaseSpUtils.registerSubGameId = loginResponse.registerSubGameId
            BaseSpUtils.gameRegisterTime = loginResponse.gameRegisterTime
            BaseSpUtils.subGameRegisterTime = loginResponse.subGameRegisterTime
            // Here "registerTime" takes the same value as "subGameRegisterTime".
            val params = hashMapOf<String, Any?>(
                "accountId" to loginResponse.uid.toString(),
                "register" to loginResponse.subGameRegister,
                "gameRegister" to loginResponse.gameRegister,
                "registerSubGameId" to loginResponse.registerSubGameId,
                "gameRegisterTime" to loginResponse.gameRegisterTime,
                "subGameRegisterTime" to loginResponse.subGameRegisterTime,
                "registerTime" to loginResponse.subGameRegisterTime
            )
            // Entries from ext replace same-named keys. For example, ext = {"register" to false}
            // overrides the response's subGameRegister.
            ext?.let { map ->
                map.entries.forEach { entry ->
                    params[entry.key] = entry.value
                }
            }
            val send = SendResult.obtain(
                action = Actions.ACTION_LOGIN_REGISTER.action,
                data = params
            )
            TransitionBridge.sendToNative(send.toJson())
        }
        // getAndSet returns the old value and stores true in one step. If the old value was
        // already true, the script side gets a cancelled login result and nothing below runs.
        if (loggedIn.getAndSet(true)) {
            reportInfo("当前已登录，忽略此次通知")
            sendLogin(
                code = CODES.CODE_CANCELD.code,
                msg = getStringRes(R.string.wanfeng_loggedIn)
            )
            return
        }

        val sb =
            StringBuilder("WSDK登录成功->register:${rep?.subGameRegister}->uid:${rep?.uid}")
        BaseSpUtils.isLogin = true
        loginSuccess?.invoke(sb)

        if (notifyEngine) {
            // sendLogin keeps its default success code, so its data map is built from the
            // BaseSpUtils values stored above, with ext merged in.
            sendLogin(ext = ext)
            sb.append("通知游戏;")
        }
        if (clearAll) {
            LiveEventBus.get("POPUP_ALL_STACK", Boolean::class.javaObjectType).post(true)
            sb.append("清除所有页面;")
        }
        reportInfo(sb.toString())
    }


    @JvmStatic
    private fun reportInfo(content: String) {
        writeLoginLog { content }
    }

    @JvmStatic
    private fun reportInfoLogout(content: String) {
        writeLogoutLog { content }
    }

    @JvmStatic
    @JvmOverloads
    fun sendForceOffline(code: Int = CODES.CODE_SUCCESS.code, msg: String? = null) {
        val send = SendResult.obtain(
            code = code,
            action = ActionsManager.ACTION_FORCE_OFFLINE.action,
            msg = msg,
            data = null
        )
        // The notice goes out at once. The flags are cleared 500 ms later on the IO dispatcher,
        // and only if BaseSpUtils.isLogin was true at call time. If it was false, loggedIn is left
        // unchanged.
        TransitionBridge.sendToScript(send.toJson())
        if (BaseSpUtils.isLogin) {
            GlobalScope.launch(Dispatchers.IO) {
                delay(500L)
                BaseSpUtils.isLogin = false
                loggedIn.set(false)
            }
        }
    }

    @JvmStatic
    @JvmOverloads
    fun sendLogin(
        code: Int = CODES.CODE_SUCCESS.code,
        msg: String? = null,
        token: String? = BaseSpUtils.TOKEN,
        ext: Map<String, Any?>? = null,
    ) {
        // Data is built only when code is exactly 200. For any other code params is null, and
        // params?.put then does nothing, so ext is dropped as well.
        val params = if (code != 200) null else hashMapOf<String, Any?>(
            "token" to token,
            "register" to BaseSpUtils.isRegist,
            "uid" to BaseSpUtils.uid,
            "registerSubGameId" to BaseSpUtils.registerSubGameId,
            "currentSubGameId" to GameInfo.SUB_GAME_ID
        )
        ext?.let { map ->
            map.entries.forEach { entry ->
                params?.put(entry.key, entry.value)
            }
        }
        val send = SendResult.obtain(
            code = code,
            action = ActionsManager.ACTION_LOGIN.action,
            msg = msg,
            data = params
        )
        TransitionBridge.sendToScript(send.toJson())
    }

    @JvmStatic
    @JvmOverloads
    fun sendLogout(code: Int = CODES.CODE_SUCCESS.code, msg: String? = null) {
        val send = SendResult.obtain(
            code = code,
            action = ActionsManager.ACTION_LOGOUT.action,
            msg = msg,
            data = null,
        )
        TransitionBridge.sendToScript(send.toJson())
    }

    @JvmStatic
    @JvmOverloads
    fun sendLogoutOnlyOnce(
        notifyEngine: Boolean = true,
        logOut: (() -> Unit)? = null
    ) {
        // The callback runs before the state check, so it sees loggedIn as it was before this
        // call. Nothing in this method sets loggedIn itself.
        logOut?.invoke()

        if (notifyEngine) {
            // If the user is already logged out, the engine gets a cancelled logout instead of a
            // normal one.
            if (isLogout()) {
                reportInfo("当前已登出，通知取消操作")
                sendLogout(
                    code = CODES.CODE_CANCELD.code,
                    msg = getStringRes(R.string.wanfeng_login_uncomplete)
                )
            } else {
                sendLogout()
                reportInfoLogout("当前已登出，通知引擎登出")
            }
        }
        // This runs whether or not notifyEngine is set.
        UserManager.resetLoginState()
    }

    @JvmStatic
    @JvmOverloads
    fun sendVerifyToken(code: Int = 200, msg: String? = null, token: String? = BaseSpUtils.TOKEN) {
        val send = SendResult.obtain(
            code = code,
            action = ActionsManager.ACTION_VERIFY_TOKEN.action,
            data = if (code != 200) null else hashMapOf(
                "token" to token,
                "register" to BaseSpUtils.isRegist,
                "uid" to BaseSpUtils.uid,
                "registerSubGameId" to BaseSpUtils.registerSubGameId,
                "currentSubGameId" to GameInfo.SUB_GAME_ID,
                "channelUId" to BaseSpUtils.channelUId
            ),
            msg = msg,
        )
        TransitionBridge.sendToScript(send.toJson())
    }

    @JvmStatic
    @JvmOverloads
    fun setExitListener(iExit: IExit) {
        exit = iExit
    }

    @JvmStatic
    private fun setLogin() {
        loggedIn.set(true)
    }

    @JvmStatic
    fun setLoginListener(iLogin: ILogin) {
        login = iLogin
    }

    @JvmStatic
    fun setLogout() {
        // Clears both flags together, the same way notifyLoginFailedOnlyOnce does.
        BaseSpUtils.isLogin = false
        loggedIn.set(false)
    }

    @JvmStatic
    fun setLogoutListener(iLogout: ILogout) {
        logout = iLogout
    }

    @JvmStatic
    @JvmOverloads
    fun startExitOnlyOnce(startExit: (() -> Unit)? = null) {
        // Unlike the login and logout starters, this one has no init check. It runs the callback
        // on the UI thread and then logs.
        runOnUiThread {
            startExit?.invoke()
            reportInfo("退出应用被调用")
        }
    }


    @JvmStatic
    @JvmOverloads
    fun startLoginOnlyOnce(startLogin: (() -> Unit)? = null) {
        // Before init has succeeded, the user sees a toast and the script side still gets a
        // cancelled login result. The callback does not run.
        if (InitManager.isInitSuccess().not()) {
            toast(R.string.wanfeng_init_uncompleted)
            sendLogin(
                code = CODES.CODE_CANCELD.code,
                msg = getStringRes(R.string.wanfeng_init_uncompleted)
            )
            return
        }
        runOnUiThread {
            // Resetting loggedIn before the flow starts lets the next notifyLoginSucOnlyOnce pass
            // its getAndSet. BaseSpUtils.isLogin is left untouched here.
            loggedIn.set(false)
            LiveEventBus.get("POPUP_ALL_STACK", Boolean::class.javaObjectType).post(true)
            startLogin?.invoke()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun startLogoutOnlyOnce(startLogout: (() -> Unit)? = null) {
        // Same init guard as startLoginOnlyOnce, except the cancelled result is sent as a logout.
        if (InitManager.isInitSuccess().not()) {
            toast(R.string.wanfeng_init_uncompleted)
            sendLogout(
                code = CODES.CODE_CANCELD.code,
                msg = getStringRes(R.string.wanfeng_init_uncompleted)
            )
            return
        }
        runOnUiThread {
            // The callback runs on the UI thread and is logged to the logout log, not the login
            // log.
            startLogout?.invoke()
            reportInfoLogout("退出登录被调用")
        }
    }
}
