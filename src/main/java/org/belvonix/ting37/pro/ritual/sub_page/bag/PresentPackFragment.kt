package org.belvonix.ting37.pro.ritual.sub_page.bag

import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.ClipboardUtils
import com.example.game.network.callback.cancel
import com.example.game.network.callback.failure
import com.example.game.network.callback.success
import com.example.game.network.entiy.ModulesClazz
import com.example.game.network.ext.post
import org.belvonix.ting37.pro.R
import org.belvonix.ting37.pro.bas.helper.ToastView
import org.belvonix.ting37.pro.bas.ui_base.fragment.SupportSubFragment
import org.belvonix.ting37.pro.bas.widgets.statelayout.StateLayout
import org.belvonix.ting37.pro.bas.widgets.xview.XGridLayout
import org.belvonix.ting37.pro.bas.widgets.xview.adapter.CommAdapter
import org.belvonix.ting37.pro.bas.widgets.xview.adapter.XQuickViewHolder
import org.belvonix.ting37.pro.ritual.sub_page.PresentPackSubPageIdeal
import org.belvonix.ting37.pro.ritual.sub_page.bag.bean.PresentPackEntity

/** 礼包页（页 1）：会员/代金券概况与礼包列表，点礼包复制其内容（礼包码） */
class PresentPackFragment : SupportSubFragment(), PresentPackSubPageIdeal {
    private var mLoading: StateLayout? = null
    private var mUser: TextView? = null
    private var mAdapter: CommAdapter<PresentPackEntity.GiftBagPackage>? = null

    override fun getLayoutId() = R.layout.let_ting_gift_bag_fragment
    override fun icon() = R.drawable.let_ting_tab_gift
    override fun title() = R.string.let_ting_tab_gift
    override fun pageId() = 1
    override fun onRootView(): View = requireView()

    override fun onInitView(view: View, savedInstanceState: android.os.Bundle?) {
        super.onInitView(view, savedInstanceState)
        mLoading = view.findViewById(R.id.mLoading)
        mUser = view.findViewById(R.id.mUserInfo)
        mLoading?.setMRetryListener { request() }
        mAdapter = object : CommAdapter<PresentPackEntity.GiftBagPackage>(_mActivity, R.layout.let_ting_gift_bag_item) {
            override fun convert(holder: XQuickViewHolder?, item: PresentPackEntity.GiftBagPackage?, position: Int) {
                holder?.setText(R.id.mTitle, item?.name)?.setText(R.id.mDesTv, item?.info)
                    ?.setImgNet(R.id.mImg, item?.icon ?: "")
                    ?.setOnClickListener {
                        ClipboardUtils.copyText(item?.info ?: "")
                        ToastView.toastInfo(_mActivity, getString(R.string.let_ting_gift_copied))
                    }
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
        "/gift".post().asyncObj(ModulesClazz(PresentPackEntity::class.java)) {
            success {
                val user = it.user
                mUser?.text = getString(R.string.let_ting_gift_user, user?.vip ?: 0, user?.yz ?: 0, user?.time ?: "")
                mAdapter?.replaceAll(it.gift)
                if (it.gift.isEmpty()) mLoading?.showEmpty() else mLoading?.showContent()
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
        fun newInstance() = PresentPackFragment()
    }
}
