/*
 * Animates a panel view in and out when switching between the login and registration screens.
 * onOpen places the view one width to the right, fully transparent and rotated 200 degrees, then
 * eases it back to rest over 800 ms. onClose runs the reverse: it fades the view, rotates it to
 * 200 degrees and slides it one width to the left. enterInAnim and exitAnim wrap these for a
 * ViewPanelView and also handle its mPreView. Listener callbacks are posted to the main thread
 * through ArchTaskExecutor.
 */
package org.belvonix.ting37.pro.enroll

import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.core.view.ViewCompat
import androidx.core.view.ViewPropertyAnimatorListener
import org.belvonix.ting37.pro.bas.helper.visibleAlphaAnimation
import org.belvonix.ting37.pro.bas.widgets.abs_view_panel.ViewPanelView

object SigneInAnim {

    /**
     * 用户登录动画效果
     */
    private fun onClose(
        mView: View?,
        onStart: (() -> Unit)? = null,
        onEnd: (() -> Unit)? = null
    ) {
        // A null view returns at once, so neither onStart nor onEnd is ever called and a caller
        // waiting on onEnd gets no signal.
        if (mView == null) {
            return
        }
        // Forcing the view visible first lets a hidden view still show the fade-out instead of
        // vanishing straight away.
        if (mView.visibility != View.VISIBLE) {
            mView.visibility = View.VISIBLE
        }
        // The pivot is the current centre, so the view spins around its middle. For a 400 px wide
        // view, pivot x is 200 and it slides to -400, one full width left. A view not yet laid out
        // has width and height 0, so it rotates around its corner and does not move sideways.
        ViewCompat.setPivotY(mView, mView.height / 2f)
        ViewCompat.setPivotX(mView, mView.width / 2f)

        ViewCompat.animate(mView)
            .alpha(0f)// 透明
            .rotation(200f)// 旋转
            .translationX((-mView.width).toFloat())// 位移水平
            .setInterpolator(AccelerateDecelerateInterpolator())// 插值器
            .setDuration(800)// 动画时长ms
            .setListener(object : ViewPropertyAnimatorListener {
                override fun onAnimationStart(view: View) {
                    // Both callbacks are wrapped in executeOnMainThread, so caller code runs on
                    // the main thread.
                    ArchTaskExecutor.getInstance().executeOnMainThread {
                        onStart?.invoke()
                    }
                }

                override fun onAnimationEnd(view: View) {
                    ArchTaskExecutor.getInstance().executeOnMainThread {
                        onEnd?.invoke()
                    }
                }

                override fun onAnimationCancel(view: View) {

                }
            })
            .start() // 开始动画
    }

    private fun onOpen(mView: View?, onMend: (() -> Unit)? = null) {
        if (mView == null) {
            return
        }
        if (mView.visibility != View.VISIBLE)
            mView.visibility = View.VISIBLE
        // These lines set the starting state before animating. The animator then brings alpha,
        // translation and rotation back to 1, 0 and 0.
        mView.alpha = 0f
        mView.translationX = mView.width.toFloat()

        ViewCompat.setPivotY(mView, mView.height / 2f)
        ViewCompat.setPivotX(mView, mView.width / 2f)
        mView.rotation = 200f

        ViewCompat.animate(mView)
            .alpha(1f)// 透明
            .rotation(0f)// 旋转
            .translationX(0f)// 位移水平
            .setInterpolator(AccelerateDecelerateInterpolator())// 插值器
            .setDuration(800)// 动画时长ms
            .setListener(object : ViewPropertyAnimatorListener {
                override fun onAnimationStart(view: View) {

                }

                override fun onAnimationEnd(view: View) {
                    ArchTaskExecutor.getInstance().executeOnMainThread {
                        onMend?.invoke()
                    }
                }

                override fun onAnimationCancel(view: View) {

                }
            })
            .start() // 开始动画
    }

    /**
     * 用户登录或注册页面切换动画 进出场效果
     */
    fun enterInAnim(mContentView: ViewPanelView?) {
        // mPreView is made INVISIBLE during entry, so it keeps its layout space, and is set to
        // GONE only in the end callback.
        if (mContentView != null) {
            mContentView.mPreView?.visibility = View.INVISIBLE
        }
        SigneInAnim.onOpen(mContentView) {
            if (mContentView != null) {
                mContentView.mPreView?.visibility = View.GONE
            }
        }
    }

    fun exitAnim(mContentView: ViewPanelView?, onEnd: (() -> Unit)? = null) {
        // No start callback is passed, so only onEnd reaches the caller.
        mContentView?.mPreView?.visibleAlphaAnimation( 0)
        SigneInAnim.onClose(mContentView, null,onEnd)
    }

}
