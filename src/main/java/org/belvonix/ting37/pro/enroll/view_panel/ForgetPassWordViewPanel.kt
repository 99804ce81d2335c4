/*
 * Shows a password-reset screen where the user enters a phone number, picks a calling code,
 * requests an SMS code from "/sms", then sends the code and a new password to "/resets". An
 * agreement checkbox mirrors a flag held by the host context through AuthEventProxy. Submitting
 * while it is unchecked opens an AuthAlertDialog, and the reset goes ahead only if the user agrees
 * when that dialog closes. After a successful SMS request, a TimerDelegate countdown relabels the
 * code button and swaps which of the two buttons is clickable, and the end of the countdown swaps
 * them back. Removing the panel stops the countdown.
 */
package org.belvonix.ting37.pro.enroll.view_panel

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.TextView
import com.blankj.utilcode.util.DebouncingUtils
import com.blankj.utilcode.util.RegexUtils
import com.example.game.network.callback.cancel
import com.example.game.network.callback.failure
import com.example.game.network.callback.successRaw
import com.example.game.network.ext.post
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupPosition
import com.lxj.xpopup.interfaces.SimpleCallback
import java.util.Locale
import org.json.JSONObject
import org.belvonix.ting37.pro.R
import org.belvonix.ting37.pro.bas.helper.ToastView
import org.belvonix.ting37.pro.bas.helper.timer.EndTimerListener
import org.belvonix.ting37.pro.bas.helper.timer.ITimerListener
import org.belvonix.ting37.pro.bas.helper.timer.TimerDelegate
import org.belvonix.ting37.pro.bas.possess.LetTinyPath
import org.belvonix.ting37.pro.bas.widgets.EditTextWithDelete
import org.belvonix.ting37.pro.bas.widgets.abs_view_panel.AbsViewPanel
import org.belvonix.ting37.pro.bas.widgets.abs_view_panel.ViewPanelView
import org.belvonix.ting37.pro.enroll.AuthAlertDialog
import org.belvonix.ting37.pro.enroll.AuthEventProxy
import org.belvonix.ting37.pro.enroll.SigneInAnim
import org.belvonix.ting37.pro.helper.KKUtil
import org.belvonix.ting37.pro.helper.calling_code.CountryCodePanelPop
import org.belvonix.ting37.pro.helper.calling_code.CountryCodingV2
import org.belvonix.ting37.pro.joint.PritaTix37PlayerSdk
import org.belvonix.ting37.pro.web.view_holder.UserDealPanel

class ForgetPassWordViewPanel(
    context:Context,
    mParentView: ViewGroup
):AbsViewPanel(context,mParentView), View.OnClickListener, ITimerListener, EndTimerListener {

    private var tvCountryCode: TextView? = null
    private var mobileTv: EditTextWithDelete? = null
    private var getAuthCode: Button? = null
    private var mLogin: Button? = null
    private var mCheckbox: CheckBox? = null
    private var mInputMobileFrame: View? = null
    private var authCodeTv: EditTextWithDelete? = null
    private var passWordTv: EditTextWithDelete? = null
    /**
     * Starts from KKUtil.createCurrentCountryCode() and is replaced from the country picker. Its
     * code field chooses the phone validation rule, and its onCode is sent as sms_area.
     */
    private var mCurrentCountryCode: CountryCodingV2 = KKUtil.createCurrentCountryCode()
    /**
     * One timer is reused for every code request. startTimer reconfigures it each time, and
     * removing the panel stops it.
     */
    private val mJsTimer = TimerDelegate.newInstance()
    /**
     * Non-null only while the agreement dialog is open. Extra submit taps made in that time are
     * ignored, so dialogs do not stack.
     */
    private var identifyTipsDialog: AuthAlertDialog? = null

    override fun getLayoutId(): Int = R.layout.let_ting_forget_pass_word_v2_view_holder


    override fun initView() {

        mCheckbox = mContentView?.findViewById(R.id.checkbox)
        mInputMobileFrame = mContentView?.findViewById(R.id.mPwInputMobileFrame)
        tvCountryCode = mContentView?.findViewById(R.id.tvCountryCode)
        getAuthCode = mContentView?.findViewById(R.id.cs_auth_code_btn)
        mLogin = mContentView?.findViewById(R.id.cs_login)
        mobileTv = mContentView?.findViewById(R.id.mobileTv)
        passWordTv = mContentView?.findViewById(R.id.ext_pass)
        authCodeTv = mContentView?.findViewById(R.id.cs_auth_code)
        tvCountryCode?.text = mCurrentCountryCode.onCode
        // The cast requires the host context to implement AuthEventProxy; any other context throws
        // ClassCastException here.
        mCheckbox?.isChecked = (mContext as AuthEventProxy).isUserIdealAgree()
        // Every toggle is written back to the shared flag, including the programmatic check made
        // after the dialog agreement.
        mCheckbox?.setOnCheckedChangeListener { _,isChecked->
            (mContext as AuthEventProxy).onUserIdealAgree(isChecked)
        }
        // All five views share onClick. The country picker opens from mCountryCode, not from the
        // tvCountryCode label.
        intArrayOf(R.id.btn_tip,R.id.cs_page_back,R.id.cs_auth_code_btn,R.id.mCountryCode,R.id.cs_login)
            .forEach {
                mContentView?.findViewById<View>(it)?.setOnClickListener(this)
            }
    }


    /**
     * Runs the callback at once when the box is checked. Otherwise it returns without running it,
     * and the callback runs later from the dialog's dismiss handler only if the user agreed.
     */
    private fun onBeforeSubmit(callback:(()->Unit)?){
        val isChecked = mCheckbox?.isChecked==true
        if(!isChecked){
            if(identifyTipsDialog==null){
                val dialog  = identifyTipsDialog?:AuthAlertDialog(mContext)
                identifyTipsDialog = dialog
                val listener = object :SimpleCallback(){
                    override fun onDismiss(popupView: BasePopupView?) {
                        super.onDismiss(popupView)
                        // The answer is read before the field is cleared below, because clearing
                        // it first would always read false.
                        val isAgree:Boolean = identifyTipsDialog?.isAgree()==true
                        if(isAgree){
                            // Checking the box also fires the change listener, which saves the
                            // agreement to the host.
                            mCheckbox?.isChecked = true
                            callback?.invoke()
                        }
                        // Cleared on every dismiss, agreed or not, so the next submit tap can open
                        // a fresh dialog.
                        identifyTipsDialog = null
                    }
                }
                val builder = XPopup.Builder(mContext)
                builder.setPopupCallback(listener)
                val popupView = builder.asCustom(dialog)
                popupView.show()
            }
            return
        }
        callback?.invoke()
    }

    /**
     * 验证手机号
     * @return [Boolean]
     */
    private fun checkMobile(): Boolean {

        val mobile = mobileTv?.textString ?: ""
        // Numbers for the China region must pass RegexUtils.isMobileExact, for example "123" fails
        // with a toast. Numbers for any other region only need to be non-empty.
        if (mCurrentCountryCode.code == Locale.CHINA.country) {
            val isPhone = RegexUtils.isMobileExact(mobile)
            if (!isPhone) {
                ToastView.toastInfo(mContext, mContext.getString(R.string.let_ting_str_illegal_phone_number_hint))
                return false
            }
            return true
        } //其他国家或地区只判断手机号是否为空，为空则提示
        if (mobile.isEmpty()) {
            ToastView.toastInfo(mContext, mContext.getString(R.string.let_ting_str_illegal_phone_number_hint_1))
            return false
        }
        return true
    }



    /**
     * Both the password and the SMS code must be non-empty; there is no length or format check. On
     * submit this runs before checkMobile, so empty fields are reported first.
     */
    private fun checkOther(): Boolean {
        val cs_pass = passWordTv?.textString ?: ""
        val cs_auth_code = authCodeTv?.textString ?: ""
        if (cs_pass.isEmpty()|| cs_auth_code.isEmpty()) {
            ToastView.toastInfo(mContext, PritaTix37PlayerSdk.context.getString(R.string.let_ting_str_account_or_password_verification_code_not_null_hint))
            return false
        }
        return true
    }

    /**
     * 获取验证码
     *
     */
    private fun getAuthCoding() {
        val mobile: String = mobileTv?.textString?:""
        // Validation used mCurrentCountryCode.code, but the request sends its onCode, the value
        // shown in the label.
        post("/sms")
            .addParam("user", mobile)
            .addParam("type", "reset")
            .addParam("sms_area",mCurrentCountryCode.onCode)
            .asyncJsonString { res->
                successRaw(res){ response ->
                    try {
                        // If the response is not valid JSON, the exception lands in the catch
                        // below. The user sees a network-error toast and no countdown starts.
                        onVerifyCodingPars(response)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                        ToastView.toastInfo(mContext, PritaTix37PlayerSdk.context.getString(R.string.let_ting_str_network_connection_exception))
                    }
                }
                failure(res){ error ->
                    ToastView.toastInfo(mContext, error.msg)
                }
                cancel(res){
                    ToastView.toastInfo(mContext, mContext.getString(R.string.let_ting_str_network_connection_exception))
                }
            }

    }

    /**
     * 修改密码
     *
     */
    private fun onReset() {
        val mobile: String = mobileTv?.textString ?: ""
        val authCode: String = authCodeTv?.textString ?: ""
        val cs_pass = passWordTv?.textString ?: ""
        // Reads the three fields again at send time. A success only shows a toast; the panel stays
        // open.
        post("/resets")
            .addParam("user", mobile)
            .addParam("code", authCode)
            .addParam("pass", cs_pass)
            .addParam("sms_area", mCurrentCountryCode.onCode)
            .asyncJsonString(cancelable = true) { res->
                successRaw(res){
                    ToastView.toastInfo(mContext, PritaTix37PlayerSdk.context.getString(R.string.let_ting_str_reset_password_success_hint))
                }
                failure(res){ error ->
                    ToastView.toastInfo(mContext, error.msg)
                }
                cancel(res){
                    ToastView.toastInfo(mContext, mContext.getString(R.string.let_ting_str_network_connection_exception))
                }
            }
    }

    /**
     * 解析验证码请求返回的json字符串
     * @param response
     */
    private fun onVerifyCodingPars(response: String) {
        // Locks the code button for the countdown and enables submit; onTheEnd reverses both.
        getAuthCode?.isClickable=false
        mLogin?.isClickable=true
        val js = JSONObject(response)
        // Uses the server's "time" when present, for example {"time":60} gives 60. A missing or
        // non-numeric value falls back to the let_ting_base_waiting_time integer resource.
        val time = js.optInt("time", PritaTix37PlayerSdk.context.resources.getInteger(R.integer.let_ting_base_waiting_time));
        startTimer(time.toLong())
    }

    override fun onClick(view: View?) {

        // Only the policy tip and the country picker are debounced. The code button is guarded
        // only by being made unclickable during the countdown.
        when (view?.id) {
            R.id.cs_page_back -> {
                removeFromParent()
            }
            R.id.btn_tip -> {
                if(!DebouncingUtils.isValid(view))return
                onPolicy()
            }
            R.id.cs_auth_code_btn -> {
                if(!checkMobile())return
                //校验通过，获取验证码
                getAuthCoding()
            }
            R.id.mCountryCode -> {
                if(!DebouncingUtils.isValid(view))return
                showCountryCod(view)
            }
            R.id.cs_login -> {
                // Validation runs inside the callback, so when agreement comes through the dialog
                // the fields are checked only after the user agrees.
                onBeforeSubmit {
                    if(!checkOther())return@onBeforeSubmit
                    if(!checkMobile())return@onBeforeSubmit
                    onReset()
                }
            }
        }
    }

    /**
     * A new popup is built on each open. Its width matches the phone input frame, or 0 if that
     * frame has not been laid out yet.
     */
    private fun showCountryCod(view: View?) {
        val pop = CountryCodePanelPop(mContext)
        pop.setW((mInputMobileFrame?.width?:0))
        pop.setMCurrentCountryCode(mCurrentCountryCode)
        // Updates both the label and the stored code, so later validation and requests use the new
        // region.
        pop.setCallback {
            tvCountryCode?.text = it.onCode
            mCurrentCountryCode = it
        }
        XPopup
            .Builder(mContext)
            .hasShadowBg(false)
            .hasBlurBg(false)
            .hasStatusBarShadow(true)
            .hasNavigationBar(false)
            .isDestroyOnDismiss(true)
            .moveUpToKeyboard(false)
            .popupPosition(PopupPosition.Right)
            .asCustom(pop)
            .show()
    }

    /**
     * Left empty. The exit animation is played from onRemove instead.
     */
    override fun exitAnim() {

    }

    override fun enterInAnim(mPreView: ViewPanelView?) {
        SigneInAnim.enterInAnim(mContentView)
    }

    /**
     * The counter value the timer passes in is formatted into the "re-get code" countdown string.
     */
    override fun onTimer(counter: Long) {
        getAuthCode?.text = PritaTix37PlayerSdk.context.getString(R.string.let_ting_str_reget_verification_code_count_down, counter.toString())
    }

    override fun onTheEnd() {
        getAuthCode?.isClickable=true
        mLogin?.isClickable=false
        getAuthCode?.setText(R.string.let_ting_str_reget)
    }

    /**
     * Both listeners are set again on each start, before duration and direction are set and the
     * timer started.
     */
    private fun startTimer(time:Long){
        mJsTimer.setTimerListener(this)
        mJsTimer.setEndTimerListener(this)
        mJsTimer.setDuration(time)
        mJsTimer.setIsCountDown(true)
        mJsTimer.startTimer()
    }

    private fun stopTimer(){
        mJsTimer.stopTimer()
    }

    /**
     * Stops the countdown after detaching, so its callbacks stop updating this panel's buttons
     * once it leaves the parent.
     */
    override fun removeFromParent() {
        super.removeFromParent()
        stopTimer()
    }

    override fun removeAllFromParent() {
        super.removeAllFromParent()
        stopTimer()
    }

    override fun layoutParams(): FrameLayout.LayoutParams {
        val params = super.layoutParams()
        params.gravity = Gravity.CENTER
        params.height = ViewGroup.LayoutParams.MATCH_PARENT
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        return params
    }

    /**
     * Re-reads the shared agreement flag, the same source initView used, so the checkbox matches
     * it again.
     */
    override fun onReViews() {
        super.onReViews()
        mCheckbox?.isChecked = (mContext as AuthEventProxy).isUserIdealAgree()
    }

    /**
     * Stacks a UserDealPanel showing the policy page above this panel's content view.
     */
    private fun onPolicy() {
        val html = LetTinyPath.policyIdeal()
        UserDealPanel(mContext,mParentView).setWebUrl(html).addToParent(mContentView)
    }

    /**
     * super.onRemove runs only in the animation's completion callback, so the view stays attached
     * until the exit animation finishes.
     */
    override fun onRemove() {
        SigneInAnim.exitAnim(mContentView){ super.onRemove() }
    }
}
