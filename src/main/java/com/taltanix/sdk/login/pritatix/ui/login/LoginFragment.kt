/*
 * Runs the channel login screen. lazyLoadData starts channel init, routes the player SDK's
 * login-exit event to logout and registers an inner ICallback, which onDestroy removes. The
 * callback turns script actions into login, logout, exit, user-centre and service-centre calls,
 * and its initComplete starts an automatic login when the relogin meta-data flag is set. The view
 * model's busy flag stops a second login until logout clears it, and its submitting value shows
 * the progress bar and blocks touches.
 */
package com.taltanix.sdk.login.pritatix.ui.login

import com.taltanix.sdk.base.ext.getMetaDataBoolean
import com.taltanix.sdk.base.ext.setInvisible
import com.taltanix.sdk.base.ext.setVisible
import com.taltanix.sdk.callback.CallbackManager
import com.taltanix.sdk.callback.ICallback
import com.taltanix.sdk.common.title.ui.login.TitleLoginFragment
import com.taltanix.sdk.common.title.ui.logout.LogoutApiManager
import com.taltanix.sdk.design.game.bean.GameInfo
import com.taltanix.sdk.design.game.parse.SendResult
import com.taltanix.sdk.design.logger.ext.logd
import com.taltanix.sdk.design.manager.init.InitManager
import com.taltanix.sdk.design.manager.login.LoginManager
import com.taltanix.sdk.livebus.LiveEventBus
import com.taltanix.sdk.login.pritatix.action.ExitAction2
import com.taltanix.sdk.login.pritatix.action.LogoutAction2
import com.taltanix.sdk.login.pritatix.channel.Actionsleiting
import com.taltanix.sdk.login.pritatix.databinding.FusionFragmentLoginBinding
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.belvonix.ting37.pro.joint.PritaTix37PlayerSdk
import androidx.transition.TransitionBridge

class LoginFragment : TitleLoginFragment<FusionFragmentLoginBinding, LoginViewModel>() {

    //region 初始化
    private var touchBlocked = false

    private val callback = object : ICallback {
        // 渠道名：脚本的 login/logout/exitApp/kefu 经 ChannelAction 改名为 "<action>_l_pritatix" 送到这里
        override val name = "l_pritatix"

        override fun isChannel() = true

        override fun isKf() = true

        // parse hands the script's action and data to the lambda; Actionsleiting.action maps the
        // action to one of its constants, and any other value falls to else and is ignored.
        override fun onScript(params: String) = parse(params) { action, data ->
            when (Actionsleiting.action(action)) {
                // 登录进行中不重复打开登录
                Actionsleiting.ACTION_LOGIN -> LoginManager.startLoginOnlyOnce {
                    // Only the first of several requests gets through: with busy false, the first
                    // one sets it to true and starts login, and a second sees true and does
                    // nothing until logout resets busy.
                    if (mViewModel.busy.compareAndSet(false, true)) mViewModel.startLogin()
                }
                Actionsleiting.ACTION_LOGOUT -> LogoutAction2.action(data)
                Actionsleiting.ACTION_EXIT -> ExitAction2.action(data)
                Actionsleiting.ACTION_USER_CENTER -> enterUserCenter()
                // MainScope runs on the main dispatcher; requireActivity throws if the fragment is
                // detached by the time the coroutine runs.
                Actionsleiting.ACTION_KEFU -> MainScope().launch {
                    PritaTix37PlayerSdk.userEvent().enterServiceCenter(requireActivity())
                }
                else -> Unit
            }
        }

        // startInit calls this directly, not through CallbackManager, so it runs even before
        // lazyLoadData registers the callback.
        override fun initComplete() {
            LoginManager.startLoginOnlyOnce {
                reloginIfEnabled(this@LoginFragment)
            }
        }

        override fun onExit() {
            logout(this@LoginFragment)
        }

        /**
         * 进入雷霆用户中心
         */
        override fun enterUserCenter() {
            MainScope().launch {
                PritaTix37PlayerSdk.userEvent().enterUserCenter(requireActivity())
            }
        }

        override fun resumeInit() {
            MainScope().launch {
                activity?.also {
                    startInit()
                }
            }
        }
    }

    override fun lazyLoadData() {
        // 未附加到 Activity 时抛出异常
        requireActivity()
        // Init, and through it initComplete, runs before callback is registered at the end of this
        // method, so script actions reach this fragment only after that.
        startInit()
        val proxy = PritaTix37PlayerSdk.userEvent()
        proxy.setUserLoginExit {
            logout(this)
        }
        CallbackManager.registerCallback(callback)
    }

    /**
     * Tracks channel_sdk_init_start, starts hot update, runs initComplete, then calls
     * InitManager.waitResult and tracks channel_sdk_init_success once it returns; both events
     * carry the device id.
     */
    fun startInit() {
        writeInitLog("startInit -> pritatix")
        TransitionBridge.sendToNative(
            SendResult.obtain(
                action = "track",
                data = hashMapOf(
                    "key" to "channel_sdk_init_start",
                    "value" to hashMapOf("device_id" to GameInfo.Device.DEVICE_ID)
                )
            ).toJson()
        )
        InitManager.startInitHotUpdate()
        callback.initComplete()
        InitManager.waitResult()
        writeInitLog("startInit -> pritatix success")
        TransitionBridge.sendToNative(
            SendResult.obtain(
                action = "track",
                data = hashMapOf(
                    "key" to "channel_sdk_init_success",
                    "value" to hashMapOf("device_id" to GameInfo.Device.DEVICE_ID)
                )
            ).toJson()
        )
    }

    override fun observer() {
        mViewModel.submitting.observe(this) {
            // Drives the progress bar and touch blocking; a null value would throw on the !!
            // operator.
            setLoading(it!!)
        }
        // Listens on the same "bal" channel that relogin posts false to, and only logs float ball
        // visibility.
        LiveEventBus.get("bal", Boolean::class.javaObjectType).observe(this) {
            logFloatBall(it)
        }
    }

    override fun initViews() {
    }

    private fun setLoading(loading: Boolean) {
        if (loading) {
            mBinding.progressBar.setVisible()
            touchBlocked = true
        } else {
            mBinding.progressBar.setInvisible()
            touchBlocked = false
        }
    }

    /**
     * @return true：提交中，拦截触摸事件
     */
    override fun interceptTouch() = touchBlocked

    private fun logFloatBall(show: Boolean) {
        if (show) {
            logd("pritatix -> float ball -> show")
        } else {
            logd("pritatix -> float ball -> hide")
        }
    }
    //endregion

    //region 登录退出
    /**
     * 【雷霆SDK】 清理登录状态
     */
    private fun logout(fragment: LoginFragment) {
        writeLogoutLog("pritatix -> 退出登录;")
        // Clearing busy lets the next login request pass the compareAndSet in onScript.
        fragment.mViewModel.busy.set(false)
        LoginManager.sendLogoutOnlyOnce { relogin(fragment) }
    }

    /**
     * 重启登录流程
     */
    private fun relogin(fragment: LoginFragment) {
        // Posting false here is logged by the observer as a hidden float ball. After that, a
        // relogin is queued and LogoutApiManager.logout is called.
        LiveEventBus.get("bal", Boolean::class.javaObjectType).post(false)
        LoginManager.startLoginOnlyOnce { reloginIfEnabled(fragment) }
        LogoutApiManager.logout()
    }

    private fun reloginIfEnabled(fragment: LoginFragment) {
        // Reads the pritatix_lm_relogin meta-data flag; when it is false, no automatic login
        // follows init or logout.
        val relogin: Boolean = getMetaDataBoolean(META_RELOGIN)
        if (relogin) {
            // Waits STAY_TIME (200 ms) on the main dispatcher, then starts login.
            MainScope().launch {
                delay(STAY_TIME)
                getViewModel(fragment).startLogin()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the callback registered in lazyLoadData, so CallbackManager stops sending to
        // this destroyed fragment.
        CallbackManager.unRegisterCallback(callback)
    }

    companion object {
        private const val META_RELOGIN = "pritatix_lm_relogin"

        /**
         * 重新登录前的延迟
         */
        private const val STAY_TIME = 200L

        private fun getViewModel(fragment: LoginFragment) = fragment.mViewModel
    }
    //endregion

}
