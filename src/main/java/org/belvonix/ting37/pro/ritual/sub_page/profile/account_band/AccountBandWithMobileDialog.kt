/*
 * Shows a dialog that binds a mobile number to the account in two requests: the code button checks
 * the number and posts it to "/sms", then the bind button posts the number and the received code
 * to "/bind". The country picker swaps mCurrentCountryCode, which sets both the validation rule
 * and the sms_area sent with "/sms". A good "/sms" reply starts mJsTimer, and the dialog, acting
 * as its listener, shows the countdown and then re-enables the code button. Callers hear the
 * outcome through isBindOver.
 */
package org.belvonix.ting37.pro.ritual.sub_page.profile.account_band

import android.os.Bundle
import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.blankj.utilcode.util.DebouncingUtils
import com.blankj.utilcode.util.RegexUtils
import com.example.game.network.callback.cancel
import com.example.game.network.callback.failure
import com.example.game.network.callback.successRaw
import com.example.game.network.ext.post
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition

import java.util.Locale

import org.json.JSONObject
import org.belvonix.ting37.pro.R
import org.belvonix.ting37.pro.bas.helper.ToastView
import org.belvonix.ting37.pro.bas.helper.hideSysUI
import org.belvonix.ting37.pro.bas.helper.timer.EndTimerListener
import org.belvonix.ting37.pro.bas.helper.timer.ITimerListener
import org.belvonix.ting37.pro.bas.helper.timer.TimerDelegate
import org.belvonix.ting37.pro.bas.widgets.EditTextWithDelete
import org.belvonix.ting37.pro.helper.KKUtil
import org.belvonix.ting37.pro.helper.calling_code.CountryCodePanelPop
import org.belvonix.ting37.pro.helper.calling_code.CountryCodingV2
import org.belvonix.ting37.pro.joint.PritaTix37PlayerSdk

/**
 * Implements both timer listener interfaces so that startTimer can register this dialog as
 * mJsTimer's tick and end callback.
 */
class AccountBandWithMobileDialog : DialogFragment(), ITimerListener,
    EndTimerListener {

    companion object {

        /**
         * The Bundle is attached empty, and nothing in the dialog reads arguments.
         */
        fun newInstance() = AccountBandWithMobileDialog().apply {
            val bundle = Bundle()
            arguments = bundle
        }
    }

    private var mAuthCode: TextView? = null
    private var mAuthCodeInput: EditTextWithDelete? = null
    private var mobileBanding: Button? = null
    private var mobileTvInput: EditTextWithDelete? = null
    private var mobileTvInputFrame: View? = null
    /**
     * Invoked with true after a successful "/bind" and with false from onDismiss. Because success
     * then calls dismiss(), a listener receives true followed by false.
     */
    var isBindOver: ((Boolean) -> Unit)? = null


    private var mCountryCode: TextView? = null
    /**
     * Starts from KKUtil's current code and is replaced only by the picker callback. Its code
     * decides which branch checkMobile takes and is sent as sms_area.
     */
    private var mCurrentCountryCode: CountryCodingV2 = KKUtil.createCurrentCountryCode()

    /**
     * Holds the "type" field of the last "/sms" reply.
     */
    private var mType: String = ""
    private var mJsTimer: TimerDelegate = TimerDelegate.newInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.Account_Band_With_Mobile_Dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.let_ting_july_account_band_with_mobile_pop,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mobileBanding = view.findViewById<Button>(R.id.btn_mobile_banding)
        mobileTvInputFrame = view.findViewById<View>(R.id.mInputMobileFrame)
        mCountryCode = view.findViewById<TextView>(R.id.tvCountryCode)
        mAuthCode = view.findViewById<TextView>(R.id.btn_mobile_reg_code)
        mAuthCodeInput = view.findViewById<EditTextWithDelete>(R.id.edt_mobile_reg_et)
        mobileTvInput = view.findViewById<EditTextWithDelete>(R.id.mobileTv)

        // A tap anywhere on the root view closes the dialog, which runs onDismiss.
        view.setOnClickListener { dismiss() }

        mCountryCode?.text = mCurrentCountryCode.onCode
        mCountryCode?.setOnClickListener { v: View ->
            if (DebouncingUtils.isValid(v)) {
                showCountryCod()
            }
        }

        // onVerify is sent only after checkMobile passes, and a failed check has already shown its
        // own toast.
        mAuthCode?.setOnClickListener { v: View ->
            if (DebouncingUtils.isValid(v) && checkMobile()) {
                onVerify()
            }
        }

        // onBanding does no checks of its own. It relies on onAfterTextChanged having enabled this
        // button only when both fields hold text.
        mobileBanding?.setOnClickListener { v: View ->
            if (DebouncingUtils.isValid(v)) {
                onBanding()
            }
        }

        // Despite its name, countryCode holds the phone input text. For example, number
        // "13800000000" with an empty code gives false, so the bind button stays disabled until
        // both strings are non-empty.
        val onAfterTextChanged: () -> Unit = {
            val countryCode: String? = mobileTvInput?.textString ?: ""
            val verCode: String? = mAuthCodeInput?.textString ?: ""
            mobileBanding?.isEnabled = countryCode?.let { countryCodeT ->
                verCode?.let { verCodeT ->
                    countryCodeT.isNotEmpty() && verCodeT.isNotEmpty()
                }
            } ?: false
        }

        mobileTvInput?.editor?.setOnAfterTextChanged {
            onAfterTextChanged()
        }
        mAuthCodeInput?.editor?.setOnAfterTextChanged {
            onAfterTextChanged()
        }
    }

    /**
     * For region "CN" the number must match RegexUtils.isMobileExact, while any other region only
     * needs a non-empty number. Each failing case shows a different toast and returns false.
     */
    private fun checkMobile(): Boolean {
        val mobileTv = mobileTvInput?.textString ?: ""
        if (mCurrentCountryCode.code == Locale.CHINA.country) {
            return if (RegexUtils.isMobileExact(mobileTv)) {
                true
            } else {
                ToastView.toastInfo(
                    PritaTix37PlayerSdk.context,
                    PritaTix37PlayerSdk.context.getString(R.string.let_ting_str_illegal_phone_number_hint)
                )
                false
            }
        } else {
            return if (mobileTv.isEmpty()) {
                ToastView.toastInfo(
                    PritaTix37PlayerSdk.context,
                    PritaTix37PlayerSdk.context.getString(R.string.let_ting_str_illegal_phone_number_hint_1)
                )
                false
            } else {
                true
            }
        }

    }

    override fun onStart() {
        super.onStart()
        // Runs in onStart because the dialog window exists by then, so the theme helper can apply
        // window settings.
        DialogHelper.setDialogTheme(dialog?.window)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // 隐藏系统 UI
        try {
            // requireActivity() throws when the fragment is no longer attached, so it is caught
            // here to let the rest of the dismissal steps run.
            requireActivity().hideSysUI()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Stops the countdown so onTimer no longer writes to mAuthCode after the dialog is gone.
        stopTimer()
        isBindOver?.let {
            it(false)
        }
    }

    private fun onBanding() {
        val mobileTv: String = mobileTvInput?.textString ?: ""
        val verCode: String = mAuthCodeInput?.textString ?: ""
        // Sends only the number and the code, without sms_area, unlike the "/sms" request.
        post("/bind").addParam("user", mobileTv)
            .addParam("code", verCode)
            .asyncJsonString(requireActivity(), true) { result ->
                successRaw(result) {
                    ToastView.toastInfo(
                        PritaTix37PlayerSdk.context,
                        PritaTix37PlayerSdk.context.getString(R.string.let_ting_str_binding_success_hint)
                    )
                    isBindOver?.invoke(true)
                    dismiss()
                }
                failure(result) {
                    ToastView.toastInfo(PritaTix37PlayerSdk.context, it.msg)
                }
                cancel(result) {
                    ToastView.toastInfo(
                        PritaTix37PlayerSdk.context,
                        PritaTix37PlayerSdk.context.getString(R.string.let_ting_str_network_connection_exception)
                    )
                }
            }
    }

    private fun onVerify() {
        val mobileTv: String = mobileTvInput?.textString ?: ""
        post("/sms").addParam("user", mobileTv)
            .addParam("type", "bind")
            .addParam("sms_area", mCurrentCountryCode.code)
            .asyncJsonString(requireActivity()) { result ->
                successRaw(result) {
                    // A malformed reply makes the JSONObject constructor throw. The error is
                    // caught and shown with the same toast used for network problems.
                    try {
                        onVerifyPars(it)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ToastView.toastInfo(
                            PritaTix37PlayerSdk.context,
                            PritaTix37PlayerSdk.context
                                .getString(R.string.let_ting_str_network_connection_exception)
                        )
                    }
                }
                failure(result) {
                    ToastView.toastInfo(PritaTix37PlayerSdk.context, it.msg)
                }
                cancel(result) {
                    ToastView.toastInfo(
                        PritaTix37PlayerSdk.context,
                        PritaTix37PlayerSdk.context.getString(R.string.let_ting_str_network_connection_exception)
                    )
                }
            }
    }

    private fun onVerifyPars(resultData: String) {
        // While the countdown runs, the code button ignores taps and the bind button accepts them;
        // onTheEnd reverses both.
        mAuthCode?.isClickable = false
        mobileBanding?.isClickable = true

        val jo = JSONObject(resultData)
        // optInt yields 0 when "time" is missing, and that value becomes the countdown duration.
        val time = jo.optInt("time").toLong()
        mType = jo.optString("type")
        startTimer(time)
    }


    /**
     * 国家/地区 选择
     */
    private fun showCountryCod() {
        val ctxContextThemeWrapper: Context = requireContext()

        CountryCodePanelPop(ctxContextThemeWrapper).also {
            // Matches the popup width to the input frame. The width is 0 if the frame has not been
            // laid out yet.
            it.w = mobileTvInputFrame?.width ?: 0
            it.mCurrentCountryCode = mCurrentCountryCode
            // Updates the shown label and the stored code together, so the next checkMobile call
            // and "/sms" request use the new region.
            it.callback = {
                mCountryCode?.text = it.onCode
                mCurrentCountryCode = it
            }
            val mContextThemeWrapper = ctxContextThemeWrapper
            // Opens the picker from the right side without a dimmed background, and the popup is
            // destroyed when it closes.
            XPopup.Builder(mContextThemeWrapper)
                .hasShadowBg(false)
                .hasBlurBg(false)
                .hasStatusBarShadow(true)
                .hasNavigationBar(false)
                .isDestroyOnDismiss(true)
                .moveUpToKeyboard(false)
                .popupPosition(PopupPosition.Right)
                .asCustom(it)
                .show()
        }
    }


    /**
     * Both listeners are set before startTimer, so the first tick already reaches onTimer.
     */
    private fun startTimer(time: Long) {
        mJsTimer.timerListener = this
        mJsTimer.endTimerListener = this
        mJsTimer.setDuration(time)
        mJsTimer.setIsCountDown(true)
        mJsTimer.startTimer()
    }

    private fun stopTimer() {
        mJsTimer.stopTimer()
    }

    /**
     * Puts the remaining counter into the code button text on each tick.
     */
    override fun onTimer(counter: Long) {
        mAuthCode?.text = PritaTix37PlayerSdk.context.getString(
            R.string.let_ting_str_reget_verification_code_count_down, counter.toString()
        )
    }

    /**
     * Restores the code button so a new SMS can be requested, blocks the bind button, and resets
     * the label.
     */
    override fun onTheEnd() {
        mAuthCode?.isClickable = true
        mobileBanding?.isClickable = false
        mAuthCode?.setText(R.string.let_ting_str_reget)
    }
}
