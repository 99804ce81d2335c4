/*
 * Base dialog fragment that wraps its content view in a full-screen touch-intercepting frame,
 * gates display on login using router node arguments, and then runs subclass setup hooks.
 * onCreateView places the superclass view inside that frame with a width cap and a gravity that
 * subclasses can override. initView reads the router node for this class and then calls initTitle,
 * initArguments and initViews in that order. observe relays an invalid login status to the event
 * bus before calling the observer hook. The navigation and event helpers delegate to UIRouter and
 * LiveEventBus.
 */
package com.taltanix.sdk.common.title.ui.base

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.taltanix.nav.UIRouter
import com.taltanix.sdk.base.base.BaseVMDialogFragment
import com.taltanix.sdk.base.base.BaseViewModel
import com.taltanix.sdk.base.ext.getScreenHeight
import com.taltanix.sdk.base.ext.getScreenWidth
import com.taltanix.sdk.base.ext.getStringRes
import com.taltanix.sdk.base.ext.isScreenLandscape
import com.taltanix.sdk.base.util.BaseSpUtils
import com.taltanix.sdk.base.util.DeviceUtils
import com.taltanix.sdk.common.title.R
import com.taltanix.sdk.design.logger.ext.logd
import com.taltanix.sdk.livebus.LiveEventBus
import com.taltanix.sdk.ui.params.model.codes.LoginStatusParams
import com.taltanix.sdk.ui.params.model.codes.PagerParams
import com.taltanix.widget.InterceptTouchFrameLayout
import kotlin.math.min

/**
 * 带标题的弹窗
 */
abstract class TitleDialogFragment<VB : ViewBinding,VM: BaseViewModel> : BaseVMDialogFragment<VB,VM>(),
    View.OnTouchListener {
    /**
     * 页面url
     */
    protected var pageUrl: String? = null
    /**
     * 标题
     */
    protected var title: String? = null

    /**
     * 是否需要登录
     */
    protected var needLogin = false

    /**
     * Rebuilds the id from the absolute hash code of the class's canonical name, the same key
     * initView uses to find its router node; a class without a canonical name never matches.
     */
    fun checkStart(id:Int):Boolean{
        val key = this::class.java.canonicalName
        return if (null != key) kotlin.math.abs(key.hashCode()) == id else false
    }

    /**
     * 处理返回事件
     * 当前是关闭当前界面
     */
    open fun goBack(){
        popBackStack()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val dialogView = super.onCreateView(inflater, container, savedInstanceState)

        // The frame decides whether to intercept touches by asking interceptTouch(), which returns
        // true by default.
        val outerView = InterceptTouchFrameLayout(requireContext())
        outerView.setInterceptListener(object : InterceptTouchFrameLayout.Companion.InterceptListener {
            override fun interceptTouch(): Boolean =  this@TitleDialogFragment.interceptTouch()
        })
        outerView.layoutParams = FrameLayout.LayoutParams(-1,-1)

        // -1 is MATCH_PARENT and -2 is WRAP_CONTENT. With the cap on, both orientations get the
        // same width: a tablet takes 55% of the shorter screen side (for 1600x2560 that is 880),
        // and a phone takes the whole shorter side.
        val fl = FrameLayout.LayoutParams(-1,-2)
        if (needSetMaxWidth()) {
            if (isScreenLandscape()) {
                fl.width = if (DeviceUtils.isTablet()) {
                    (min(getScreenHeight(), getScreenWidth()) * 0.55).toInt()
                } else {
                    min(getScreenHeight(), getScreenWidth())
                }
            } else {
                fl.width = if (DeviceUtils.isTablet()) {
                    (min(getScreenHeight(), getScreenWidth()) * 0.55).toInt()
                } else {
                    min(getScreenHeight(), getScreenWidth())
                }
            }
        }
        // Gravity places the wrapped content within the full-screen outer frame.
        fl.gravity = gravity()
        outerView.addView(dialogView, fl)
        return outerView
    }

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        return interceptTouch()
    }

    /**
     * 布局设置居中 默认是center 需要设置 top 的放重写 设置 Gravity.TOP
     */
    protected open fun gravity():Int = Gravity.CENTER


    open fun interceptTouch():Boolean = true

    open fun needSetMaxWidth():Boolean = true

    /**
     * 初始化 Title
     */
    abstract fun initTitle()

    abstract fun initViews()

    /**
     * 处理 arguments 参数
     */
    open  fun initArguments(){}

    /**
     * Subclass hooks run only when no node is found, when login isn't required, or when the user
     * is logged in.
     */
    override fun initView(){

        // 读取路由节点参数，需要登录但未登录时直接返回
        try {
            val key = this::class.java.canonicalName
            val node = if (null != key) UIRouter.findNode(kotlin.math.abs(key.hashCode())) else null

            if(null != node){
                // If the default value is null or not a Bundle, the cast throws, the catch below
                // swallows it, and setup continues without the login check.
                val args = node.arguments["args"]?.defaultValue as Bundle
                needLogin = args.getBoolean("needLogin",false)
                pageUrl = args.getString("pageUrl")

                if(needLogin && !BaseSpUtils.isLogin){
                    logd(
                        this,
                        getStringRes(R.string.please_login)+"-"+pageUrl
                    )
                    // With a pageUrl, the router pops back to that destination's id; without one,
                    // it does a plain pop.
                    pageUrl?.let { UIRouter.popBackStack(UIRouter.destId(it)) } ?: popBackStack()
                    return
                }

            }
        }catch (e:Exception){


        }

        // Hook order matters: the title is set before the arguments are parsed, and both happen
        // before the views are initialized.
        initTitle()
        initArguments()
        initViews()
    }

    override fun observe(){
        // Only a true value posts a logged-out status; a false value is ignored.
        mViewModel.loginStatusInvalid.observe(viewLifecycleOwner){
            if (it) {
                LiveEventBus.get("user_login_state_changed", LoginStatusParams::class.java).post(LoginStatusParams(false))
            }
        }

        observer()
    }
    open fun observer(){}



    /**
     * Sends a PagerParams event on the "pager" channel, with an empty Bundle when no parameters
     * are given.
     */
    protected fun post(pager:String, param: Bundle=Bundle.EMPTY){
        LiveEventBus.get("pager", PagerParams::class.java).post(PagerParams(pager, param = param))
    }

    /**
     * The reified T supplies the event class for the channel, which is why this helper has to be
     * inline.
     */
    inline fun <reified T> post(channel:String,t:T) {
        LiveEventBus.get(channel, T::class.java).post(t)
    }


    protected fun popBackStack(){
        UIRouter.popBackStack()
    }
    /**
     * String ids are turned into numeric destination ids by UIRouter.destId before navigating.
     */
    protected fun navigate(id: String,args: Bundle){
        navigate(UIRouter.destId(id),args)
    }

    protected fun navigate(tag:String){
        navigate(UIRouter.destId(tag))
    }

    protected fun navigate(id: Int){
        UIRouter.navigate(id)
    }
    protected fun navigate(id: Int,args: Bundle){
        UIRouter.navigate(id, args)
    }

    protected fun setTitleColor(view: View){
    }
     /**
      * Returns the router's result, or false if the router throws.
      */
     fun popBackStack(id:Int): Boolean {
        return try {
            UIRouter.popBackStack(id)
        }catch (e:Exception){
            false
        }

    }


}
