/*
 * Shows a splash view whose visibility follows script actions, which arrive through a callback
 * registered in observe and removed in onDestroy. When the view model reports auto close, initView
 * starts a countdown from the configured delay, and remainingMillis carries the time left across
 * pauses. onPause stops the countdown. onResume checks every 500 ms for other windows that share
 * the activity window's token, found through reflection on the window manager's view and
 * layout-param lists, and restarts the countdown only when there are none. Hiding the splash
 * through an action also cancels the countdown.
 */
package com.taltanix.sdk.common.splash.screen.ui

import android.app.Activity
import android.os.CountDownTimer
import android.view.View
import android.view.WindowManager
import com.taltanix.sdk.base.base.BaseVmFragment
import com.taltanix.sdk.base.ext.runOnUiThread
import com.taltanix.sdk.base.ext.setGone
import com.taltanix.sdk.base.ext.setVisible
import com.taltanix.sdk.callback.CallbackManager
import com.taltanix.sdk.callback.ICallback
import com.taltanix.sdk.common.splash.screen.channel.Actions
import com.taltanix.sdk.common.splash.screen.databinding.SplashScreenFragmentSplashBinding
import com.taltanix.sdk.common.splash.screen.image.ImageSetter
import com.taltanix.sdk.common.splash.screen.image.WaitResultHandler
import com.taltanix.sdk.common.splash.screen.lifecycle.WindowManagerReflection
import com.taltanix.sdk.design.logger.ext.logd
import com.taltanix.sdk.design.manager.init.InitManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject

class SplashFragment : BaseVmFragment<SplashScreenFragmentSplashBinding, SplashViewModel>() {
    override fun observe() {
        CallbackManager.registerCallback(callback)
    }

    override fun onDestroy() {
        super.onDestroy()
        CallbackManager.unRegisterCallback(callback)
    }

    internal val callback: ICallback = object : ICallback {
        override val name: String
            get() = "init_splash_screen"


        override fun onScript(params: String) {
            // parse hands this block the action string and its JSON data; Actions.action maps the
            // string, and unknown actions fall to the empty else.
            parse(params) { action: String, data: JSONObject ->
                when (Actions.action(action)) {
                    Actions.ACTION_SHOW_SPLASH -> {
                        // Visibility changes and timer cancels run on the UI thread through
                        // runOnUiThread.
                        runOnUiThread {
                            mBinding.root.setVisible()
                        }
                    }

                    Actions.ACTION_HIDE_SPLASH -> {
                        runOnUiThread {
                            mBinding.root.setGone()
                            timer?.cancel()
                        }
                    }

                    Actions.ACTION_SPLASH_SCREEN -> {
                        runOnUiThread {
                            // A missing or null show key leaves visibility and timer untouched;
                            // show false hides and cancels just like ACTION_HIDE_SPLASH.
                            if (!data.isNull("show")) {
                                if (data.getBoolean("show")) {
                                    mBinding.root.setVisible()
                                } else {
                                    mBinding.root.setGone()
                                    timer?.cancel()
                                }
                            }
                        }
                    }

                    else -> {}
                }
            }
        }
    }

    companion object {
        fun onSplashClick(view: View) {
        }

    }

    override fun initView() {
        mBinding.splashImg.setOnClickListener {
            onSplashClick(it)
        }
        // Example: with a delay of 3000, remainingMillis starts at 3000 and the first SplashTimer
        // is built with 3000.
        if (mViewModel.isAutoClose()) {
            remainingMillis = mViewModel.helper.value.splash.delay
            timer = SplashTimer(
                this,
                mViewModel.helper.value.splash.delay,
            )
            timer?.start()
        }
    }

    override fun lazyLoadData() {

    }

    override fun initData() {
        val viewModel = mViewModel
        val binding = mBinding
        logd(viewModel, "startInit -> splash.screen")
        // Local copies are captured by the two lambdas: the first builds an ImageSetter from
        // binding and view model, the second turns an exception and code into a WaitResultHandler.
        viewModel.launch(
            { ImageSetter(binding, viewModel) },
            { e, code -> WaitResultHandler(e, code) }
        )
    }

    override fun onDisconnected() {

    }

    private var timer: CountDownTimer? = null
    private var resumeJob: Job? = null
    internal var remainingMillis: Long = 0L


    private fun pauseCountdown() {
        timer?.cancel()
        // 保留 remainingMillis 的值，不更新
    }

    private fun startCountdown() {
        // With less than one second left, no new timer is started; for example, remainingMillis of
        // 800 returns here.
        if (remainingMillis < 1000) return
        // 剩余时间由 SplashTimer 记回 remainingMillis；结束时隐藏开屏并通知初始化完成
        timer?.cancel()
        timer = SplashTimer(this, remainingMillis)
        timer?.start()
    }

    // 查找与当前 Activity 窗口共用 token 的其他窗口（如弹窗）
    private fun getVisibleWindowsForUiWindowMatching(activity: Activity): Collection<View> {
        val decorView = activity.window.decorView
        val windowToken = decorView.windowToken
        if (WindowManagerReflection.views().isEmpty()) {
            return ArrayList()
        }
        // Views and layout params are read as parallel lists, so the decor view's index also
        // selects its own params entry.
        val views = WindowManagerReflection.views().map { it as View }.toList()
        val index = views.indexOfFirst { it == decorView }
        if (index < 0) {
            return ArrayList()
        }
        // Any reflection failure or missing field yields an empty list, so the method then reports
        // no other windows and the countdown can resume.
        val params: ArrayList<WindowManager.LayoutParams> = try {
            val global = WindowManagerReflection.windowManagerGlobal
            val field = if (global != null) WindowManagerReflection.paramsField else null
            if (field != null) {
                @Suppress("UNCHECKED_CAST")
                field.get(global) as ArrayList<WindowManager.LayoutParams>
            } else {
                ArrayList()
            }
        } catch (e: Throwable) {
            ArrayList()
        }
        if (params.isEmpty()) {
            return ArrayList()
        }
        val token = params[index].token
        val result = ArrayList<View>()
        params.forEachIndexed { i, layoutParams ->
            val itemToken = layoutParams.token
            // Another window matches if its token equals the decor view's window token, is null,
            // or equals this window's own params token.
            if (i != index && (itemToken == windowToken || itemToken == null || itemToken == token)) {
                result.add(views[i])
            }
        }
        return result
    }

    override fun onPause() {
        super.onPause()
        // Cancelling resumeJob stops a pending poll so that it cannot restart the countdown while
        // the fragment is paused.
        resumeJob?.cancel()
        if (mViewModel.isAutoClose()) {
            pauseCountdown()
        }
    }

    override fun onResume() {
        super.onResume()
        val activity = activity
        if (mViewModel.isAutoClose() && remainingMillis >= 1000 && activity != null) {
            resumeJob?.cancel()
            resumeJob = MainScope().launch {
                // Each pass pauses and waits 500 ms while a matching window is visible; once none
                // are found, the loop breaks and the countdown restarts.
                while (remainingMillis >= 1000) {
                    if (!getVisibleWindowsForUiWindowMatching(activity).isNullOrEmpty()) {
                        pauseCountdown()
                        delay(500)
                    } else {
                        break
                    }
                }
                startCountdown()
            }
        }
    }

}
