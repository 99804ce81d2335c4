/*
 * Declares the contract a payment helper follows, generic in N, the type of channel-list data it
 * fetches. Callers set it up from an Activity, attach a result listener, then pay or query orders.
 * Channel lists arrive through callbacks rather than a return value.
 */
package org.belvonix.ting37.pro.bas.playing

import android.app.Activity
import android.content.Context
import org.belvonix.ting37.pro.bas.model.deal_param.PlayingParam

interface TransactHelperIdeal<N> {

    // 初始化支付方式
    fun init(activity: Activity?)

    // 订单查询
    fun queryHistoryOrder(activity: Activity?, ignoredConsumed: Boolean)

    // 支付
    fun toPay(mContext: Context?,mParam: PlayingParam?)

    fun isImmediacyToPay():Boolean

    // 支付结果监听
    fun setPlayResultListener(playResultListener: OnTransactResultListener?)

    fun getPlayResListener(): OnTransactResultListener?

    fun onPayIngVersion(mVersion:Int)

    fun onDestroy()

    /**
     * Reports asynchronously, so mISuccess gets the data of type N, or mIError gets an integer
     * code and a message.
     */
    fun getPayListChanel(
        mParam: PlayingParam?,
        mISuccess: (N)->Unit,
        mIError: (code:Int,msg:String)->Unit
    )

}
