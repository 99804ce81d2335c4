package org.belvonix.ting37.pro.annex.trade.model

import org.belvonix.ting37.pro.bas.playing.TransactBean

/** /payments：可用的支付方式 */
class PayBeanList(val list: List<TransactBean.NorTransactBeanListItem>? = null)
