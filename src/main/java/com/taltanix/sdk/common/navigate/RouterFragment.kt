/*
 * Hosts the screen routing for an activity: a fragment added into a container forwards back
 * presses to the router and turns Bus events into navigation and logout actions. The companion's
 * static helpers all delegate to UIRouter, so Java and Kotlin callers can navigate without holding
 * the fragment. onBackPressed looks at the current destination id and either blocks back,
 * redirects to switch_account_exit, tells the native side to exit, or pops the stack. initView
 * ties the back handling to the activity dispatcher, and observe subscribes to the Bus keys for as
 * long as this fragment (or its view) lives.
 */
package com.taltanix.sdk.common.navigate

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.util.Log

import androidx.activity.addCallback
import androidx.annotation.IdRes
import androidx.fragment.app.FragmentActivity
import androidx.transition.TransitionBridge

import com.taltanix.nav.UIRouter
import com.taltanix.sdk.base.base.BaseVmFragment
import com.taltanix.sdk.base.model.bus.Bus
import com.taltanix.sdk.callback.CallbackManager
import com.taltanix.sdk.common.navigate.databinding.NavigateFragmentNavigateBinding
import com.taltanix.sdk.design.channel.action.Actions
import com.taltanix.sdk.design.game.parse.SendResult
import com.taltanix.sdk.design.logger.ext.logd
import com.taltanix.sdk.design.manager.login.LoginManager
import com.taltanix.sdk.ui.params.model.codes.ApiErrorCodes
import com.taltanix.sdk.ui.params.model.codes.HomeParams
import com.taltanix.sdk.ui.params.model.codes.LoginStatusParams
import com.taltanix.sdk.ui.params.model.codes.PagerParams

class RouterFragment : BaseVmFragment<NavigateFragmentNavigateBinding, RouterVM>() {

    companion object{

        /**
         * The fully qualified class name serves as both the log tag and the fragment tag used when
         * adding.
         */
        private val TAG: String = RouterFragment::class.java.name

        @JvmStatic
        fun injectIfNeededIn(activity: FragmentActivity, @IdRes id: Int, bundle: Bundle = Bundle.EMPTY): RouterFragment {
            val supportFragmentManager = activity.supportFragmentManager
            Log.d(TAG, "injectIfNeededIn: RouterFragment")
            val fragment = RouterFragment().also {
                it.arguments = bundle
            }
            // commitAllowingStateLoss lets the add go through even after the activity saved its
            // state, at the risk of losing the transaction on restore.
            supportFragmentManager.beginTransaction()
                .add(id,fragment, TAG)
                .commitAllowingStateLoss()
            // Running pending transactions makes the add happen now, so the returned fragment is
            // already attached; it is skipped on a destroyed manager, where executing would throw.
            if (supportFragmentManager.isDestroyed) {
            } else {
                supportFragmentManager.executePendingTransactions()
            }
            return fragment
        }


        @JvmStatic
        fun navigate(@IdRes id: Int) {
            // The named args parameter resolves this call to the two-parameter overload below.
            navigate(id = id, args = Bundle.EMPTY)
        }

        @JvmStatic
        fun navigate(@IdRes id: Int, args: Bundle = Bundle.EMPTY) {
            UIRouter.navigate(id, args)
        }

        @JvmStatic
        fun navigate(pager: String, bundle: Bundle = Bundle.EMPTY, popUp: Boolean = false) {
            // Naming args picks the (pager, popUp, args) overload, which every string-pager
            // overload ends in.
            navigate(pager = pager, popUp = popUp, args = bundle)
        }

        @JvmStatic
        fun navigate(pager: String, popUp: Boolean = false) {
            logd("launch pager:$pager")
            navigate(pager = pager, popUp = popUp, args = Bundle.EMPTY)
        }

        @JvmStatic
        fun navigate(pager: String, popUp: Boolean , args: Bundle = Bundle.EMPTY) {
            UIRouter.navigate(pager, popUp, args)
        }

        @JvmStatic
        fun navigateClearAll() {
            UIRouter.clearAll()
        }

        @JvmStatic
        fun navigateClearTop(pager: String, bundle: Bundle = Bundle.EMPTY) {
            UIRouter.navigateClearTop(pager, bundle)
        }

        @JvmStatic
        fun navigateSingleTop(pager: String, args: Bundle = Bundle.EMPTY) {
            UIRouter.navigateSingleTop(pager, args)
        }


        /**
         * Returns true when the back press was consumed here and false when the caller should
         * apply default handling. It returns false when there is no current destination, when
         * popping removes nothing, or when anything throws.
         */
        @JvmStatic
        fun onBackPressed(): Boolean {
            try {
                //获取到当前页面的controller
                val navController = UIRouter.navController
                //获取当前目的
                val currentDestination = navController.currentDestination
                //检查是否为空
                currentDestination?.apply {
                    val id = currentDestination.id
                    // The current channel is passed with the login page names below, so those
                    // three checks depend on which channel is active.
                    val pager = CallbackManager.requireCurrentChannel()

                    // The first matching branch wins, so a destination listed in the first group
                    // is blocked even if a later group also names it.
                    when {
                        UIRouter.assertId(id, "auto_login") || UIRouter.assertId(id, "time_dead_prompt") ||
                                UIRouter.assertId(id, "anti_prompt") || UIRouter.assertId(id, "prompt") ||
                                UIRouter.assertId(id, "exit") || UIRouter.assertId(id, "logout") ||
                                UIRouter.assertId(id, "buy") || UIRouter.assertId(id, "pay_web_buy") ||
                                UIRouter.assertId(id, "logoff_askfor_result") || UIRouter.assertId(id, "logoff_prompt") -> {
                            //这些弹窗不允许回退
                            return true
                        }
                        // For these pages back does not pop; it opens the switch_account_exit page
                        // instead.
                        UIRouter.assertId(id, "bind_id_card") || UIRouter.assertId(id, "can_skip_real_auth") ||
                                UIRouter.assertId(id, "anti_prompt") -> {
                            navigate(pager = "switch_account_exit", popUp = false)
                            return true
                        }
                        // Root-like pages, an empty router stack or the channel's login pages mean
                        // there is nothing to go back to, so the native side is asked to exit.
                        UIRouter.assertId(id, "home") || UIRouter.assertId(id, "start") ||
                                UIRouter.isEmpty() ||
                                UIRouter.assertId(id, pager, "account_login") ||
                                UIRouter.assertId(id, pager, "user_login") ||
                                UIRouter.assertId(id, pager, "mobile_login") -> {
                            //通知原生端退出
                            TransitionBridge.sendToNative(SendResult.obtain(action = com.taltanix.sdk.common.navigate.channel.Actions.ACTION_EXIT.action).toJson())
                            return true
                        }
                        else -> return navController.popBackStack()
                    }
                }
                // Reached only when the controller has no current destination.
                return false
            } catch (e : Exception) {
                return false
            }
        }


        @JvmStatic
        fun popBackStack() {
            UIRouter.popBackStack()
        }

        @JvmStatic
        @JvmOverloads
        fun popBackStack(@IdRes id: Int, inclusive: Boolean = false) {
            // @JvmOverloads also gives Java a popBackStack(id) form with inclusive defaulting to
            // false.
            UIRouter.popBackStack(id, inclusive)
        }


    }

    /**
     * The callback is bound to this fragment's lifecycle. When the router declines, the callback
     * disables itself before re-dispatching so the press reaches the next callback or the activity
     * default instead of looping back here, then re-enables for the next press.
     */
    override fun initView() {
        // 引擎 Activity 的返回键先交给路由，路由不处理时按默认处理
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            if (!onBackPressed()) {
                isEnabled = false
                requireActivity().onBackPressedDispatcher.onBackPressed()
                isEnabled = true
            }
        }
    }

    override fun lazyLoadData() {}

    override fun observe() {
        // Logs out every channel and resets the view model whenever a false login state arrives
        // (Bus hands each observer only the payloads of its own type).
        Bus.observe<Boolean>("user_login_state_changed", this) { login ->
            if (!login) {
                //大厅退出登录 所有channel登出
                LoginManager.setLogout()
                // Without an argument the view model uses its own default for the re-login flag.
                mViewModel.resetLoginState()
            }
        }

        // Same key as the Boolean observer above with a LoginStatusParams payload (what the Title
        // bases post). This path logs out only once and passes reLogin through.
        Bus.observe<LoginStatusParams>("user_login_state_changed", this) { loginParams ->
            if (!loginParams.login) {
                //大厅退出登录 所有channel登出
                LoginManager.sendLogoutOnlyOnce()
                mViewModel.resetLoginState(loginParams.reLogin)
            }
        }

        // Unlike the other subscriptions, this one is bound to the view lifecycle and stops when
        // the fragment's view is destroyed. Here true means an illegal token was seen: all
        // channels are logged out and the script side is told.
        Bus.observe<Boolean>("USER_LOGIN_STATE_ILLEGALTOKEN", viewLifecycleOwner) { login ->
            if (login) {
                //大厅退出登录 所有channel登出
                LoginManager.setLogout()
                //通知脚本端非法token
                TransitionBridge.sendToScript(SendResult.obtain(action = Actions.ACTION_ILLEGAL_TOKEN.action).toJson())
                logd("检测到非法token")
            }
        }

        // Generic navigation request: PagerParams supplies the page, its bundle and whether to pop
        // up.
        Bus.observe<PagerParams>("pager", this) { params ->
            Companion.navigate(pager = params.pager, bundle = params.param, popUp = params.popup)
        }

        Bus.observe<ApiErrorCodes>("PROMPT", this) {
            val bundle = Bundle()
            // The prompt page reads the error codes from the "params" key.
            bundle.putParcelable("params", it)
            navigate(pager = "prompt", bundle = bundle)
        }

        // The Boolean payload is ignored; any post clears the whole stack.
        Bus.observe<Boolean>("POPUP_ALL_STACK", this) {
            //清除所有栈帧
            Companion.navigateClearAll()
        }

        Bus.observe<Bundle>("BROWSER", this) {
            Companion.navigate(pager = "browser", bundle = it)
        }

        Bus.observe<ApiErrorCodes>("pay_prompt", this) {
            val bundle = Bundle()
            bundle.putParcelable("params", it)
            navigate(pager = "pay_prompt", bundle = bundle)
        }

        Bus.observe<Boolean>("POPBACKSTACK", this) {
            // Any Boolean pops a single entry, whatever its value.
            popBackStack()
        }

        Bus.observe<HomeParams>("go_home", this) {
            // The HomeParams payload is not used; home is navigated to with clear-top.
            navigateClearTop("home")
        }

        Bus.observe<Boolean>("SWITCH_ACCOUNT_EXIT", this) {
            navigate(pager = "switch_account_exit", popUp = false)
        }

        Bus.observe<ApiErrorCodes>("FORCE_OFFLINE", this) { apicode ->
            //强制下线
            mViewModel.apicode.value = apicode
            // The code and the offline flag are stored in the view model before navigating, so
            // they outlive the prompt page.
            mViewModel.forceOffline.value = true
            mViewModel.apicode.value?.let {
                val bundle = Bundle()
                bundle.putParcelable("params", it)
                // time_dead_prompt is in the no-back group of onBackPressed, so the user cannot
                // back out of this forced-offline prompt.
                navigateClearTop("time_dead_prompt", bundle)
            }
        }

        Bus.observe<Boolean>("SWITCH_ACCOUNT", this) {
            navigate(pager = "switch_account", popUp = false)
        }

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }
}
