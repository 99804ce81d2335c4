/*
 * Singleton payment helper that loads pay channels, sends a pay order, and routes the server's
 * answer to a web view panel, an external browser, or a native paying activity. toPay stores the
 * PlayingParam in mParam. onPay keeps the parsed /pay response in payingToOrder, and onParsePay
 * reads it to pick a route. Each in-app route first calls onPayResulting, which registers one
 * result launcher on the activity's registry. Its callback turns the returned extras into listener
 * calls. The listener should be set before toPay, and the context must be an AppCompatActivity.
 * onDestroy clears per-payment state and unregisters the launcher.
 */
package org.belvonix.ting37.pro.annex.trade

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.appcompat.app.AppCompatActivity

import com.blankj.utilcode.util.GsonUtils
import com.example.game.network.callback.cancel
import com.example.game.network.callback.failure
import com.example.game.network.callback.success
import com.example.game.network.callback.successRaw
import com.example.game.network.entiy.ModulesClazz
import com.example.game.network.ext.getReq
import com.example.game.network.ext.post

import kotlin.jvm.JvmStatic

import org.json.JSONObject
import org.belvonix.ting37.pro.R
import org.belvonix.ting37.pro.annex.extra.ByAndroidPayingActivity
import org.belvonix.ting37.pro.annex.trade.model.PayBeanList
import org.belvonix.ting37.pro.annex.trade.ui.PayWebViewActivityPanel
import org.belvonix.ting37.pro.bas.helper.ToastView
import org.belvonix.ting37.pro.bas.model.deal_param.PlayingParam
import org.belvonix.ting37.pro.bas.playing.OnTransactResultListener
import org.belvonix.ting37.pro.bas.playing.TransactHelperIdeal
import org.belvonix.ting37.pro.joint.PritaTix37PlayerSdk

class PayAid private constructor() : TransactHelperIdeal<PayBeanList>{

    companion object {
        /**
         * TAG is also the registry key in onPayResulting.
         */
        private const val TAG: String = "PayingViewHolderPayHelper"
        private var mPayHelper: PayAid? = null

        /**
         * PayIngContact 返回结果中携带结果码的键
         */
        private const val PAYING_CONTACT_RESULT_CODE: String = "PayIngContactResultCode"

        // 单例模式，保证只存在一个PayAid对象
        @JvmStatic
        fun getInstance(): PayAid {
            if (null != mPayHelper) {
                return mPayHelper as PayAid
            }
            mPayHelper = PayAid()
            return mPayHelper as PayAid
        }
    }

    /**
     * Created lazily by onPayResulting and reused for every launch until onDestroy unregisters it.
     */
    private var mPayResult: ActivityResultLauncher<Intent>? = null

    private var mParam: PlayingParam? = null

    private var mPlayResultListener: OnTransactResultListener? = null

    /**
     * Set from the raw /pay response body and read only by onParsePay.
     */
    private var payingToOrder: JSONObject? = null

    /**
     * 直接透传 Intent，并在返回结果中附带 resultCode
     */
    class PayIngContact : ActivityResultContract<Intent, Intent>() {
        override fun createIntent(context: Context, input: Intent): Intent {
            return input
        }

        /**
         * A missing result intent is replaced by an empty one, so the callback always gets an
         * Intent that carries the result code.
         */
        override fun parseResult(resultCode: Int, intent: Intent?): Intent {
            return (intent ?: Intent()).apply { putExtra(PAYING_CONTACT_RESULT_CODE, resultCode) }
        }
    }

    override fun setPlayResultListener(playResultListener: OnTransactResultListener?) {
        this.mPlayResultListener = playResultListener
    }

    override fun init(activity: Activity?) {

    }

    /**
     * A null param is ignored. A null context skips paying, but the param is still stored. The
     * "custom" type skips the /pay request and opens a web page directly.
     */
    override fun toPay(mContext: Context?, mParam: PlayingParam?) {
        if (null == mParam) {
            return
        }
        this.mParam = mParam
        if ("custom" == mParam.payType) {
            mContext?.let {
                onCustomPay(it)
            }
        } else {
            mContext?.let {
                onPay(it)
            }
        }
    }

    /**
     * A cancelled request is reported to mIError as code -1 with an empty message.
     */
    override fun getPayListChanel(
        mParam: PlayingParam?,
        mISuccess: (PayBeanList) -> Unit,
        mIError: (Int, String) -> Unit,
    ) {
        "/payments".post()
            .addParam("money", mParam?.money ?: "")
            .asyncObj(model = ModulesClazz(PayBeanList::class.java)) {
                success {
                    mISuccess(it)
                }
                failure {
                    mIError(it.code, it.msg)
                }
                cancel {
                    mIError(-1, "")
                }
            }
    }

    override fun getPlayResListener(): OnTransactResultListener? {
        return mPlayResultListener
    }

    override fun isImmediacyToPay(): Boolean {
        return false;
    }

    override fun onPayIngVersion(mVersion: Int) {

    }

    override fun queryHistoryOrder(activity: Activity?, ignoredConsumed: Boolean) {

    }

    /**
     * Parse errors go to onResult(false, ...). Network failure and cancel only hide the dialog and
     * show a toast, without calling onResult.
     */
    private fun onPay(mContext: Context) {
        val aid = this
        "/pay".post()
            .addParams(mParam?.toMap())
            .asyncJsonString {
                successRaw {
                    try {
                        payingToOrder = JSONObject(it)
                        onParsePay(mContext)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        aid.mPlayResultListener?.onResult(false,mContext.getString(R.string.let_ting_data_exception))
                    }

                }
                failure {
                    aid.mPlayResultListener?.onShowDialog(false)
                    ToastView.toastInfo(mContext, it.msg)
                }
                cancel {
                    aid.mPlayResultListener?.onShowDialog(false)
                    ToastView.toastInfo(
                        mContext,
                        mContext.getString(R.string.let_ting_str_network_connection_exception)
                    )
                }
            }
    }

    /**
     * onPayResulting runs first so the launcher exists. The page URL is built from the param map,
     * with an empty referer.
     */
    private fun onCustomPay(mContext: Context) {
        this.onPayResulting(mContext)
        this.mPayResult?.let {
            it.launch(
                PayWebViewActivityPanel.createIntent(
                    mContext,
                    "",
                    "custom",
                    "/conversion?/conversion.html".getReq().addParams(mParam?.toMap()).toUrlString(),
                    false
                )
            )
        }
    }

    /**
     * Missing JSON keys default to "". Example: mode "alipay" goes to entryAndroidPay with the
     * whole JSON, "webview" opens the panel with url and referer, and "browser" opens url
     * externally. Any other mode does nothing.
     */
    private fun onParsePay(mContext: Context) {
        if (payingToOrder == null) {
            return;
        }
        // For "yxpay", success is reported at once without reading the response.
        if ("yxpay" == mParam?.payType) {
            mPlayResultListener?.onResult(
                true,
                PritaTix37PlayerSdk.getContext().getString(R.string.let_ting_str_pay_success_hint)
            )
            return;
        }
        val mode = payingToOrder?.optString("mode", "") ?: ""
        val url = payingToOrder?.optString("url", "") ?: ""
        val referer = payingToOrder?.optString("referer", "") ?: ""
        // The native modes are checked before the when, so they never reach the webview or browser
        // branches.
        if (checkLeve1(mode)) {
            entryAndroidPay(mContext, payingToOrder.toString())
            return;
        }
        when (mode) {
            "webview" -> {
                this.onPayResulting(mContext)
                this.mPayResult?.let {
                    it.launch(
                        PayWebViewActivityPanel.createIntent(
                            mContext,
                            referer,
                            mParam?.payType ?: "",
                            url,
                            false
                        )
                    )
                }
            }
            "browser" -> {
                val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                // If no installed app can open the URL, a toast is shown instead. The listener is
                // not told.
                if (browserIntent.resolveActivity(mContext.packageManager) != null) {
                    mContext.startActivity(browserIntent)
                } else {
                    ToastView.toastInfo(
                        PritaTix37PlayerSdk.getContext(),
                        PritaTix37PlayerSdk.getContext().getString(R.string.let_ting_str_url_error_and_retry_hint)
                    )
                }
            }
        }
    }

    /**
     * Exact, case-sensitive match against four mode names.
     */
    private fun checkLeve1(payMode: String): Boolean {
        val modes = arrayOf<String>("zfypay", "alipay", "miniprogram", "heepay")
        for (mode in modes) {
            if (mode == payMode) {
                return true
            }
        }
        return false;
    }

    /**
     * Sends the activity a JSON object holding two strings, for example
     * {"payType":"alipay","dataJson":"{...order...}"}, where dataJson is the whole /pay response
     * text.
     */
    private fun entryAndroidPay(mContext: Context, dataJson: String) {
        this.onPayResulting(mContext)
        if (this.mPayResult != null) {
            val data: MutableMap<String, String> = HashMap()
            data["payType"] = mParam?.payType ?: ""
            data["dataJson"] = dataJson
            mPayResult?.let {
                it.launch(
                    ByAndroidPayingActivity.createIntent(
                        mContext,
                        GsonUtils.toJson(data)
                    )
                )
            }
        }
    }

    /**
     * 执行支付返回结果操作
     *
     * @param mContext 上下文获得，Intent传递
     */
    private fun onPayResulting(mContext: Context) {
        val aid = this
        // The cast throws ClassCastException when the context is not an AppCompatActivity.
        val activity = mContext as AppCompatActivity
        // Registering on the registry directly is not tied to a lifecycle, so it stays active
        // until onDestroy unregisters it. Later calls from another activity reuse this first
        // launcher.
        if (null == this.mPayResult) {
            this.mPayResult = activity.activityResultRegistry.register(
                TAG, PayIngContact()
            ) { mIntent ->
                //用于存储是否成功
                val success = mIntent.getBooleanExtra("PayWebViewResult", false)
                // A back flag wins over the success flag: onVanish is called and onResult is not.
                if (mIntent.getBooleanExtra("PAY_WEB_VIEW_BACK", false)) {
                    aid.mPlayResultListener?.onVanish()
                    return@register
                }

                // If the result extra is absent, success is false and the fail message is sent.
                val mPayResultMsg = mContext.getString(if (success) R.string.let_ting_str_pay_success_hint else R.string.let_ting_str_pay_fail_hint);

                aid.mPlayResultListener?.onResult(success, mPayResultMsg)
            }
        }
    }

    /**
     * The listener is kept. Only the param, the order JSON and the launcher are cleared.
     */
    override fun onDestroy() {
        mParam = null
        payingToOrder = null
        if (mPayResult != null) {
            mPayResult?.unregister()
            mPayResult = null
        }
    }
}
