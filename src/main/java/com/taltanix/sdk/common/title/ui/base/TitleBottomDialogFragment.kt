/*
 * Provides a base bottom dialog fragment that puts the binding view inside a touch-intercepting
 * container, gates display on a login flag supplied by the router, and scrolls the view so the
 * focused field stays clear of the soft keyboard. initView runs the login check, then
 * initArgements, then reads title and titleStyle, then calls initTitle and finally initViews. The
 * keyboard listener is created in onAttach and registered only while the fragment is resumed. The
 * navigation and LiveEventBus methods are thin wrappers for subclasses.
 */
package com.taltanix.sdk.common.title.ui.base

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import androidx.annotation.IdRes
import androidx.viewbinding.ViewBinding
import com.taltanix.nav.UIRouter
import com.taltanix.sdk.base.base.BaseVMBottomDialogFragment
import com.taltanix.sdk.base.base.BaseViewModel
import com.taltanix.sdk.base.ext.getScreenHeight
import com.taltanix.sdk.base.ext.getScreenWidth
import com.taltanix.sdk.base.ext.isScreenLandscape
import com.taltanix.sdk.base.util.BaseSpUtils
import com.taltanix.sdk.base.util.DeviceUtils
import com.taltanix.sdk.base.util.KeyboardWatcher
import com.taltanix.sdk.base.util.KeyboardWatcher.SoftKeyboardStateListener
import com.taltanix.sdk.design.logger.ext.logd
import com.taltanix.sdk.livebus.LiveEventBus
import com.taltanix.sdk.ui.params.model.codes.LoginStatusParams
import com.taltanix.sdk.ui.params.model.codes.PagerParams
import com.taltanix.widget.InterceptTouchFrameLayout
import com.taltanix.sdk.base.ext.requireStatusBarHeight
import kotlin.math.min

abstract class TitleBottomDialogFragment<VB : ViewBinding, VM : BaseViewModel> :
    BaseVMBottomDialogFragment<VB, VM>(), View.OnTouchListener, SoftKeyboardStateListener {
    /**
     * Assigned in onAttach, and onResume reads it, so using it before attach throws
     * UninitializedPropertyAccessException.
     */
    lateinit var keyboardWatcher: KeyboardWatcher
    /**
     * initView overwrites this starting value, and falls back to "blue" when the argument is
     * absent.
     */
    protected var titleStyle: String? = "green"
    protected var title: String? = null
    /**
     * Both the container's intercept listener and onTouch read this, so overriding it changes
     * both.
     */
    open fun interceptTouch() = true
    protected var needLogin = false

    /**
     * 返回
     */
    open fun goBack() = popBackStack()

    /**
     * True when the absolute hash of this class's canonical name equals id, the same key initView
     * passes to UIRouter.findNode; a null canonical name gives false.
     */
    fun checkStart(id: Int): Boolean {
        return if (javaClass.canonicalName?.let { Math.abs(it.hashCode()) } == id) {
            true
        } else {
            false
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val decorView = requireActivity().window.decorView
        keyboardWatcher = KeyboardWatcher(decorView, false)
    }
    /**
     * 初始化标题
     */
    abstract fun initTitle()

    override fun initView() {
        try {
            // The router node is looked up by the absolute hash of the canonical class name, and
            // its "args" default Bundle carries needLogin.
            val node = UIRouter.findNode(Math.abs(javaClass.canonicalName.hashCode()))
            // A missing node or missing args makes this cast throw, and the empty catch then lets
            // setup continue without the login check.
            val bundle = node?.arguments?.get("args")?.defaultValue as Bundle
            needLogin = bundle.getBoolean("needLogin")
            if (needLogin && !BaseSpUtils.isLogin) {
                // Returning here skips initArgements, initTitle and initViews entirely.
                popBackStack()
                return
            }
        } catch (e: Exception) {
        }

        initArgements()
        title = arguments?.getString("title")
        titleStyle = arguments?.getString("titleStyle") ?: "blue"

        initTitle()
        initViews()
    }

    /**
     * 获取参数
     */
    open fun initArgements() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The base class's binding view is nested inside an InterceptTouchFrameLayout whose
        // interception defers to interceptTouch.
        val vbView = super.onCreateView(inflater, container, savedInstanceState)
        val container = InterceptTouchFrameLayout(requireContext()).apply {
            this.setInterceptListener(object : InterceptTouchFrameLayout.Companion.InterceptListener {
                override fun interceptTouch(): Boolean {
                    return this@TitleBottomDialogFragment.interceptTouch()
                }
            })
        }
        container.layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
        val params = FrameLayout.LayoutParams(
            MATCH_PARENT,
            WRAP_CONTENT
        )
        if (needSetMaxWidth()) {
            // The width is capped only in landscape. For example, a 2400x1080 screen gives 1080 on
            // phones, or 918 (1080 * 0.85) on tablets, while portrait keeps MATCH_PARENT.
            if (isScreenLandscape()) {
                params.width = if (DeviceUtils.isTablet()) {
                    (min(getScreenHeight(), getScreenWidth()) * 0.85).toInt()
                } else {
                    min(getScreenHeight(), getScreenWidth())
                }
            }
        }
        params.gravity = gravity()
        container.addView(vbView, params)
        return container
    }

    protected open fun gravity() = Gravity.CENTER

    open fun needSetMaxWidth() = true

    override fun observe() {
        // An invalid login status is rebroadcast as a logged-out LoginStatusParams on the
        // user_login_state_changed channel.
        mViewModel.loginStatusInvalid.observe(viewLifecycleOwner) {
            if (it) {
                LiveEventBus["user_login_state_changed", LoginStatusParams::class.java].post(
                    LoginStatusParams(false)
                )
            }
        }
        observer()
    }

    abstract fun initViews()
    open fun observer() {}
    override fun onSoftKeyboardOpened(keyboardHeightInPx: Int) {
        // Runs only when the router container (injectRouter's id) has exactly these two
        // fullscreen flags.
        if ((View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN) == requireActivity().findViewById<View>(Math.abs(requireActivity().javaClass.name.hashCode() + "com.taltanix.nav.UIRouter".hashCode()))?.systemUiVisibility) {
            // In landscape the content scrolls up by the field's screen top minus its height and
            // the status bar height, which brings the focused field up near the top of the screen.
            if (com.taltanix.sdk.base.ext.isScreenLandscape()) {
                requireActivity().currentFocus?.let {
                    val location = intArrayOf(0, 0)
                    it.getLocationOnScreen(location)
                    val eventY = location[1]

                    requireView().scrollTo(0, eventY - it.height - requireStatusBarHeight())
                }
            } else {
                requireActivity().currentFocus?.let {
                    val location = intArrayOf(0, 0)
                    it.getLocationOnScreen(location)
                    val eventY = location[1]

                    logd(this, "键盘=${getScreenHeight() - eventY}-${keyboardHeightInPx}")
                    // In portrait the view scrolls only when the space below the field's top is
                    // smaller than the keyboard height. For example, screen 2000, field top 1500
                    // and keyboard 800 give 500 < 800, so the call is scrollTo(0, 1500 - 800 -
                    // height).
                    if (getScreenHeight() - eventY < keyboardHeightInPx) {
                        requireView().scrollTo(0, eventY - keyboardHeightInPx - it.height)
                    }
                }
            }
        }
    }

    override fun onSoftKeyboardClosed() {
        logd("键盘关闭了")
        try {
            // requireView throws once the view is gone, which is why the reset is wrapped in try.
            requireView().scrollTo(0, 0)
        } catch (e: Exception) {
            logd(e.message)
        }
    }

    override fun onResume() {
        super.onResume()
        // Because the listener is attached only while resumed, keyboard callbacks reach the
        // fragment only while it is in the foreground.
        keyboardWatcher.addSoftKeyboardStateListener(this)
    }

    override fun onPause() {
        super.onPause()
        keyboardWatcher.removeSoftKeyboardStateListener(this)
    }

    override fun onStop() {
        super.onStop()
        keyboardWatcher.removeSoftKeyboardStateListener(this)
    }

    /**
     * Returns interceptTouch(), so the touch is consumed whenever that method returns true.
     */
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        return interceptTouch()
    }


    protected fun navigate(tag: String) {
        navigate(UIRouter.destId(tag))
    }

    protected fun navigate(@IdRes id: Int) {
        // A -1 id, which navigate(tag) can pass on from UIRouter.destId, is ignored and never
        // reaches the router.
        if (id == -1) {
            return
        }
        UIRouter.navigate(id)
    }

    protected fun popBackStack() {
        UIRouter.popBackStack()
    }

    protected fun setTitleColor(view: View) {
    }

    protected fun post(
        pager: String,
        param: Bundle = Bundle.EMPTY
    ) {
        // Page requests go out on the shared "pager" channel, and param defaults to Bundle.EMPTY.
        LiveEventBus["pager", PagerParams::class.java].post(PagerParams(pager, param = param))
    }

    inline fun <reified T> post(
        channel: String,
        t: T
    ) {
        // The reified T chooses the event class for the channel from the argument's static type.
        LiveEventBus[channel, T::class.java].post(t)
    }
}
