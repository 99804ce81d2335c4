package org.belvonix.ting37.pro.playing.view_panel

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.ListView
import android.widget.TextView
import com.android.billingclient.api.BillingClient
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import org.belvonix.ting37.pro.R
import org.belvonix.ting37.pro.annex.trade.PayAid
import org.belvonix.ting37.pro.annex.trade.model.AndroidTransactBeanListItem
import org.belvonix.ting37.pro.bas.helper.ToastView
import org.belvonix.ting37.pro.bas.helper.listview_adapter.CommonListviewAdapter
import org.belvonix.ting37.pro.bas.helper.listview_adapter.ListviewViewHolder
import org.belvonix.ting37.pro.bas.model.deal_param.PlayingParam
import org.belvonix.ting37.pro.bas.playing.OnTransactResultListener
import org.belvonix.ting37.pro.bas.playing.TransactBean
import org.belvonix.ting37.pro.bas.widgets.abs_view_panel.AbsViewPanel
import org.belvonix.ting37.pro.bas.widgets.abs_view_panel.ViewPanelRootView
import org.belvonix.ting37.pro.bas.widgets.loading_layout.LoadingLayout
import org.belvonix.ting37.pro.joint.PritaTix37PlayerSdk
import org.belvonix.ting37.pro.playing.pop.VouchersListPop

/**
 * 支付页：订单信息、/payments 的支付方式（可选代金券），立即支付交给 PayAid（谷歌支付走 billing），
 * 结果通知 PlayingListener 后关闭支付页
 */
class PaymentViewPanel(context: Context, mParentView: ViewPanelRootView) : AbsViewPanel(context, mParentView),
    OnTransactResultListener {

    private lateinit var mParam: PlayingParam
    private val mItems = mutableListOf<AndroidTransactBeanListItem>()
    private var mSelected: AndroidTransactBeanListItem? = null
    private var mAdapter: CommonListviewAdapter<AndroidTransactBeanListItem>? = null

    fun setParam(param: PlayingParam) {
        mParam = param
    }

    override fun getLayoutId(): Int = R.layout.let_ting_july_pay_view_panel

    override fun initView() {
        // 上一次支付页登记的结果回调作废，本页重新登记
        PayAid.getInstance().onDestroy()
        PayAid.getInstance().setPlayResultListener(this)
        view<TextView>(R.id.mPayInfo).text = mParam.info
        view<TextView>(R.id.mPayMoney).text = mContext.getString(R.string.let_ting_str_pay_money, mParam.money)
        mAdapter = object : CommonListviewAdapter<AndroidTransactBeanListItem>(mContext, R.layout.let_ting_july_pay_item, mItems) {
            override fun convert(holder: ListviewViewHolder?, item: AndroidTransactBeanListItem?, position: Int) {
                holder?.setText(R.id.mPayName, item?.payName ?: "")?.setViewSelected(R.id.mPayName, item == mSelected)
            }
        }
        view<ListView>(R.id.mPayList).apply {
            adapter = mAdapter
            setOnItemClickListener { _, _, position, _ -> select(mItems[position]) }
        }
        view<View>(R.id.mVouchers).setOnClickListener { showVouchers() }
        view<Button>(R.id.mPayNow).setOnClickListener { pay() }
        view<View>(R.id.mPayClose).setOnClickListener { removeAllFromParent() }
        view<LoadingLayout>(R.id.mPayLoading).setRetryListener { loadPayTypes() }
        loadPayTypes()
    }

    private fun <V : View> view(id: Int): V = mContentView.findViewById<V>(id)!!

    private fun loadPayTypes() {
        val loading = view<LoadingLayout>(R.id.mPayLoading)
        loading.showLoading()
        PayAid.getInstance().getPayListChanel(mParam, { list ->
            mItems.clear()
            mItems.addAll(list.list ?: emptyList())
            if (mItems.isEmpty()) loading.showEmpty() else loading.showContent()
            mItems.firstOrNull()?.let { select(it) }
        }, { _, msg ->
            loading.setErrorText(msg)
            loading.showError()
        })
    }

    private fun select(item: AndroidTransactBeanListItem) {
        mSelected = item
        mAdapter?.notifyDataSetChanged()
        view<TextView>(R.id.mVouchers).apply {
            visibility = if (item.isOnVouchers()) View.VISIBLE else View.GONE
            text = item.mVouchers?.let { mContext.getString(R.string.let_ting_str_vouchers_chosen, it.name) }
                ?: mContext.getString(R.string.let_ting_str_vouchers_none)
        }
    }

    private fun showVouchers() {
        val item = mSelected ?: return
        val pop = VouchersListPop(mContext).apply {
            mPlayingParam = mParam
            mItem = item
        }
        XPopup.Builder(mContext).setPopupCallback(object : SimpleCallback() {
            override fun onDismiss(popupView: BasePopupView) = select(item)
        }).asCustom(pop).show()
    }

    /** 选中的支付方式与代金券写进本次支付参数（代金券 id 放在 ext） */
    private fun pay() {
        val item = mSelected ?: return ToastView.toastHint(mContext, mContext.getString(R.string.let_ting_str_choose_pay_type))
        val p = mParam
        val param = PlayingParam(p.payId, p.order, item.payType, p.money, p.level, p.roleName, p.roleId, p.info,
            item.mVouchers?.id ?: p.ext, p.extV2, p.server, p.uid, p.token, p.isOnlyQueryHistory)
        onShowDialog(true)
        if (item.payType == TransactBean.googlePaying) {
            BillingClient.newBuilder(mContext).setListener { code, _ ->
                onResult(code == BillingClient.BillingResponseCode.OK, mContext.getString(
                    if (code == BillingClient.BillingResponseCode.OK) R.string.let_ting_str_pay_success_hint else R.string.let_ting_str_pay_fail_hint))
            }.build().launchBillingFlow(mContext as Activity, p.payId)
            return
        }
        PayAid.getInstance().toPay(mContext, param)
    }

    override fun onResult(success: Boolean, msg: String) {
        ToastView.toastInfo(PritaTix37PlayerSdk.getContext(), msg)
        PritaTix37PlayerSdk.onPaying().payingResult(success, msg)
        removeAllFromParent()
    }

    /** 下单中禁用支付按钮 */
    override fun onShowDialog(show: Boolean) {
        view<Button>(R.id.mPayNow).isEnabled = !show
    }

    /** 从支付网页返回：留在支付页，可换一种方式再付 */
    override fun onVanish() = onShowDialog(false)
}
