/*
 * Counts down the splash duration in one-second ticks and records the remaining time on the
 * fragment. When the count ends, it closes the splash and reports that initialization is complete.
 */
package com.taltanix.sdk.common.splash.screen.ui

import android.os.CountDownTimer
import com.taltanix.sdk.base.ext.setGone
import com.taltanix.sdk.design.manager.init.InitManager

/**
 * 功能：开屏界面的计时器
 *
 */
class SplashTimer(
    private val fragment: SplashFragment,
    millisInFuture: Long
) : CountDownTimer(millisInFuture, 1000L) {

    override fun onFinish() {
        // 倒计时结束且允许自动关闭时，隐藏开屏并通知初始化完成
        val autoClose = fragment.mViewModel.isAutoClose()
        // When auto-close is off, the end of the countdown leaves the splash visible and signals
        // nothing.
        if (autoClose) {
            fragment.mBinding.root.setGone()
            fragment.callback.initComplete()
            InitManager.waitResult()
        }
    }

    override fun onTick(millisUntilFinished: Long) {
        fragment.remainingMillis = millisUntilFinished
    }
}
