package org.belvonix.ting37.pro.annex.trade.model


/** /payments：可用的支付方式 */
class PayBeanList(val list: List<AndroidTransactBeanListItem>? = null)
