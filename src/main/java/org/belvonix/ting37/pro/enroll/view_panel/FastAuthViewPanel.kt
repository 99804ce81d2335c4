/*
 * Provides a full-screen quick-login panel with a guest-login button, a switch to account login,
 * links to the policy page and an agreement checkbox. The checkbox mirrors the agreement state
 * held by the host context, which must implement AuthEventProxy. Guest login goes through
 * onBeforeLogin, which either proceeds at once or first shows an AuthAlertDialog asking for
 * agreement. touristLogin then posts to "/tourist", and onLogInUser records analytics, saves the
 * user, notifies the SDK and finishes the host Activity.
 */
package org.belvonix.ting37.pro.enroll.view_panel

import android.app.Activity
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
import org.belvonix.ting37.pro.bas.widgets.abs_view_panel.AbsViewPanel
import org.belvonix.ting37.pro.bas.widgets.abs_view_panel.ViewPanelView
import org.belvonix.ting37.pro.enroll.AuthAlertDialog
import org.belvonix.ting37.pro.enroll.AuthEventProxy
import org.belvonix.ting37.pro.enroll.SigneInAnim
import org.belvonix.ting37.pro.joint.PritaTix37PlayerSdk
import org.belvonix.ting37.pro.web.view_holder.UserDealPanel

class FastAuthViewPanel(
    context: Context, mParentView: ViewGroup,
) : AbsViewPanel(context, mParentView), View.OnClickListener {
    /**
     * This is non-null only while an agreement prompt is pending, which keeps repeated taps from
     * opening a second prompt.
     */
    private var identifyTipsDialog: AuthAlertDialog? = null
    private var mCheckBox: CheckBox? = null

    /**
     * The host sets this; it is invoked just before the panel removes itself when the
     * account-login button is tapped.
     */
    var onAccountLogin: (() -> Unit)? = null

    override fun enterInAnim(mPreView: ViewPanelView?) {
        SigneInAnim.enterInAnim(mContentView)
    }

    override fun exitAnim() {

    }

    override fun getLayoutId(): Int {
        return R.layout.let_ting_fast_login_dialog
    }

    override fun initView() {
        mCheckBox = mContentView?.findViewById(R.id.main_july_mobile_reg_rb)
        // The checkbox state is loaded from the host before any click listener is attached.
        updateCheckBox()
        arrayOf(
            R.id.btn_dialog_s,
            R.id.btn_mobile_reg_clause,
            R.id.btn_mobile_reg_policy,
            R.id.btn_dialog,
            R.id.btn_tip,
            R.id.play_page_back,
        ).forEach {
            mContentView?.findViewById<View>(it)?.setOnClickListener(this)
        }
    }

    override fun layoutParams(): FrameLayout.LayoutParams {
        return super.layoutParams().apply {
            gravity = Gravity.CENTER
            height = FrameLayout.LayoutParams.MATCH_PARENT
            width = FrameLayout.LayoutParams.MATCH_PARENT
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_dialog_s -> {
                //游客登陆
                onBeforeLogin { touristLogin() }
            }
            // Both links open the same policy page, and DebouncingUtils drops rapid repeat taps on
            // the same view.
            R.id.btn_mobile_reg_policy, R.id.btn_mobile_reg_clause,
            -> {
                if (DebouncingUtils.isValid(v)) {
                    onPolicy()
                }
            }
            R.id.btn_tip -> {
                if (DebouncingUtils.isValid(v)) {
                    onPolicy()
                }
            }
            R.id.btn_dialog -> {
                //账号登陆
                onAccountLogin?.invoke()
                // The host callback runs first, and only then is the panel removed.
                removeFromParent()
            }
            R.id.play_page_back -> {
                removeFromParent()
            }
        }
    }

    override fun onReViews() {
        super.onReViews()
        updateCheckBox()
    }

    override fun onRemove() {
        // The real removal is handed to SigneInAnim.exitAnim as a block, so when the panel leaves
        // depends on that call.
        SigneInAnim.exitAnim(mContentView) {
            super.onRemove()
        }
    }

    private fun onPolicy() {
        val mWebPanel =
            UserDealPanel(mContext, mParentView).setWebUrl(LetTinyPath.policyIdeal())
        mWebPanel.addToParent(mContentView)
    }

    /**
     * If the checkbox is not ticked, a dialog is created only when none is pending, and taps made
     * while it is showing do nothing. On dismiss after agreeing, ticking the checkbox fires its
     * listener, which reports agreement to the host before the callback runs. The field is then
     * cleared so a later tap can prompt again.
     */
    private fun onBeforeLogin(callback: (() -> Unit)? = null) {
        if (mCheckBox?.isChecked == true) {
            //已经同意了隐私条例,直接登陆
            callback?.invoke()
        } else {
            //弹窗提示,同意条例
            if (identifyTipsDialog == null) {
                identifyTipsDialog = AuthAlertDialog(mContext)
                XPopup.Builder(mContext)
                    .setPopupCallback(object : SimpleCallback() {
                        override fun onDismiss(popupView: BasePopupView) {
                            super.onDismiss(popupView)
                            if (identifyTipsDialog?.isAgree() == true) {
                                mCheckBox?.isChecked = true
                                //同意用户协议了,登陆
                                callback?.invoke()
                            }
                            identifyTipsDialog = null
                        }
                    }).asCustom(identifyTipsDialog!!).show()
            }
        }
    }

    private fun onLogInUser(response: AuthUser?) {
        // A response with isRegister true logs the user id and a sign-in event; false, or a null
        // response, logs inLogin instead.
        if (response?.isRegister == true) {
            val id = response.userid ?: ""
            AnalyticsEventUtil.instance.userId(id)
            AnalyticsEventUtil.instance.gameSigIn()
        } else {
            AnalyticsEventUtil.instance.inLogin()
        }
        // The order is: save the user, show a toast, pass the user as JSON to the SDK callback,
        // then finish the host, which must be an Activity.
        AuthInfo.saveLogInUser(response)
        ToastView.toastInfo(mContext, mContext.getString(R.string.let_ting_str_login_success_hint))
        PritaTix37PlayerSdk.userEvent().onLogInCallBack(GsonUtils.toJson(response))
        (mContext as Activity).finish()
    }

    private fun touristLogin() {
        // A null channel is sent as an empty "inv" parameter.
        post("/tourist").addParam("inv", JChannelUtil.getChannel(mContext) ?: "")
            .asyncObj(
                mContext, ModulesClazz(AuthUser::class.java)
            ) {
                success {
                    onLogInUser(it)
                }
                failure {
                    ToastView.toastInfo(PritaTix37PlayerSdk.context, it.msg)
                }
                cancel {
                    ToastView.toastInfo(
                        PritaTix37PlayerSdk.context,
                        PritaTix37PlayerSdk.context.getString(R.string.let_ting_str_network_connection_exception)
                    )
                }
            }
    }

    private fun updateCheckBox() {
        // On the first call no listener is attached yet, so loading the stored value is not
        // reported back. On later calls from onReViews, a change fires the previous listener
        // before it is replaced.
        mCheckBox?.isChecked = (mContext as AuthEventProxy).isUserIdealAgree()
        mCheckBox?.setOnCheckedChangeListener { buttonView, isChecked ->
            (mContext as AuthEventProxy).onUserIdealAgree(isChecked)
        }
    }
}
