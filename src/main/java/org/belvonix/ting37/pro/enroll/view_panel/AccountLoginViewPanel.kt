/*
 * The account and password login page. initView wires the login, register and forget buttons to
 * onClick; register and forget only run the actions set by the outer screen. onLogin checks policy
 * agreement and empty fields, then posts the credentials and channel to /login. On success it
 * stores the user, notifies the SDK's user listener and finishes the hosting activity.
 */
package org.belvonix.ting37.pro.enroll.view_panel

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.GsonUtils
import com.example.game.network.callback.cancel
import com.example.game.network.callback.failure
import com.example.game.network.callback.success
import com.example.game.network.entiy.ModulesClazz
import com.example.game.network.ext.post
import org.belvonix.ting37.pro.R
import org.belvonix.ting37.pro.annex.aid.JChannelUtil
import org.belvonix.ting37.pro.annex.analytics.AnalyticsEventUtil
import org.belvonix.ting37.pro.bas.helper.ToastView
import org.belvonix.ting37.pro.bas.model.AuthInfo
import org.belvonix.ting37.pro.bas.model.AuthUser
import org.belvonix.ting37.pro.bas.widgets.EditTextWithDelete
import org.belvonix.ting37.pro.bas.widgets.abs_view_panel.AbsViewPanel
import org.belvonix.ting37.pro.joint.PritaTix37PlayerSdk

/**
 * 账号密码登录（AuthViewPanel 的一页）：注册、忘记密码交给外层打开
 */
class AccountLoginViewPanel(context: Context, mParentView: ViewGroup) : AbsViewPanel(context, mParentView),
    View.OnClickListener {
    private var mAccountTv: EditTextWithDelete? = null
    private var mPassTv: EditTextWithDelete? = null
    private var onPolicyAgree: (() -> Boolean)? = null
    private var onRegister: (() -> Unit)? = null
    private var onForget: (() -> Unit)? = null

    fun setOnPolicyAgree(block: () -> Boolean) { onPolicyAgree = block }

    fun setRegisterAction(block: () -> Unit) { onRegister = block }

    fun setForgetAction(block: () -> Unit) { onForget = block }

    override fun getLayoutId() = R.layout.let_ting_account_login_view_holder

    override fun initView() {
        // Runs after inflation in AbsViewPanel.attach, so these views already exist in
        // mContentView.
        mAccountTv = mContentView?.findViewById(R.id.mAccountTv)
        mPassTv = mContentView?.findViewById(R.id.ext_pass)
        intArrayOf(R.id.mAccountLogin, R.id.tv_register, R.id.tv_forget).forEach {
            mContentView?.findViewById<View>(it)?.setOnClickListener(this)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.mAccountLogin -> onLogin()
            R.id.tv_register -> onRegister?.invoke()
            R.id.tv_forget -> onForget?.invoke()
        }
    }

    /** 未同意协议时由外层弹出协议，同意后再调用本方法 */
    fun onLogin() {
        // Only an explicit false stops here; if no policy callback is set, login proceeds.
        if (onPolicyAgree?.invoke() == false) return
        val user = mAccountTv?.textString ?: ""
        val pass = mPassTv?.textString ?: ""
        if (user.isEmpty() || pass.isEmpty()) {
            ToastView.toastInfo(mContext, mContext.getString(R.string.let_ting_str_name_or_password_not_null_hint))
            return
        }
        // inv falls back to an empty string when no channel is available.
        post("/login").addParam("user", user).addParam("pass", pass)
            .addParam("inv", JChannelUtil.getChannel(mContext) ?: "")
            .asyncObj(mContext, ModulesClazz(AuthUser::class.java)) {
                // Each outcome ends with a toast: success through onLogInUser, failure with the
                // server's message, cancel with the network error text.
                success { onLogInUser(it) }
                failure { ToastView.toastInfo(mContext, it.msg) }
                cancel {
                    ToastView.toastInfo(mContext, mContext.getString(R.string.let_ting_str_network_connection_exception))
                }
            }
    }

    private fun onLogInUser(response: AuthUser?) {
        // The user is stored before the login callback fires, and the activity is closed last.
        // mContext must be an Activity, or the cast throws.
        AnalyticsEventUtil.getInstance().inLogin()
        AuthInfo.saveLogInUser(response)
        ToastView.toastInfo(mContext, mContext.getString(R.string.let_ting_str_login_success_hint))
        PritaTix37PlayerSdk.userEvent().onLogInCallBack(GsonUtils.toJson(response))
        (mContext as Activity).finish()
    }

    /** 切换登录方式时清空输入 */
    fun clear() {
        // Clearing also fires each field's text watcher, which hides its clear icon.
        mAccountTv?.setText("")
        mPassTv?.setText("")
    }
}
