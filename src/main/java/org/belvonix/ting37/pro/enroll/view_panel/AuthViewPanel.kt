/*
 * Runs the login screen: a RadioGroup picks which of two stacked sub-panels (account or mobile)
 * the ViewSwitcher shows, and icon buttons start third-party sign-in with Google, Facebook,
 * Twitter, Line or TikTok. Each third-party flow hands its AuthData to onSuccessData, which posts
 * it to "/loginthird" and, on success, passes the returned user to onLogInUser; that saves the
 * user, reports analytics, notifies the SDK listener and finishes the Activity. Every login action
 * first passes through onBeforeLogin, which requires the agreement checkbox or an accepted
 * AuthAlertDialog. The checkbox is kept in step with the host, so mContext must be both an
 * Activity and an AuthEventProxy.
 */
package org.belvonix.ting37.pro.enroll.view_panel

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.ViewSwitcher

import androidx.activity.result.ActivityResultLauncher

import com.blankj.utilcode.util.DebouncingUtils
import com.blankj.utilcode.util.GsonUtils
import com.example.game.network.callback.cancel
import com.example.game.network.callback.failure
import com.example.game.network.callback.success
import com.example.game.network.entiy.ModulesClazz
import com.example.game.network.ext.post
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback

import org.belvonix.ting37.pro.R
import org.belvonix.ting37.pro.annex.aid.JChannelUtil
import org.belvonix.ting37.pro.annex.analytics.AnalyticsEventUtil
import org.belvonix.ting37.pro.annex.third_auth.FaceBookSdkManager
import org.belvonix.ting37.pro.annex.third_auth.GoogleSdkManager
import org.belvonix.ting37.pro.annex.third_auth.LineSdkManager
import org.belvonix.ting37.pro.annex.third_auth.SevenPlayTwitterManager
import org.belvonix.ting37.pro.annex.third_auth.tiktok.TiktokManager
import org.belvonix.ting37.pro.bas.helper.ToastView
import org.belvonix.ting37.pro.bas.helper.otherlogin.AuthData
import org.belvonix.ting37.pro.bas.model.AuthInfo
import org.belvonix.ting37.pro.bas.model.AuthUser
import org.belvonix.ting37.pro.bas.possess.LetTinyPath
import org.belvonix.ting37.pro.bas.widgets.abs_view_panel.AbsViewPanel
import org.belvonix.ting37.pro.bas.widgets.abs_view_panel.ViewPanelProxy
import org.belvonix.ting37.pro.enroll.AuthAlertDialog
import org.belvonix.ting37.pro.enroll.AuthEventProxy
import org.belvonix.ting37.pro.helper.HttpImpl
import org.belvonix.ting37.pro.joint.PritaTix37PlayerSdk
import org.belvonix.ting37.pro.web.view_holder.UserDealPanel

class AuthViewPanel(context: Context, mParentView: ViewGroup) : AbsViewPanel(context, mParentView),
    View.OnClickListener, RadioGroup.OnCheckedChangeListener {
    // 账号
    private var mAccount: AccountLoginViewPanel? = null
    /**
     * Built in initView only when the layout contains mMobileLayout, so it stays null otherwise.
     */
    private var mMobileLogin: MobileAuthViewPanel? = null

    /**
     * The position of its checked child selects the ViewSwitcher child with the same index.
     */
    private var mLogin: RadioGroup? = null
    private var mViewSwitcher: ViewSwitcher? = null
    private var mCheckbox: CheckBox? = null

    // 页面下标
    private var showIndex = 0
    private var mLoginFl: FrameLayout? = null
    /**
     * Released and set to null by onUnRegisterForSignInResult whenever the panel is removed.
     */
    private var mIdGameInSignInResult: ActivityResultLauncher<String>? = null
    /**
     * Non-null only while the agreement dialog is showing, which keeps a second dialog from being
     * stacked.
     */
    private var identifyTipsDialog: AuthAlertDialog? = null

    /**
     * Casts mContext to Activity, then routes the returned AuthData into the shared onSuccessData
     * login request.
     */
    private fun enterTiktok() {
        TiktokManager.getInstance().logIn(
            mContext as Activity,
            object : TiktokManager.TiktokLoginCallBack {
                override fun onAccessToken(authCode: AuthData) {
                    onSuccessData(authCode)
                }
            }
        )
    }

    // 分开渠道，加载对应的渠道登录方式
    private fun extra(): ArrayList<Int> {
        // Icons hidden on the Google channel; initListener still gives them click listeners.
        val iterator: ArrayList<Int> = arrayListOf(
            R.id.facebook_icon,
            R.id.twitter_icon,
            R.id.line_icon
        )
        return iterator
    }

    /**
     * Entry hidden unless the configurator's tourist flag is set.
     */
    private fun extraLeve2(): ArrayList<Int> {
        val iterator: ArrayList<Int> = arrayListOf(R.id.tv_other_login)
        return iterator
    }

    /** 初始化监听器  */
    private fun initListener() {
        // Syncs the checkbox with the host, which initView has already done once.
        updateCheckBox()
        val gameBackground = PritaTix37PlayerSdk.getConfigurator().gameBackground
        // A missing gameBackground counts as tourist off, so tv_other_login is hidden.
        val nodeTourist: Boolean = gameBackground?.isTourist_2 ?: false

        for (idCs in intArrayOf(
            R.id.tv_other_login,
            R.id.btn_tip,
            R.id.tv_server,
            R.id.tv_policy,
            R.id.google_icon,
            R.id.facebook_icon,
            R.id.twitter_icon,
            R.id.line_icon,
            R.id.tiktok_icon
        )) {
            // An id that is not in the layout gives null and is skipped without error.
            val mCsView = mContentView?.findViewById<View>(idCs)
            mCsView?.setOnClickListener(this)
            // For example, on the Google channel facebook_icon is made GONE, while google_icon and
            // tiktok_icon stay visible.
            if (HttpImpl.getInstance().isGoogleChanel() && extra().contains(idCs)) {
                mCsView?.visibility = View.GONE
            }
            if (!nodeTourist && extraLeve2().contains(idCs)) {
                mCsView?.visibility = View.GONE
            }
        }
    }

    /**
     * If the box is already checked, the callback runs at once. Otherwise the agreement dialog
     * opens, and the callback runs only if the user agrees before it is dismissed; a dismissal
     * without agreement drops it.
     */
    private fun onBeforeLogin(callback: (() -> Unit)?) {
        if (mCheckbox != null && mCheckbox?.isChecked == true) {
            callback?.invoke()
            return
        }

        // A tap while the dialog is open is ignored, and its callback is discarded rather than
        // queued.
        if (identifyTipsDialog != null) return

        identifyTipsDialog = AuthAlertDialog(mContext)
        XPopup.Builder(mContext).setPopupCallback(object : SimpleCallback() {
            override fun onDismiss(popupView: BasePopupView) {
                super.onDismiss(popupView)
                // Read before the field is cleared below. Checking the box also fires the
                // listener, which stores the agreement on the host.
                if (identifyTipsDialog != null && identifyTipsDialog!!.isAgree()) {
                    mCheckbox?.isChecked = true
                    callback?.invoke()
                }
                identifyTipsDialog = null
            }
        }).asCustom(identifyTipsDialog).show()
    }

    private fun onFacebookLogIn() {
        FaceBookSdkManager.getInstance().resultRegister(
            mContext
        ) { authData ->
            onSuccessData(authData)
        }
    }

    /**
     * Opens on top of this panel's content view; closing it brings the user back here.
     */
    private fun onForget() {
        ForgetPassWordViewPanel(mContext, mParentView).addToParent(mContentView)
    }

    // 开始Line授权登录
    private fun onLineLogIn() {
        LineSdkManager.getInstance().auth(
            mContext
        ) { authData ->
            onSuccessData(authData)
        }
    }

    /**
     * A null response takes the else branch and is still saved. A null userid is sent to analytics
     * as an empty string.
     */
    private fun onLogInUser(
        response: AuthUser?
    ) {
        // An isRegister of true is reported as a sign-up, with the user id set first. Anything
        // else is reported as a plain login.
        if (response?.isRegister == true) {
            AnalyticsEventUtil.getInstance().userId(response.userid ?: "")
            AnalyticsEventUtil.getInstance().gameSigIn()
        } else {
            AnalyticsEventUtil.getInstance().inLogin()
        }
        AuthInfo.saveLogInUser(response)
        ToastView.toastInfo(
            mContext,
            mContext.getString(R.string.let_ting_str_login_success_hint)
        )
        // Hides the login frame before the Activity finishes, so it is not visible during the
        // close.
        mLoginFl?.visibility = View.GONE
        // 登录结果回调
        PritaTix37PlayerSdk.userEvent().onLogInCallBack(GsonUtils.toJson(response))

        // 关闭登录页
        (mContext as Activity).finish()
    }

    private fun onPolicy() {
        UserDealPanel(mContext, mParentView).setWebUrl(LetTinyPath.policyIdeal())
            .addToParent(
                mContentView
            )
    }

    private fun onRegister() {
        // 打开注册界面
        SignUpViewPanel(mContext, mParentView).addToParent(mContentView)
    }

    private fun onServer() {
        UserDealPanel(
            mContext, mParentView
        ).setWebUrl(LetTinyPath.serviceIdeal()).addToParent(mContentView)
    }

    /**
     * Forwards the Google AuthData to onSuccessData in the same way as the other providers.
     */
    private fun onSignByGoogle(id: Int) {
        GoogleSdkManager.getInstance().auth(
            mContext
        ) { authData ->
            onSuccessData(authData)
        }
    }

    // 第三方登录获取到的基本信息，去游戏账号服登录
    private fun onSuccessData(
        authData: AuthData
    ) {
        // Sends the channel (an empty string if none), open id, login type and nickname, and
        // parses the reply as AuthUser. Failure shows the server's message, and cancel shows a
        // network error. Both toasts use the SDK's global context, not this panel's.
        post("/loginthird").addParam(
            "inv",
            JChannelUtil.getChannel(mContext) ?: ""
        )
            .addParam("openid_login_type", authData.mOpenID)
            .addParam("login_type", authData.mType)
            .addParam("nickname", authData.mNickName)
            .asyncObj(
                mContext, ModulesClazz(
                    AuthUser::class.java
                )
            ) {
                success(it) {
                    // Copies the provider type from AuthData onto the user before it is saved, so
                    // the saved login keeps that type.
                    it.mLogInType = authData.mType
                    onLogInUser(it)
                }
                failure(it) {
                    ToastView.toastInfo(
                        PritaTix37PlayerSdk.getContext(),
                        it.msg
                    )
                }
                cancel(it) {
                    ToastView.toastInfo(
                        PritaTix37PlayerSdk.getContext(),
                        PritaTix37PlayerSdk.getContext().getString(
                            R.string.let_ting_str_network_connection_exception
                        )
                    )
                }
            }
    }

    // 开始Twitter授权登录
    private fun onTwitterLogIn() {
        // Like enterTiktok, this casts mContext to Activity and funnels success into
        // onSuccessData.
        SevenPlayTwitterManager.getInstance().logIn(
            mContext as Activity,
            object : SevenPlayTwitterManager.AuthTwitterCallback {
                override fun success(authData: AuthData) {
                    onSuccessData(authData)
                }
            }
        )
    }

    /**
     * Safe to call more than once, since the field is null after the first call.
     */
    private fun onUnRegisterForSignInResult() {
        mIdGameInSignInResult?.unregister()
        mIdGameInSignInResult = null
    }

    /**
     * When the fast panel asks for account login, checking the account radio button fires
     * onCheckedChanged, which switches layers and clears both forms.
     */
    private fun showFastLoginDialog() {
        FastAuthViewPanel(mContext, mParentView).also {
            it.onAccountLogin = { mLogin?.check(R.id.btn_account_login_btn) }
        }.addToParent(
            mContentView
        )
    }

    /**
     * Finds the index of the first checked RadioButton, or uses 0 if none is checked. A difference
     * of one step uses showNext or showPrevious, no change does nothing, and a larger jump sets
     * displayedChild. For example, going from showIndex 0 to a checked child at index 2 sets
     * displayedChild to 2. Indexes count every child of the group, so they must match the
     * switcher's order.
     */
    private fun showLayer() {
        mLogin?.let {
            var cIndex = 0
            for (i in 0 until it.childCount) {
                val child = it.getChildAt(i)
                if (child is RadioButton && child.isChecked) {
                    cIndex = i
                    break
                }
            }
            if (cIndex - showIndex == 1) {
                mViewSwitcher?.showNext()
            } else if (cIndex - showIndex == -1) {
                mViewSwitcher?.showPrevious()
            } else if (cIndex - showIndex == 0) {
            } else {
                mViewSwitcher?.displayedChild = cIndex
            }
            // Records the shown index, because the next call measures its step from this value.
            showIndex = cIndex
        }
    }

    /**
     * Reloads agreement from the host and then reattaches the listener that writes any change
     * back.
     */
    private fun updateCheckBox() {
        mCheckbox?.isChecked = (mContext as AuthEventProxy).isUserIdealAgree()

        mCheckbox?.setOnCheckedChangeListener { _, isChecked ->
            (mContext as AuthEventProxy).onUserIdealAgree(isChecked)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.let_ting_july_login
    }

    /**
     * The order matters: find the views, sync the checkbox, wire the buttons, build the
     * sub-panels, and align the switcher. Only then is the RadioGroup listener attached, so this
     * first alignment is not taken as a user switch.
     */
    override fun initView() {
        mLogin = mContentView?.findViewById(R.id.cs_login)
        mViewSwitcher = mContentView?.findViewById(R.id.mViewSwitcher)
        mCheckbox = mContentView?.findViewById(R.id.checkbox)
        mLoginFl = mContentView?.findViewById(R.id.july_login_fl)

        // Loads the saved agreement before the listener is attached, so this first load is not
        // written back to the host.
        mCheckbox?.isChecked = (mContext as AuthEventProxy).isUserIdealAgree()
        mCheckbox?.setOnCheckedChangeListener { _, isChecked ->
            (mContext as AuthEventProxy).onUserIdealAgree(isChecked)
        }

        initListener()

        // 添加手机号登录面板
        val mMobileLayout: ViewGroup? = mContentView?.findViewById(R.id.mMobileLayout)
        if (mMobileLayout != null) {
            mMobileLogin = MobileAuthViewPanel(mContext, mMobileLayout)
                .apply {
                    // Returns whether the mobile login may go ahead now. When it returns false,
                    // onBeforeLogin shows the dialog and retries onLogIn only after the user
                    // agrees.
                    onPolicyAgree = {
                        // 如果选中协议直接执行
                        var isAgree = mCheckbox?.isChecked == true
                        if (!isAgree) {
                            onBeforeLogin {
                                this@AuthViewPanel.mMobileLogin?.onLogIn()
                            }
                        }
                        isAgree
                    }
                }
            // Attaches through this panel as proxy, so the sub-panel lives inside mMobileLayout
            // and not in the parent view.
            mMobileLogin?.addToParent(this as ViewPanelProxy)
        }

        // 添加账号登录面板
        val mAccountLayout: ViewGroup? = mContentView?.findViewById(R.id.mAccountLayout)
        if (mAccountLayout != null) {
            mAccount = AccountLoginViewPanel(mContext, mAccountLayout)
            mAccount?.addToParent(this as ViewPanelProxy)

            // Same gate as the mobile panel: returns false and retries onLogin after agreement.
            mAccount?.setOnPolicyAgree {
                // 如果选中协议直接执行
                var isAgree = mCheckbox?.isChecked == true
                if (!isAgree) {
                    onBeforeLogin {
                        this@AuthViewPanel.mAccount?.onLogin()
                    }
                }
                isAgree
            }
            // Register and forget-password open as panels stacked over this panel's content.
            mAccount?.setRegisterAction {
                onRegister()
            }
            mAccount?.setForgetAction {
                onForget()
            }
        }

        // Shows the switcher child that matches the radio button checked in the layout.
        showLayer()

        mLogin?.setOnCheckedChangeListener(this)
    }

    /**
     * Fills the parent and centers the panel.
     */
    override fun layoutParams(): FrameLayout.LayoutParams {
        val lp = super.layoutParams()
        lp.gravity = Gravity.CENTER
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        return lp
    }

    // RadioGroup.OnCheckedChangeListener
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        // Switching tabs realigns the switcher and clears the inputs in both sub-panels.
        showLayer()
        mAccount?.clear()
        mMobileLogin?.clear()
    }

    // View.OnClickListener
    override fun onClick(v: View?) {
        // Login actions are gated by agreement. Service and policy pages are only debounced and
        // open even without agreement; btn_tip opens the same policy page as tv_policy.
        when (v?.id) {
            R.id.tv_other_login -> {
                onBeforeLogin {
                    showFastLoginDialog()
                }
            }
            R.id.google_icon -> {
                onBeforeLogin {
                    onSignByGoogle(v.id)
                }
            }
            R.id.tv_server -> {
                if (DebouncingUtils.isValid(v)) {
                    onServer()
                }
            }
            R.id.tv_policy, R.id.btn_tip -> {
                if (DebouncingUtils.isValid(v)) {
                    onPolicy()
                }
            }
            R.id.facebook_icon -> {
                onBeforeLogin {
                    onFacebookLogIn()
                }
            }
            R.id.twitter_icon -> {
                onBeforeLogin {
                    onTwitterLogIn()
                }
            }
            R.id.line_icon -> {
                onBeforeLogin {
                    onLineLogIn()
                }
            }
            R.id.tiktok_icon -> {
                onBeforeLogin {
                    enterTiktok()
                }
            }
        }
    }

    /**
     * Re-syncs the checkbox when this panel shows again, since a stacked panel may have changed
     * the agreement.
     */
    override fun onReViews() {
        super.onReViews()
        updateCheckBox()
    }

    /**
     * Resets the checkbox to the host's stored agreement on removal.
     */
    override fun onRemove() {
        super.onRemove()
        mCheckbox?.isChecked = (mContext as AuthEventProxy).isUserIdealAgree()
    }

    /**
     * Both removal paths release the launcher, so it is freed however the panel is taken down.
     */
    override fun removeAllFromParent() {
        super.removeAllFromParent()
        onUnRegisterForSignInResult()
    }

    /**
     * Same cleanup as removeAllFromParent, for removing a single panel.
     */
    override fun removeFromParent() {
        super.removeFromParent()
        onUnRegisterForSignInResult()
    }
}
