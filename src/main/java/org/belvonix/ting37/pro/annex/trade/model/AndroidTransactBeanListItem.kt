/*
 * Payment-method item that also carries the voucher chosen for it. @Transient keeps mVouchers out
 * of Gson serialisation.
 */
package org.belvonix.ting37.pro.annex.trade.model

import org.belvonix.ting37.pro.bas.playing.TransactBean
import org.belvonix.ting37.pro.playing.pop.VouchersItem

/** /payments 的一种支付方式，带上在代金券弹窗里选中的代金券 */
class AndroidTransactBeanListItem : TransactBean.NorTransactBeanListItem() {
    @Transient
    var mVouchers: VouchersItem? = null
}
