/*
 * A phone-number login panel with a selectable country calling code. The user picks a code from a
 * popup, requests an SMS code through POST /sms, and then submits the number, the code, the area
 * code and the channel to POST /mobile. A successful /sms reply disables the code button and
 * starts a countdown that shows the seconds left and re-enables the button when it ends. A
 * successful /mobile reply saves the user, reports analytics, passes the user as JSON to the SDK's
 * login callback and finishes the hosting Activity. Removing the panel stops the countdown.
 */
package org.belvonix.ting37.pro.enroll.view_panel

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView

import com.blankj.utilcode.util.DebouncingUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.RegexUtils
import com.example.game.network.callback.cancel
import com.example.game.network.callback.failure
import com.example.game.network.callback.success
import com.example.game.network.callback.successRaw
import com.example.game.network.entiy.ModulesClazz
import com.example.game.network.ext.post
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition

import java.util.Locale

import org.json.JSONObject
import org.belvonix.ting37.pro.R
import org.belvonix.ting37.pro.annex.aid.JChannelUtil
import org.belvonix.ting37.pro.annex.analytics.AnalyticsEventUtil
import org.belvonix.ting37.pro.bas.helper.ToastView
import org.belvonix.ting37.pro.bas.helper.timer.EndTimerListener
import org.belvonix.ting37.pro.bas.helper.timer.ITimerListener
import org.belvonix.ting37.pro.bas.helper.timer.TimerDelegate
import org.belvonix.ting37.pro.bas.model.AuthInfo
import org.belvonix.ting37.pro.bas.model.AuthUser
import org.belvonix.ting37.pro.bas.widgets.EditTextWithDelete
import org.belvonix.ting37.pro.bas.widgets.abs_view_panel.AbsViewPanel
import org.belvonix.ting37.pro.bas.widgets.abs_view_panel.ViewPanelView
import org.belvonix.ting37.pro.helper.KKUtil
import org.belvonix.ting37.pro.helper.calling_code.CountryCodePanelPop
import org.belvonix.ting37.pro.joint.PritaTix37PlayerSdk
import org.belvonix.ting37.pro.ritual.PresentPackActivity
import org.belvonix.ting37.pro.web.view_holder.UserDealPanel

/**
 * 手机号码注册登录（带国家码）
 */
class MobileAuthViewPanel(context: Context, mParentView: ViewGroup) : AbsViewPanel(context, mParentView),
    View.OnClickListener, ITimerListener, EndTimerListener {

    private var mobileTv: EditTextWithDelete? = null
    private var verifyNext: android.widget.TextView? = null
    private var getAuthCode: Button? = null
    private var mAuthCode: EditTextWithDelete? = null
    /**
     * One timer instance is reused for every countdown; startTimer reconfigures it each time.
     */
    private var mJsTimer = TimerDelegate.newInstance()

    /**
     * The selected country drives phone validation in checkMobile and supplies the sms_area value
     * for both requests; the country-code popup callback replaces it.
     */
    private var mCurrentCountryCode = KKUtil.createCurrentCountryCode()
    private var mInputMobileFrame: View? = null
    private var tvCountryCode: TextView? = null

    /**
     * Set by the host so that login can be vetoed. If it returns false, onLogIn stops; if it is
     * unset (null), login continues, because null == false is false.
     */
    var onPolicyAgree: (() -> Boolean)? = null

    /**
     * 输入验证码
     */
    private fun checkAuthCode(): Boolean {
        // A null field counts as an empty string, so it fails this check and shows the toast.
        val truce = mAuthCode?.textString ?: ""

        if (TextUtils.isEmpty(truce)) {
            ToastView.toastInfo(
                mContext,
                PritaTix37PlayerSdk.getContext().getString(R.string.let_ting_str_enter_verification_code_alert)
            )
            return false
        }
        return true
    }

    //验证手机号码合法性
    private fun checkMobile(): Boolean {
        val textString = (mobileTv?.textString ?: "")
        // Only when the selected country is CN is the number matched against RegexUtils' exact
        // mobile pattern; any other country only has to be non-empty.
        if (mCurrentCountryCode.code == Locale.CHINA.country) {
            val mobileExact = RegexUtils.isMobileExact(textString)
            if (!mobileExact) {
                ToastView.toastInfo(mContext, mContext.getString(R.string.let_ting_str_illegal_phone_number_hint))
            }
            return mobileExact;
        }

        // For a non-CN country, for example "12345" passes and "" shows the second hint and
        // returns false.
        return if (textString.isEmpty()) {
            ToastView.toastInfo(mContext, mContext.getString(R.string.let_ting_str_illegal_phone_number_hint_1))
            false
        } else {
            true
        }
    }


    override fun enterInAnim(mPreView: ViewPanelView?) {
        mContentView?.visibility = View.VISIBLE
    }

    /**
     * The analytics branch depends on the isRegister flag: a registered user gets a userId plus
     * gameSigIn event, while a null response or an unregistered user gets inLogin. The response,
     * possibly null, is then saved and serialized for the SDK callback.
     */
    private fun onLogInUser(response: AuthUser?) {
        if (response != null && response.isRegister) {
            AnalyticsEventUtil.getInstance().userId(response.userid ?: "")
            AnalyticsEventUtil.getInstance().gameSigIn()
        } else {
            AnalyticsEventUtil.getInstance().inLogin();
        }
        AuthInfo.saveLogInUser(response)
        PritaTix37PlayerSdk.userEvent().onLogInCallBack(GsonUtils.toJson(response))
        (mContext as Activity).finish()
    }

    override fun getLayoutId() = R.layout.let_ting_mobile_v2_login_view_holder

    override fun initView() {
        mAuthCode = mContentView?.findViewById<EditTextWithDelete>(R.id.edt_mobile_reg_et)
        getAuthCode = mContentView?.findViewById<Button>(R.id.btn_mobile_reg_code)

        mInputMobileFrame = mContentView?.findViewById<View>(R.id.mMobileInputFrame)

        tvCountryCode = mContentView?.findViewById<TextView>(R.id.tvCountryCode)
        // The label shows the code's onCode value, which is the same value sent as sms_area.
        tvCountryCode?.text = mCurrentCountryCode.onCode

        mobileTv = mContentView?.findViewById<EditTextWithDelete>(R.id.mobileTv)
        verifyNext = mContentView?.findViewById<TextView>(R.id.txt_mobile_verify_next)

        mAuthCode?.setOnAfterTextChanged {
            val textString = mobileTv?.textString
            val textString1 = mAuthCode?.textString
            // The next button is shown as selected only when both fields hold text; for example, a
            // number with an empty code gives false. Both fields run the same check, so typing in
            // either one updates the button.
            val sel = (textString?.isNotEmpty() ?: false) && (textString1?.isNotEmpty() ?: false)
            verifyNext?.isSelected = sel
        }
        mobileTv?.setOnAfterTextChanged {
            val textString = mobileTv?.textString
            val textString1 = mAuthCode?.textString
            val sel = (textString?.isNotEmpty() ?: false) && (textString1?.isNotEmpty() ?: false)
            verifyNext?.isSelected = sel
        }

        // All four ids share this panel's onClick, which dispatches on the view id.
        intArrayOf(
            R.id.contact_sever,
            R.id.txt_mobile_verify_next,
            R.id.mCountryCode,
            R.id.btn_mobile_reg_code
        ).forEach {
            mContentView?.findViewById<View>(it)?.setOnClickListener(this)
        }
    }

    /**
     * The countdown is stopped on removal so it no longer updates the button after the panel
     * leaves its parent.
     */
    override fun removeAllFromParent() {
        super.removeAllFromParent()
        stopTimer()
    }

    /**
     * The panel is centered and stretched to the parent's full width, starting from the base
     * class's params.
     */
    override fun layoutParams(): FrameLayout.LayoutParams {
        val layoutParams = super.layoutParams()
        layoutParams.gravity = Gravity.CENTER
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        return layoutParams
    }

    override fun onClick(v: View?) {
        val vid = v?.id
        when (vid) {
            R.id.contact_sever -> {
                // DebouncingUtils ignores rapid repeat taps on the same view, so the service
                // screen is not opened twice.
                if (DebouncingUtils.isValid(v)) showContactSever()
            }
            R.id.mCountryCode -> {
                showCountryCod(v)
            }
            R.id.btn_mobile_reg_code -> {
                // An SMS code is requested only after the number passes the country-specific
                // check.
                if (checkMobile()) onVerify()
            }
            R.id.txt_mobile_verify_next -> {
                if (checkMobile() && checkMobile()) onLogIn()
            }
            else -> {

            }
        }
    }

    /**
     * 手机号注册登陆
     */
    fun onLogIn() {
        // The policy check runs before the code check, so a refused policy shows no code toast.
        if (onPolicyAgree?.invoke() == false) return
        if (!checkAuthCode()) return;

        onRegister()
    }

    private fun onRegister() {
        val truce = mAuthCode?.textString ?: ""
        val textString = mobileTv?.textString ?: ""

        // The login request carries the typed number, the typed code, the selected area code, and
        // the install channel, or an empty string when none is found.
        post("/mobile")
            .addParam("user", textString)
            .addParam("code", truce)
            .addParam("sms_area", mCurrentCountryCode.onCode)
            .addParam("inv", JChannelUtil.getChannel(mContext) ?: "")
            .asyncObj<AuthUser>(mContext, ModulesClazz(AuthUser::class.java)) {
                // On success the logged-in user ends the flow; failure shows the server message
                // and cancel shows a network-interruption hint.
                success {
                    onLogInUser(it)
                }
                failure {
                    ToastView.toastInfo(mContext, it.msg)
                }
                cancel {
                    ToastView.toastInfo(
                        mContext,
                        PritaTix37PlayerSdk.getContext()
                            .getString(R.string.let_ting_str_network_intgerruption_and_check__hint)
                    )
                }
            };
    }

    /**
     * The SMS request asks for a login-type code. The raw JSON reply goes to onVerifyPars.
     */
    private fun onVerify() {
        val textString = mobileTv?.textString ?: ""

        post("/sms")
            .addParam("user", textString)
            .addParam("type", "login")
            .addParam("sms_area", mCurrentCountryCode.onCode)
            .asyncJsonString(mContext) {
                successRaw {
                    // Any exception from parsing the reply is caught, logged, and shown as a
                    // connection-exception toast, so a malformed reply does not crash the panel.
                    try {
                        onVerifyPars(it)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ToastView.toastInfo(
                            mContext,
                            PritaTix37PlayerSdk.getContext()
                                .getString(R.string.let_ting_str_network_connection_exception)
                        )
                    }
                }
                failure {
                    ToastView.toastInfo(mContext, it.msg)
                }
                cancel {
                    ToastView.toastInfo(
                        mContext,
                        mContext.getString(R.string.let_ting_str_network_connection_exception)
                    )
                }
            }
    }

    private fun onVerifyPars(response: String) {
        // The button stays unclickable until onTheEnd or clear restores it, which blocks repeat
        // SMS requests during the countdown.
        getAuthCode?.isClickable = false
        // The countdown length comes from the reply's "time" field. If that field is missing or
        // not a number, optInt falls back to the integer resource. A reply that is not a JSON
        // object makes the JSONObject constructor throw, and the caller catches it.
        val t =
            JSONObject(response)
                .optInt(
                    "time",
                    PritaTix37PlayerSdk.getContext().resources.getInteger(R.integer.let_ting_base_waiting_time)
                )
                .toLong()
        startTimer(t)
    }

    private fun onWeb(title: String, url: String) {
        var userDealPanel = UserDealPanel(mContext, mParentView)
        userDealPanel.setWebUrl(url).addToParent(mContentView)
    }

    /**
     * 联系客服
     */
    private fun showContactSever() {
        PresentPackActivity.entryService(mContext)
    }

    private fun showCountryCod(v: View?) {
        var pop = CountryCodePanelPop(mContext)

        // The popup is sized from the input frame, with a width equal to the frame's width and an
        // anchor height of twice its height; a frame not yet laid out gives 0.
        pop.setW(mInputMobileFrame?.width ?: 0)
        pop.setMCurrentCountryCode(mCurrentCountryCode)
        pop.setAnchorHeight((mInputMobileFrame?.height ?: 0) * 2)

        // The label and the stored code are updated together, so later validation and requests use
        // the newly chosen country.
        pop.setCallback {
            tvCountryCode?.text = it.onCode
            mCurrentCountryCode = it
        }

        // The popup is destroyed when dismissed, so each tap builds a fresh CountryCodePanelPop.
        XPopup.Builder(mContext)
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
     *  开启倒计时
     */
    private fun startTimer(time: Long) {
        // The listeners are reattached on every start. The counter goes to onTimer, and completion
        // goes to onTheEnd.
        mJsTimer.setTimerListener(this)
        mJsTimer.setEndTimerListener(this)
        mJsTimer.setDuration(time)
        mJsTimer.setIsCountDown(true)
        mJsTimer.startTimer()
    }

    /**
     * 停止倒计时
     */
    private fun stopTimer() {
        mJsTimer.stopTimer()
    }

    /**
     * Resets the panel for reuse: it cancels any countdown, makes the code button clickable again
     * and empties both fields.
     */
    fun clear() {
        stopTimer()
        getAuthCode?.isClickable = true
        mobileTv?.setText("")
        mAuthCode?.setText("")
    }

    override fun onTimer(counter: Long) {
        // Each tick writes the remaining count into the button's countdown text.
        getAuthCode?.text = PritaTix37PlayerSdk.getContext().getString(
            R.string.let_ting_str_reget_verification_code_count_down,
            (counter).toString()
        )
    }

    /**
     * When the countdown ends, the button becomes clickable again and shows the re-get text.
     */
    override fun onTheEnd() {
        getAuthCode?.isClickable = true
        getAuthCode?.setText(R.string.let_ting_str_reget)
    }


    /**
     * Like removeAllFromParent, this stops the countdown so a removed panel stops receiving ticks.
     */
    override fun removeFromParent() {
        super.removeFromParent()
        stopTimer()
    }
}
