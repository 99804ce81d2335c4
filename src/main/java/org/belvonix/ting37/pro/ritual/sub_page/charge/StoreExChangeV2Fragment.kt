package org.belvonix.ting37.pro.ritual.sub_page.charge

import android.view.View
import com.example.game.network.callback.cancel
import com.example.game.network.callback.failure
import com.example.game.network.callback.success
import com.example.game.network.entiy.ModulesClazz
import com.example.game.network.ext.post
import org.belvonix.ting37.pro.R
import org.belvonix.ting37.pro.bas.ui_base.fragment.SupportSubFragment
import org.belvonix.ting37.pro.bas.widgets.statelayout.StateLayout
import org.belvonix.ting37.pro.bas.widgets.xview.XGridLayout
import org.belvonix.ting37.pro.bas.widgets.xview.adapter.CommAdapter
import org.belvonix.ting37.pro.bas.widgets.xview.adapter.XQuickViewHolder
import org.belvonix.ting37.pro.playing.pop.VouchersItem
import org.belvonix.ting37.pro.playing.pop.VouchersWrapper
import org.belvonix.ting37.pro.ritual.sub_page.PresentPackSubPageIdeal

/** 充值页（页 3）：账号里可用于充值的代金券（/vouchersList，不限支付方式） */
class StoreExChangeV2Fragment : SupportSubFragment(), PresentPackSubPageIdeal {
    private var mLoading: StateLayout? = null
    private var mAdapter: CommAdapter<VouchersItem>? = null

    override fun getLayoutId() = R.layout.let_ting_store_exchange_fragment
    override fun icon() = R.drawable.let_ting_tab_charge
    override fun title() = R.string.let_ting_tab_charge
    override fun pageId() = 3
    override fun onRootView(): View = requireView()

    override fun onInitView(view: View, savedInstanceState: android.os.Bundle?) {
        super.onInitView(view, savedInstanceState)
        mLoading = view.findViewById(R.id.mLoading)
        mLoading?.setMEmptyText(getString(R.string.let_ting_charge_empty))
        mLoading?.setMRetryListener { request() }
        mAdapter = object : CommAdapter<VouchersItem>(_mActivity, R.layout.let_ting_gift_bag_item) {
            override fun convert(holder: XQuickViewHolder?, item: VouchersItem?, position: Int) {
                holder?.setText(R.id.mTitle, item?.name)
                    ?.setText(R.id.mDesTv, getString(R.string.let_ting_charge_money, item?.getMoney() ?: 0.0))
                    ?.setVisible(R.id.mImg, false)
            }
        }
        view.findViewById<XGridLayout>(R.id.mGiftList)?.setAdapter(mAdapter)
    }

    override fun lazyInit() {
        super.lazyInit()
        request()
    }

    private fun request() {
        mLoading?.showLoading()
        "/vouchersList".post().asyncObj(ModulesClazz(VouchersWrapper::class.java)) {
            success {
                mAdapter?.replaceAll(it.list)
                if (it.list.isNullOrEmpty()) mLoading?.showEmpty() else mLoading?.showContent()
            }
            failure {
                mLoading?.setErrorTextEx(it.msg)
                mLoading?.showError()
            }
            cancel {
                mLoading?.setErrorTextEx(getString(R.string.let_ting_str_not_network))
                mLoading?.showError()
            }
        }
    }

    companion object {
        fun newInstance() = StoreExChangeV2Fragment()
    }
}
