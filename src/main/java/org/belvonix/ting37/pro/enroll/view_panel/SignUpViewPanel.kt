/*
 * A sign-up panel that collects an account name, a password and its confirmation, checks them
 * locally and posts them to the "/register" endpoint. A tap on the register button first passes
 * through the agreement gate in onBeforeRegister, which runs onRegister at once when the checkbox
 * is ticked, or else shows an AuthAlertDialog and runs it only if the user agrees there. A
 * successful response is saved through AuthInfo, reported to analytics and to the SDK's login
 * callback, and then the whole panel stack is removed. The checkbox state is read from and written
 * back to the hosting context.
 */
package org.belvonix.ting37.pro.enroll.view_panel

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.FrameLayout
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
import org.belvonix.ting37.pro.bas.helper.ToastView
import org.belvonix.ting37.pro.bas.model.AuthInfo
import org.belvonix.ting37.pro.bas.model.AuthUser
import org.belvonix.ting37.pro.bas.possess.LetTinyPath
import org.belvonix.ting37.pro.bas.widgets.EditTextWithDelete
import org.belvonix.ting37.pro.bas.widgets.abs_view_panel.AbsViewPanel
import org.belvonix.ting37.pro.bas.widgets.abs_view_panel.ViewPanelView
import org.belvonix.ting37.pro.enroll.AuthAlertDialog
import org.belvonix.ting37.pro.enroll.AuthEventProxy
import org.belvonix.ting37.pro.enroll.SigneInAnim
import org.belvonix.ting37.pro.joint.PritaTix37PlayerSdk
import org.belvonix.ting37.pro.web.view_holder.UserDealPanel

/**
 * The hosting context must implement AuthEventProxy, because updateCheckBox casts mContext to it
 * both when the view is built and when the panel is shown again.
 */
class SignUpViewPanel(context: Context, mParentView: ViewGroup) : AbsViewPanel(context, mParentView),
        View.OnClickListener {

    private var mAccountTv: EditTextWithDelete? = null
    private var mPassTv: EditTextWithDelete? = null
    private var mConfirmPassTv: EditTextWithDelete? = null
    private var mCheckbox: CheckBox? = null

    /**
     * Non-null only while the agreement dialog is on screen, so further register taps during that
     * time are ignored instead of stacking dialogs.
     */
    private var identifyTipsDialog: AuthAlertDialog? = null

    // Runs the callback once the user agreement is accepted, asking for it first if needed
    private fun onBeforeRegister(callback: (() -> Unit)?) {
        if (mCheckbox?.isChecked == true) {
            callback?.invoke()
        } else if (identifyTipsDialog == null) {
            identifyTipsDialog = AuthAlertDialog(mContext)
            XPopup.Builder(mContext).setPopupCallback(object : SimpleCallback() {
                override fun onDismiss(popupView: BasePopupView?) {
                    super.onDismiss(popupView)

                    // Agreement is read here, before the field is cleared below; ticking the box
                    // also fires the checkbox listener, which records the agreement on the host.
                    if (identifyTipsDialog?.isAgree() == true) {
                        mCheckbox?.isChecked = true
                        callback?.invoke()
                    }
                    identifyTipsDialog = null
                }
            }).asCustom(identifyTipsDialog).show()
        }
    }

    private fun onLogInUser(response: AuthUser?) {
        // A response flagged isRegister logs its user id, with an empty string for a null id, and
        // a sign-in event; any other response, a null one included, logs only inLogin. The
        // response is saved either way.
        if (response != null && response.isRegister) {
            AnalyticsEventUtil.getInstance().userId(response.userid ?: "")
            AnalyticsEventUtil.getInstance().gameSigIn()
        } else {
            AnalyticsEventUtil.getInstance().inLogin()
        }
        AuthInfo.saveLogInUser(response)
        ToastView.toastInfo(mContext, PritaTix37PlayerSdk.getContext().getString(R.string.let_ting_str_register_success))
        PritaTix37PlayerSdk.userEvent().onLogInCallBack(GsonUtils.toJson(response))
        // Removes every panel, unlike the back button, which removes only this one.
        removeAllFromParent()
    }

    private fun onPolicy() {
        // Opens the policy web page as a new panel on top of this one; mParentView must be
        // non-null here.
        UserDealPanel(mContext, mParentView!!)
                .setWebUrl(LetTinyPath.policyIdeal())
                .addToParent(mContentView)
    }

    private fun onRegister() {
        val userName = mAccountTv?.textString ?: ""
        val password = mPassTv?.textString ?: ""
        val confirmPass = mConfirmPassTv?.textString ?: ""

        // Checks run in this order: an empty name or password, then an empty confirmation, then a
        // mismatch. For example, "abc" with confirmation "abd" passes the first two checks and
        // stops at the unequal-password toast, with no request sent.
        if (userName.isEmpty() || password.isEmpty()) {
            val message = PritaTix37PlayerSdk.getContext().getString(R.string.let_ting_str_name_or_password_not_null_hint)
            ToastView.toastInfo(mContext, message)
            return
        }
        if (confirmPass.isEmpty()) {
            val message = PritaTix37PlayerSdk.getContext().getString(R.string.let_ting_str_comfirm_password_title)
            ToastView.toastInfo(mContext, message)
            return
        }
        if (confirmPass != password) {
            val message = PritaTix37PlayerSdk.getContext().getString(R.string.let_ting_str_password_unequal_hint)
            ToastView.toastInfo(mContext, message)
            return
        }
        // A missing channel is sent as an empty "inv" parameter.
        val channel = JChannelUtil.getChannel(mContext) ?: ""

        post("/register")
                .addParam("user", userName)
                .addParam("pass", password)
                .addParam("verify", confirmPass)
                .addParam("inv", channel)
                .asyncObj(null, ModulesClazz(AuthUser::class.java)) {
                    // Only success logs the user in; a failure shows the server's message and a
                    // cancel shows a generic network error, and both leave the panel open.
                    success(it) { response -> onLogInUser(response) }
                    failure(it) { response -> ToastView.toastInfo(PritaTix37PlayerSdk.getContext(), response.msg) }
                    cancel(it) { ToastView.toastInfo(PritaTix37PlayerSdk.getContext(), PritaTix37PlayerSdk.getContext().getString(R.string.let_ting_str_network_connection_exception)) }
                }
    }

    private fun onServer() {
        UserDealPanel(mContext, mParentView!!)
                .setWebUrl(LetTinyPath.serviceIdeal())
                .addToParent(mContentView)
    }

    private fun updateCheckBox() {
        // Every toggle is written back to the host, so the agreement survives when onReViews syncs
        // the box again.
        mCheckbox?.isChecked = (mContext as AuthEventProxy).isUserIdealAgree()
        mCheckbox?.setOnCheckedChangeListener { buttonView, isChecked ->
            (mContext as AuthEventProxy).onUserIdealAgree(isChecked)
        }
    }

    override fun enterInAnim(mPreView: ViewPanelView?) {
        mContentView?.mPreView = mPreView
        SigneInAnim.enterInAnim(mContentView)
    }

    /**
     * Left empty; the exit animation runs in onRemove instead.
     */
    override fun exitAnim() {

    }

    override fun getLayoutId(): Int {
        return R.layout.let_ting_register_account_v2_view_holder
    }

    override fun initView() {
        mAccountTv = mContentView?.findViewById(R.id.mAccountTv)
        mPassTv = mContentView?.findViewById(R.id.ext_pass)
        mConfirmPassTv = mContentView?.findViewById(R.id.cs_confirm_pass)
        mCheckbox = mContentView?.findViewById(R.id.checkbox)
        updateCheckBox()
        val clickViews = intArrayOf(R.id.cs_page_back, R.id.cs_login, R.id.btn_tip, R.id.tv_server, R.id.tv_policy)
        clickViews.forEach {
            mContentView?.findViewById<View>(it)?.setOnClickListener(this)
        }
    }

    /**
     * Fills the parent and centres the content.
     */
    override fun layoutParams(): FrameLayout.LayoutParams {
        return super.layoutParams().apply {
            gravity = Gravity.CENTER
            height = ViewGroup.LayoutParams.MATCH_PARENT
            width = ViewGroup.LayoutParams.MATCH_PARENT
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.cs_page_back -> {
                removeFromParent()
            }
            R.id.cs_login -> {
                onBeforeRegister { onRegister() }
            }
            R.id.btn_tip -> {
                // DebouncingUtils drops rapid repeat clicks on the same view. btn_tip and
                // tv_policy both open the policy page.
                if (DebouncingUtils.isValid(v)) {
                    onPolicy()
                }
            }
            R.id.tv_server -> {
                if (DebouncingUtils.isValid(v)) {
                    onServer()
                }
            }
            R.id.tv_policy -> {
                if (DebouncingUtils.isValid(v)) {
                    onPolicy()
                }
            }
        }
    }

    override fun onReViews() {
        super.onReViews()
        updateCheckBox()
    }

    override fun onRemove() {
        // super.onRemove is deferred until the exit animation finishes, so the view stays attached
        // while it animates.
        SigneInAnim.exitAnim(mContentView) {
            super.onRemove()
        }
    }
}
