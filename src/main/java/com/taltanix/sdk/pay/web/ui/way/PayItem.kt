/*
 * Mutable holder for one pay way, with empty or zero defaults; the list page submits its configId
 * and orderNo on a click.
 */
package com.taltanix.sdk.pay.web.ui.way

/** 支付方式列表的一项（下单返回的 zfList，带订单号） */
class PayItem {
    var name: String = ""
    var icon: String = ""
    var alias: String = ""
    var configId: Int = 0
    var type: Int = 0
    var orderNo: String = ""
}
