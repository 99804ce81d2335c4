/*
 * Quick-login panel that shows saved accounts, lets the user pick one from a dropdown, and logs in
 * by posting that account's stored token and uid. Every click goes through onClick. Login first
 * passes onBeforeLogin, which needs either the agreement checkbox or an accepted agreement dialog.
 * The mLs list is the shared account state: the dropdown panel reads it, deletions shrink it, and
 * it is written back to AuthInfo.accounts on login and when the panel leaves its parent. An
 * emptied list, or failure code 400 on token login, falls back to the AuthViewPanel login screen.
 */
package org.belvonix.ting37.pro.enroll.user_account_switch

import android.app.Activity
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.PopupWindow
import android.widget.TextView

import com.blankj.utilcode.util.DebouncingUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SizeUtils
import com.example.game.network.callback.cancel
import com.example.game.network.callback.failure
import com.example.game.network.callback.success
import com.example.game.network.entiy.ModulesClazz
import com.example.game.network.ext.post
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback

import org.belvonix.ting37.pro.R
import org.belvonix.ting37.pro.annex.analytics.AnalyticsEventUtil
import org.belvonix.ting37.pro.bas.helper.ToastView
import org.belvonix.ting37.pro.bas.helper.goneAlphaAnimation
import org.belvonix.ting37.pro.bas.model.AuthInfo
import org.belvonix.ting37.pro.bas.model.AuthUser
import org.belvonix.ting37.pro.bas.possess.LetTinyPath
import org.belvonix.ting37.pro.bas.widgets.abs_view_panel.AbsViewPanel
import org.belvonix.ting37.pro.bas.widgets.abs_view_panel.ViewPanelRootView
import org.belvonix.ting37.pro.bas.widgets.abs_view_panel.ViewPanelView
import org.belvonix.ting37.pro.enroll.AuthAlertDialog
import org.belvonix.ting37.pro.enroll.AuthEventProxy
import org.belvonix.ting37.pro.enroll.view_panel.AuthViewPanel
import org.belvonix.ting37.pro.joint.PritaTix37PlayerSdk
import org.belvonix.ting37.pro.web.view_holder.UserDealPanel

class TokenAuthViewPanel(context: Context, mParentView: ViewGroup) :
    AbsViewPanel(context, mParentView), View.OnClickListener {

    /**
     * Accounts ordered newest first. Index 0 is the default selection, and selectedItemPosition
     * indexes into this list.
     */
    val mLs: MutableList<AuthUser> = ArrayList()

    private var mUserList: View? = null
    private var username: TextView? = null
    private var mDropIcon: View? = null
    private var mCheckbox: CheckBox? = null

    private var identifyTipsDialog: AuthAlertDialog? = null

    private var selectedItemPosition = 0
    private var mAdapter: ArrayAdapter<AuthUser>? = null

    override fun initView() {
        mDropIcon = mContentView?.findViewById(R.id.mDropIcon)
        username = mContentView?.findViewById(R.id.tv_username)
        mUserList = mContentView?.findViewById(R.id.mUserList)
        mCheckbox = mContentView?.findViewById(R.id.checkbox)

        // mContext must implement AuthEventProxy, which holds the agreement state; otherwise the
        // cast throws.
        mCheckbox?.isChecked = (mContext as AuthEventProxy).isUserIdealAgree()
        mCheckbox?.setOnCheckedChangeListener { buttonView, isChecked ->
            (mContext as AuthEventProxy).onUserIdealAgree(isChecked)
        }

        // These four views share this panel as their click listener.
        val ids = intArrayOf(R.id.btn_login, R.id.rl_other_login, R.id.mUserList, R.id.btn_tip)
        ids.forEach { id ->
            mContentView?.findViewById<View>(id)?.setOnClickListener(this@TokenAuthViewPanel)
        }

        mLs.addAll(onAccountList())

        // With no accounts the name stays blank, and login does nothing because the index check in
        // onClick fails.
        if (mLs.isNotEmpty()) {
            selectedItemPosition = 0
            username?.text = mLs[0].user
        }
    }

    override fun layoutParams(): FrameLayout.LayoutParams {
        return super.layoutParams().apply {
            gravity = Gravity.CENTER
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.MATCH_PARENT
        }
    }

    /**
     * Fades out the previous panel and shows this one at once, with no animation of its own.
     */
    override fun enterInAnim(mPreView: ViewPanelView?) {
        mPreView?.goneAlphaAnimation()
        mContentView?.visibility = View.VISIBLE
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_login -> {
                onBeforeLogin {
                    // Guards against an empty list and against an index left out of range.
                    if (selectedItemPosition in mLs.indices) {
                        val item = mLs[selectedItemPosition ?: 0]
                        val token = item.token
                        val uid = item.userid ?: ""
                        // Picking the account that is already signed in just closes the activity,
                        // with no request.
                        if (AuthInfo.userid != uid) {
                            onLogIn(token, uid)
                        } else {
                            (mContext as Activity).finish()
                        }
                    }
                }
            }

            R.id.rl_other_login -> {
                // DebouncingUtils rejects repeated clicks on the same view that come within its
                // interval.
                if (DebouncingUtils.isValid(v)) {
                    intoLogin()
                }
            }

            R.id.tv_username, R.id.mUserList -> {
                onShowPop()
            }

            R.id.btn_tip -> {
                if (DebouncingUtils.isValid(v)) {
                    onPolicy()
                }
            }
        }
    }

    /**
     * Sorts AuthInfo.accountList in place by ascending loginTime, then returns a reversed copy, so
     * the latest login comes first. For example, times 5, 9, 7 become 9, 7, 5. Throws if
     * accountList is null.
     */
    private fun onAccountList(): List<AuthUser> {
        return AuthInfo.accountList!!.apply {
            if (size > 1) sortBy { it.loginTime }
        }.reversed()
    }

    private fun onShowPop() {
        mDropIcon?.isSelected = true

        val popupLayout = LayoutInflater.from(mContext)
            .inflate(R.layout.let_ting_july_history_account_view_pop, null)

        // The popup layout must contain a ViewPanelRootView with this id, or the !! throws.
        val popContentRootView = popupLayout.findViewById<ViewPanelRootView>(R.id.mContentP)!!

        setHeader(popupLayout)

        // 创建账号展示内容
        val panel = object : HistoryAccountViewPanel(mContext, popContentRootView) {
            override fun onAccountList(): List<AuthUser> = mLs
        }.apply {
            // The popup matches the account row's width, or 0 if the row view is missing.
            mViewWidth = mUserList?.width ?: 0
            mViewHeight = SizeUtils.dp2px(160f)
        }

        popContentRootView.addViewHolder(this, panel)

        val window = PopupWindow(popupLayout, panel.mViewWidth, panel.mViewHeight)
        // The panel always passes a position, so the fallbacks only keep the current selection.
        panel.onAction = {
            selectedItemPosition = it ?: selectedItemPosition ?: 0
            username?.text = mLs[selectedItemPosition ?: 0].user
            window.dismiss()
        }

        // 删除通知
        panel.onItemDeleteAction = {
            if (it != null) {
                // The popup has already removed this row from its own copy. Removing the same
                // index here keeps both lists aligned.
                mLs.remove(mLs[it])
                if (mLs.isEmpty()) {
                    window.dismiss()
                    intoLogin()
                } else if (it == selectedItemPosition) {
                    // Deleting the selected account moves the selection to the newest remaining
                    // one.
                    selectedItemPosition = 0
                    username?.text = mLs[0].user
                } else if (it < selectedItemPosition) {
                    // Keep the selection on the same account after the list shifts
                    selectedItemPosition--
                }
            }
        }

        window.setOnDismissListener {
            mDropIcon?.isSelected = false
        }

        window.apply {
            // Outside touchability together with the transparent background lets a tap outside
            // close the popup.
            isOutsideTouchable = true
            isTouchable = true
            setBackgroundDrawable(ColorDrawable(0))
            animationStyle = android.R.style.Animation_Toast
        }

        // A negative y offset equal to the row height makes the popup cover the row instead of
        // opening below it. 48dp is used if the row is missing.
        window.showAsDropDown(
            mUserList, 0, -(this.mUserList?.height ?: SizeUtils.dp2px(48f))
        )
    }

    /**
     * Copies the current name into the popup header so the header matches the row it covers.
     */
    private fun setHeader(inflate: View?) {
        inflate?.findViewById<TextView>(R.id.tv_username)?.text = username?.text
    }

    /**
     * Runs callback at once when the checkbox is ticked. Otherwise it shows the agreement dialog
     * and runs callback only if the user agreed by the time the dialog closes.
     */
    private fun onBeforeLogin(callback: (() -> Unit)?) {
        if (!(mCheckbox?.isChecked == true)) {
            // The null check prevents a second dialog while one is open. The field is cleared on
            // dismiss so a later login attempt can show it again.
            if (identifyTipsDialog == null) {
                identifyTipsDialog = AuthAlertDialog(mContext)
                XPopup.Builder(mContext).setPopupCallback(object : SimpleCallback() {

                    override fun onDismiss(popupView: BasePopupView?) {
                        super.onDismiss(popupView)
                        if (identifyTipsDialog?.isAgree() == true) {
                            mCheckbox?.isChecked = true
                            callback?.invoke()
                        }
                        identifyTipsDialog = null
                    }
                }).asCustom(identifyTipsDialog).show()
            }
        } else {
            callback?.invoke()
        }
    }

    private fun intoLogin() {
        AuthViewPanel(mContext, mParentView).addToParent(mContentView)
    }

    /**
     * The response is parsed as AuthUser. Failure toasts the server message and sends code 400 to
     * the full login panel. Cancel shows a network-error toast.
     */
    private fun onLogIn(token: String, uid: String) {
        "/token".post()
            .addParam("uid", uid)
            .addParam("token", token)
            .asyncObj(mContext, ModulesClazz(AuthUser::class.java)) { resultCall ->
                resultCall.success {
                    onLogInUser(it)
                }

                resultCall.failure {
                    ToastView.toastInfo(PritaTix37PlayerSdk.context, it.msg)
                    if (it.code == 400) {
                        intoLogin()
                    }
                }

                resultCall.cancel {
                    ToastView.toastInfo(
                        PritaTix37PlayerSdk.context,
                        PritaTix37PlayerSdk.context.getString(R.string.let_ting_str_network_connection_exception)
                    )
                }
            }
    }

    private fun onLogInUser(response: AuthUser?) {
        if (response?.isRegister == true) {
            AnalyticsEventUtil.getInstance().userId(response.userid ?: "")
            AnalyticsEventUtil.getInstance().gameSigIn()
        } else {
            AnalyticsEventUtil.getInstance().inLogin()
        }

        // Order: save the user, pass its JSON to the host callback, persist the current account
        // list, then close the activity.
        AuthInfo.saveLogInUser(response)

        PritaTix37PlayerSdk.userEvent().onLogInCallBack(GsonUtils.toJson(response))

        // Persists any deletions made in the dropdown.
        AuthInfo.accounts = mLs
        (mContext as Activity).finish()
    }

    /**
     * Both removal paths persist mLs, so dropdown deletions are kept even when the user never logs
     * in.
     */
    override fun removeAllFromParent() {
        super.removeAllFromParent()
        AuthInfo.accounts = mLs
    }

    override fun removeFromParent() {
        super.removeFromParent()
        AuthInfo.accounts = mLs

    }

    override fun getLayoutId(): Int {
        return R.layout.let_ting_july_token_view_holder
    }

    /**
     * Re-syncs the checkbox with the agreement state held by the host each time this panel is
     * shown again.
     */
    override fun onReViews() {
        super.onReViews()
        mCheckbox?.isChecked = (mContext as AuthEventProxy).isUserIdealAgree()
    }

    private fun onDelete(position: Int) {
        mAdapter?.let {
            it.remove(it.getItem(position))
        }

        if (mLs.isEmpty()) {
            intoLogin()
        }
    }

    /**
     * Opens the policy page as a web panel on top of this one.
     */
    private fun onPolicy() {
        UserDealPanel(mContext, mParentView).setWebUrl(LetTinyPath.policyIdeal())
            .addToParent(mContentView)
    }
}
