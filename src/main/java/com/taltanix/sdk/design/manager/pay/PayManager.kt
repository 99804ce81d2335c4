package com.taltanix.sdk.design.manager.pay

import androidx.core.os.bundleOf
import androidx.transition.TransitionBridge

import com.taltanix.nav.UIRouter
import com.taltanix.sdk.base.code.CODES
import com.taltanix.sdk.base.ext.getStringRes
import com.taltanix.sdk.base.ext.runOnUiThread
import com.taltanix.sdk.base.ext.toast
import com.taltanix.sdk.base.model.api.ApiException
import com.taltanix.sdk.design.channel.ext.toMap
import com.taltanix.sdk.design.game.parse.SendResult
import com.taltanix.sdk.design.logger.ext.writePayLog
import com.taltanix.sdk.design.manager.R
import com.taltanix.sdk.design.manager.channel.ActionsManager
import com.taltanix.sdk.design.manager.init.InitManager
import com.taltanix.sdk.design.manager.login.LoginManager
import com.taltanix.sdk.livebus.LiveEventBus

import org.json.JSONObject

/**
 *Description:支付管理类，负责打开支付流程、通知游戏支付结果
 */
object PayManager{

    private const val TAG = "PayManager"
    /** 支付订阅者 [IPayment] */
    @JvmStatic
    var pay: IPayment? = null

    /** 订单号 */
    @JvmStatic
    private var orderNum: String? = null

    /** 下单详细参数 */
    @JvmStatic
    private var orderDetail: String? = null


    /**
     * 拉起支付流程
     * @param params 支付流程的携带数据
     * @param iInit 支付订阅者
     */
    @JvmStatic
    fun openPay(params: PayParams, iInit: IPayment) {
        openPayWithParams(
            SendResult.obtain(
                msg = null,
                action = ActionsManager.ACTION_ZF.action,
                data = params.toMap()
            ).toJson(), iInit
        )
    }

    /**
     * 拉起支付流程
     * @param channel 支持场景的章节名
     * @param params 支付流程的携带数据
     * @param iInit 支付订阅者
     */
    @JvmStatic
    fun openPay(channel: String = "pay-web", params: PayParams, iInit: IPayment) {
        openPayWithParams(
            SendResult.obtain(
                msg = null,
                action = ActionsManager.ACTION_ZF.action,
                channel = channel,
                data = params.toMap()
            ).toJson(), iInit
        )
    }

    /**
     * 拉起支付流程
     * @param params 支付流程的携带数据
     * @param iInit 支付订阅者
     */
    @JvmStatic
    fun openPayWithParams(params: String, iInit: IPayment) {
        // Replaces any earlier subscriber, so a failure reported by startPayOnlyOnce goes to
        // whoever called openPay last.
        pay = iInit
        // The JSON built by the two openPay overloads, or the caller's own string, is passed on
        // unchanged to the native side, which runs the pay flow.
        TransitionBridge.sendToNative(params)
    }

    /**
     * 支付下单成功后 记录订单号与下单详情
     * @param code 订单结果code
     * @param msg  订单结果描述
     * @param orderNo 订单号
     * @param detail 下单其他参数
     */
    @JvmStatic
    @JvmOverloads
    fun notifyOrderNo(
        code: Int = CODES.CODE_SUCCESS.code,
        msg: String? = null,
        orderNo: String? = "",
        detail: String? = null
    ) {
        // These are kept so that later success or failure notices can fall back to this order
        // number and detail when their caller passes none.
        orderNum = orderNo
        orderDetail = detail
        writePayLog { "支付 -> 下单成功 ->orderNo:$orderNo" }
    }

    /**
     * 通知支付失败
     * @param code 代表正常走完通知的结果
     * @param msg  代表正常通知的返回
     * @param sandbox 支付时所使用的环境
     */
    @JvmStatic
    fun notifyPayFailedOnlyOnce(
        code: Int = 500,
        pop: Boolean = true,
        notifyEngine: Boolean = true,
        msg: String? = null,
        orderNo: String? = null,
        detail: String? = null,
        sandbox: Int = 0,
        popBefore: ((StringBuilder) -> Unit)? = null,
        payFailPopAfter: ((StringBuilder) -> Unit)? = null
    ) {
        // Each step taken appends to this builder, and the whole trail is written to the pay log
        // once at the end.
        val sb = StringBuilder("支付失败->")
        popBefore?.invoke(sb)
        // If the stored detail parses as JSON, it gains a sandbox field and replaces this value;
        // for example {"sku":"a"} with sandbox 1 becomes {"sku":"a","sandbox":1}. If it does not
        // parse, the detail passed in becomes the stored detail.
        var newDetail = detail
        try {
            val e = JSONObject(orderDetail)

                e.put("sandbox", sandbox)
                newDetail = e.toString()

        } catch (_: Exception) {
        }
        orderDetail = newDetail
        if (notifyEngine) {
            sb.append("->通知游戏:code=$code,msg=$msg ->")
            // An explicit orderNo wins; otherwise the number saved by notifyOrderNo is sent.
            payResult(code, msg, orderNo ?: orderNum, orderDetail)
        }

        if (pop) {
            // Posting true on this bus key asks listeners to close every open page.
            LiveEventBus.get("POPUP_ALL_STACK", Boolean::class.javaObjectType).post(true)
            sb.append("清除所有页面")
        }

        // Runs after the popup step, so this callback can append text that follows the popup text
        // in the log.
        payFailPopAfter?.invoke(sb)

        reportInfo(sb.toString())
    }

    /**
     * 通知支付成功
     * @param msg  代表正常通知的返回
     * @param orderNo  支付成功带回的订单号
     * @param clearAll  是否所有页面出站
     */
    @JvmStatic
    fun notifyPaySucOnlyOnce(
        msg: String? = null,
        orderNo: String? = null,
        clearAll: Boolean = true,
        notifyEngine: Boolean = true,
        sandbox: Int = 0,
        paySuccess: ((StringBuilder) -> Unit)? = null
    ) {

        val sb = StringBuilder("支付成功->")
        paySuccess?.invoke(sb)


        sb.append("->")
        if (notifyEngine) {
            try {
                // The sandbox value is merged only when the game is notified. If the stored detail
                // does not parse, it stays as it was.
                val e = JSONObject(orderDetail)
                e.put("sandbox", sandbox)
                orderDetail = e.toString()
            } catch (_: Exception) {
            }
            // Success always carries CODE_SUCCESS. The order number follows the same fallback as
            // the failure path.
            payResult(CODES.CODE_SUCCESS.code, msg, orderNo ?: orderNum, orderDetail)
            sb.append("通知游戏->")
        }

        if (clearAll) {
            LiveEventBus.get("POPUP_ALL_STACK", Boolean::class.javaObjectType).post(true)
            sb.append("清除所有页面")
        }

        reportInfo(sb.toString())
    }


    /**
     * 给游戏本身发送支付结果的通知
     * @param code 订单结果code
     * @param msg  订单结果描述
     * @param orderNo 订单号
     * @param detail 下单其他参数
     */
    @JvmStatic
    @JvmOverloads
    fun payResult(
        code: Int = CODES.CODE_SUCCESS.code,
        msg: String? = null,
        orderNo: String? = "",
        detail: String? = "",
    ) {
        // The game receives the pay action with the given code and msg, and a data object that
        // holds orderNo and ext.
        TransitionBridge.sendToScript(
            SendResult.obtain(
                code = code, msg = msg,
                action = ActionsManager.ACTION_ZF.action, data = JSONObject().apply {
                    put("orderNo", orderNo)
                    try {
                        // A null detail puts null, which leaves no ext key in org.json. A detail
                        // that is not valid JSON throws, and the exception is swallowed, so ext is
                        // left out as well.
                        put("ext", if (detail != null) JSONObject(detail) else null)
                    } catch (_: Exception) {
                    }
                }

            ).toJson()
        )

    }


    /***
     * 发送支付信息的上报
     * @param content 上报的sb内容
     */
    @JvmStatic
    private fun reportInfo(content: String) {
        writePayLog { content }
    }

    /**
     * 支付统一入口
     * @param params rn的支付参数
     * @param selfZf 是否启动自有支付
     * @param startPay 外部的支付行为
     */
    @JvmStatic
    fun startPayOnlyOnce(params: JSONObject, selfZf: Boolean = false, startPay: (() -> Unit)? = null) {

            // Init is checked before login. Either failure shows a toast, reports to the stored
            // subscriber (if one exists) and stops before any order state is touched.
            if (!InitManager.isInitSuccess()) {
                toast(R.string.wanfeng_init_uncompleted)
                pay?.payError(ApiException(CODES.CODE_CANCELD.code, R.string.wanfeng_init_uncompleted.getStringRes()))
                return
            }
            if (LoginManager.isLogout()) {
                toast(R.string.wanfeng_login_uncomplete)
                pay?.payError(Exception(R.string.wanfeng_login_uncomplete.getStringRes()))
                return
            }
            // A new pay starts: drop the last order's number and detail, so this pay's result carries only its own.
            orderNum = null; orderDetail = null
            val sb= StringBuilder("支付开始调用->")
            // Navigation and the external start need the UI thread. The log line is written only
            // after one of them has run.
            runOnUiThread {
                // Own pay opens the pay_web_buy route with the params as a string. Otherwise the
                // caller's startPay runs, and if it is null nothing is started but the log still
                // says third-party pay.
                if(selfZf){
                    UIRouter.navigate("pay_web_buy", bundleOf("payParams" to params.toString()))
                    sb.append("启动自有支付")
                }else{
                    startPay?.invoke()
                    sb.append("启动三方支付")
                }
                reportInfo(sb.toString())
            }


    }
}
