/*
 * Extends the order-query view model with two observable flags, both starting false.
 */
package com.taltanix.sdk.pay.web.ui.pay

import androidx.lifecycle.MutableLiveData
import com.taltanix.sdk.pay.web.ui.query.QueryVM

/** 支付页：支付宝跳转中（loading）、等待微信返回（wxPending）；返回后查单 */
class PayOrderVM : QueryVM() {
    val loading = MutableLiveData(false)
    val wxPending = MutableLiveData(false)
}
