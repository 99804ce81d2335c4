/*
 * Base fragment that wraps a subclass's binding view in a touch-intercepting frame, sizes and
 * centers it, and adds slide-in/slide-out animations, a single loading dialog, keyboard-driven
 * scrolling and navigation through UIRouter and LiveEventBus. onAttach creates the keyboard
 * watcher; onResume registers this fragment with it, and onPause and onStop unregister it.
 * initView reads the title, builds the views, then checks the router node's arguments and pops the
 * page if it needs login while logged out. The show flag and loadingFragment are shared by
 * showLoading, dismissLoading and the dialog callbacks, so at most one loading dialog is started
 * at a time.
 */
package com.taltanix.sdk.common.title.ui.base

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.content.DialogInterface
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.IdRes
import androidx.navigation.NavArgument
import androidx.viewbinding.ViewBinding
import com.taltanix.nav.UIRouter
import com.taltanix.sdk.base.ext.getStringRes
import com.taltanix.sdk.base.ext.isFullScreen
import com.taltanix.sdk.base.ext.isScreenLandscape
import com.taltanix.sdk.base.ext.screenHeight
import com.taltanix.sdk.base.ext.screenWidth
import com.taltanix.sdk.base.util.BaseSpUtils
import com.taltanix.sdk.base.util.DeviceUtils
import com.taltanix.sdk.base.util.KeyboardWatcher
import com.taltanix.sdk.base.util.NetworkUtils
import com.taltanix.sdk.base.util.getStatusBarHeight
import com.taltanix.sdk.common.title.R
import com.taltanix.sdk.common.title.model.base.TitleBaseViewModel
import com.taltanix.sdk.design.logger.ext.logd
import com.taltanix.sdk.design.logger.ext.writeInitLog
import com.taltanix.sdk.design.logger.ext.writeLoginLog
import com.taltanix.sdk.design.logger.ext.writeLogoutLog
import com.taltanix.sdk.design.logger.ext.writePayLog
import com.taltanix.sdk.livebus.LiveEventBus
import com.taltanix.sdk.ui.params.model.codes.PagerParams
import com.taltanix.widget.InterceptTouchFrameLayout
import kotlin.math.abs
import kotlin.math.absoluteValue
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Subclasses supply the binding and view model; the dialog listener interfaces let the loading
 * dialog report cancel and dismiss back here.
 */
abstract class TitleFragment<VB : ViewBinding, VM : TitleBaseViewModel> :
    LifecycleFragment<VB, VM>(), KeyboardWatcher.SoftKeyboardStateListener,
    DialogInterface.OnDismissListener, DialogInterface.OnCancelListener {

    /**
     * Created in onAttach, so onResume, onPause and onStop rely on attach having happened first.
     */
    private lateinit var keyboardWatcher: KeyboardWatcher
    private var loadingFragment: LoadingFragment? = null

    /**
     * Overwritten in initView from the router node's argument bundle and used there to pop back to
     * that destination.
     */
    protected var pageUrl: String? = ""
    protected var needLogin = false
    protected var title: String? = null
    val handler = Handler(Looper.getMainLooper())
    /**
     * Guards showLoading against stacking dialogs; it is reset by dismissLoading, onCancel and
     * onDismiss.
     */
    var show = false


    /**
     * Space below the focused view is screenHeight - top - height; e.g. screen 2000, top 1500,
     * height 100 gives 400, so a 600 px keyboard scrolls the root up by 200, while 400 px or less
     * needs no scroll.
     */
    private fun scrollFocusView(currentFocus: View, keyboardHeightInPx: Int) {
        val location = intArrayOf(0, 0)
        currentFocus.getLocationOnScreen(location)
        if (requireActivity().window.isFullScreen()) {
            if (screenHeight - location[1] - currentFocus.height >= keyboardHeightInPx) {
                return
            }
            requireView().scrollTo(
                0,
                (keyboardHeightInPx - (screenHeight - location[1] - currentFocus.height))
            )
        } else {
            // Outside full screen the status bar height is added to the free space before
            // comparing with the keyboard height.
            if (screenHeight - location[1] - currentFocus.height + requireContext().getStatusBarHeight() >= keyboardHeightInPx) {
                return
            }
            requireView().scrollTo(
                0,
                (keyboardHeightInPx - (screenHeight - location[1] - currentFocus.height + requireContext().getStatusBarHeight()))
            )
        }
    }

    fun clearAllPager() {
        try {
            UIRouter.clearAll()
        } catch (e: Exception) {
        }
    }

    /**
     * Slides the root view down by its measured height over 200 ms, then calls goBack, so the page
     * leaves only once it is off screen.
     */
    protected fun dismissAllowingStateLoss() {
        ValueAnimator.ofFloat(0.0f, requireView().measuredHeight.toFloat()).apply {
            this@apply.addUpdateListener {
                val value = it.animatedValue as Float
                // The view can be destroyed mid-animation, and requireView would then throw.
                if (view == null) return@addUpdateListener
                requireView().translationY = value
            }
            this@apply.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    goBack()
                    // Listeners are removed at the end so the animator keeps no reference to this
                    // fragment.
                    this@apply.removeAllUpdateListeners()
                    this@apply.removeAllListeners()
                }
            })
            this@apply.duration = 200
            this@apply.repeatMode = ValueAnimator.RESTART
            this@apply.repeatCount = 0
            this@apply.start()
        }
    }

    /**
     * Resetting show lets the next showLoading open a fresh dialog.
     */
    protected fun dismissLoading() {
        show = false
        loadingFragment?.dismissAllowingStateLoss()
    }


    /**
     * The width may be replaced in onCreateView when needSetMaxWidth returns true.
     */
    open fun getLayoutParam() = FrameLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    )

    open fun goBack() {
        popBackStack()
    }

    /**
     * Used both when the view is created and after each orientation change.
     */
    protected open fun gravity(): Int {
        return Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
    }

    open fun initArguments() {}

    open fun initImmersionBar() {}

    abstract fun initTitle()


    /**
     * The title is read before initTitle so it can use it; initViews runs before the login check,
     * so views are built even for a page that is then popped.
     */
    override fun initView() {
        initArguments()

        title = arguments?.getString("title")
        initTitle()

        initViews()

        // The node id is the absolute hash of the canonical class name, and the node's "args"
        // default value must be a Bundle; any failure here is swallowed, leaving needLogin and
        // pageUrl unchanged.
        try {
            (javaClass.canonicalName?.hashCode()?.let { UIRouter.findNode(abs(it)) })?.apply {
                (arguments["args"] as NavArgument).defaultValue.let {
                    it as Bundle
                    needLogin = it.getBoolean("needLogin")
                    pageUrl = it.getString("pageUrl")
                    // Pages that require login are closed when the user is not logged in
                    kotlin.run {
                        if (!needLogin) return@run
                        if (BaseSpUtils.isLogin) return@run
                        logd(this@TitleFragment, "${getStringRes(R.string.please_login)}-${pageUrl}")
                        // With a pageUrl, the stack is popped inclusively to that destination; the
                        // return then ends initView.
                        pageUrl?.let { UIRouter.popBackStack(UIRouter.destId(it), true) } ?: popBackStack()
                        return
                    }
                }
            }
        } catch (e: Exception) {

        }
    }


    abstract fun initViews()

    /**
     * Queried through the listener in onCreateView; true by default.
     */
    open fun interceptTouch() = true


    protected fun isConnected() = NetworkUtils.isConnected()


    /**
     * False by default, so the onResume enter animation runs only when a subclass overrides this.
     */
    open fun loadAnimEnable() = false


    protected fun navigate(@IdRes id: Int) = navigate(id, Bundle())

    /**
     * An id of -1 is dropped, so an unresolved destination never reaches the router.
     */
    protected fun navigate(@IdRes id: Int, args: Bundle) {
        if (id == -1) return
        UIRouter.navigate(id, args)
    }

    /**
     * The tag goes through the Int overload, so the -1 check also applies to names that do not
     * resolve.
     */
    protected fun navigate(tag: String) {
        navigate(UIRouter.destId(tag))
    }

    protected fun navigate(id: String, args: Bundle) {
        navigate(UIRouter.destId(id), args)
    }

    protected fun navigateLaunchSingleTop(@IdRes id: Int, args: Bundle) {
        if (id == -1) return
        UIRouter.navigate(id, args)
    }

    protected fun navigateUp() = popBackStack()

    open fun needSetMaxWidth() = true

    /**
     * When the view model reports an invalid login, postTranslate broadcasts the pop-all event;
     * subclass observers are registered afterwards.
     */
    override fun observe() {
        mViewModel.loginStatusInvalid.observe(viewLifecycleOwner) {
            if (it) {
                postTranslate()
            }
        }

        observer()
    }

    open fun observer() {

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        requireActivity().apply {
            keyboardWatcher = KeyboardWatcher(window.decorView, false)
        }
    }

    open fun onBackPressed() {
    }

    override fun onCancel(dialog: DialogInterface) {
        show = false
        mViewModel.onCancel(dialog)
    }

    /**
     * Rebuilds the params of child 0, the content view added in onCreateView; in landscape with
     * the max width enabled the width is 52% of the screen, e.g. 2400 px gives 1248, and portrait
     * always returns to full width.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            try {
                (requireView() as ViewGroup).getChildAt(
                    0
                ).layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                ).also {
                    if (needSetMaxWidth()) {
                        if (isScreenLandscape()) {
                            it.width = (screenWidth * 0.52).roundToInt()
                        }
                    }
                    it.gravity = gravity()
                }
            } catch (e: Exception) {

            }
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            try {
                (requireView() as ViewGroup).getChildAt(
                    0
                ).layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                ).also {
                    it.gravity = gravity()
                }
            } catch (e: Exception) {

            }
        }
    }


    /**
     * Wraps the inherited view; with the max width enabled a tablet gets 85% of the shorter screen
     * side (1600 x 2560 gives 1360) and a phone gets the full shorter side.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return InterceptTouchFrameLayout(requireContext()).apply {
            this@apply.setInterceptListener(object :
                InterceptTouchFrameLayout.Companion.InterceptListener {
                override fun interceptTouch(): Boolean {
                    return this@TitleFragment.interceptTouch()
                }
            })
            this@apply.layoutParams =
                FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )

            this@apply.addView(
                super.onCreateView(inflater, container, savedInstanceState).apply {
                    // Runs immediately after the inherited view is created and before it is added
                    // to the wrapper.
                    initImmersionBar()
                },
                getLayoutParam().also {
                    if (needSetMaxWidth()) {
                        it.width = if (DeviceUtils.isTablet()) {
                            (min(screenHeight, screenWidth) * (0.85)).toInt()
                        } else {
                            min(screenHeight, screenWidth)
                        }
                    }
                    it.gravity = gravity()
                }
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the dialog reference so it is not held past destruction.
        loadingFragment = null
    }


    override fun onDismiss(dialog: DialogInterface) {
        show = false
    }

    override fun onPause() {
        super.onPause()
        // Removal happens in both onPause and onStop, and onResume adds the listener again.
        keyboardWatcher.removeSoftKeyboardStateListener(this)
    }

    override fun onResume() {
        super.onResume()


        keyboardWatcher.addSoftKeyboardStateListener(this)
        kotlin.run {
            // This return leaves onResume entirely; return@run below only skips the animation once
            // the view model says the page was already shown.
            if (!loadAnimEnable()) return
            requireView().apply {
                if (mViewModel.isShowed()) return@run
                // Slides from the measured height to 0 while alpha goes from 0.5 upward; setShowed
                // at the end stops the animation from repeating on later resumes.
                ValueAnimator.ofFloat(measuredHeight.toFloat(), 0.0f).apply {
                    this@apply.addUpdateListener {
                        translationY = it.animatedValue as Float
                        if (view == null) return@addUpdateListener
                        alpha = it.animatedFraction + 0.5f
                    }
                    this@apply.addListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator, isReverse: Boolean) {
                            mViewModel.setShowed()
                            this@apply.removeAllUpdateListeners()
                            this@apply.removeAllListeners()
                        }
                    })
                    this@apply.duration = 200
                    this@apply.repeatCount = 0
                    this@apply.start()
                }
            }
        }
    }

    override fun onSoftKeyboardClosed() {
        try {
            // Undoes any scroll made by scrollFocusView; failures are only logged.
            requireView().scrollTo(0, 0)
        } catch (e: Exception) {
            logd(this, e.message)
        }
    }

    /**
     * Scrolling happens only if the activity has a view whose id is the absolute value of the
     * activity class name hash plus the router class name hash; when nothing has focus, a message
     * is logged and nothing scrolls.
     */
    override fun onSoftKeyboardOpened(keyboardHeightInPx: Int) {
        (requireActivity().javaClass.name.hashCode()
            .plus("com.taltanix.nav.UIRouter".hashCode()).absoluteValue).let {
            if (requireActivity().findViewById<View>(it) != null) {
                if (requireActivity().currentFocus == null) logd(this, "当前焦点为空")
                try {
                    requireActivity().currentFocus?.apply {
                        scrollFocusView(this@apply, keyboardHeightInPx)
                    }
                } catch (e: Exception) {
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()
        keyboardWatcher.removeSoftKeyboardStateListener(this)
    }

    /**
     * Returns false instead of throwing when the router fails.
     */
    fun popBackStack() = try {
        UIRouter.popBackStack()
    } catch (e: Exception) {
        false
    }

    fun popBackStack(id: Int) = try {
        UIRouter.popBackStack(id)
    } catch (e: Exception) {
        false
    }

    /**
     * Publishes PagerParams with the flag false on the "pager" channel; the default argument is an
     * empty bundle.
     */
    protected fun post(pager: String, param: Bundle = Bundle.EMPTY) {
        LiveEventBus.get("pager", PagerParams::class.java)
            .post(PagerParams(pager, false, param))
    }

    /**
     * Reified T supplies the channel's value class, so the receiver must observe the same type.
     */
    inline fun <reified T> post(channel: String, value: T) {
        LiveEventBus.get(channel, T::class.java).post(value)
    }

    protected fun postTranslate() {
        // Subscribers to POPUP_ALL_STACK receive true; this fragment only sends it.
        LiveEventBus.get("POPUP_ALL_STACK", Boolean::class.javaObjectType).post(true)
    }

    protected fun setTitleColor(view: View) {
    }

    /**
     * Each dialog is tagged with the current time in milliseconds, so tags differ between shows.
     */
    protected fun showLoading() {
        if (show.not()) {
            show = true
            loadingFragment = LoadingFragment().also {
                it.setCancelListener(this)
                it.setDismissListener(this)
                it.show(childFragmentManager, System.currentTimeMillis().toString())
            }
        }
    }

    /**
     * These log wrappers pass the content lazily, with this fragment as the source.
     */
    protected fun writeInitLog(content: String) {
        writeInitLog(this) { content }
    }

    protected fun writeLoginLog(content: String) {
        writeLoginLog(this) { content }
    }

    protected fun writeLogoutLog(content: String) {
        writeLogoutLog(this) { content }
    }

    protected fun writePayLog(content: String) {
        writePayLog(this) { content }
    }

}
