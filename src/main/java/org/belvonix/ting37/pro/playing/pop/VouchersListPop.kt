/*
 * Shows a bottom popup listing the vouchers a payment can use, and stores the one tapped in
 * mItem.mVouchers. onCreate sizes the frame, builds the adapter over mListData, then calls
 * requestInfo. requestInfo posts the pay type and hands the parsed reply to handleVouchers, which
 * filters the vouchers by the pay amount, refills mListData and notifies the adapter. mLoading
 * moves between loading, content, empty and error, and its retry sends the request again.
 */
package org.belvonix.ting37.pro.playing.pop

import android.content.Context
import android.util.Log
import android.view.View
import android.widget.ListView
import com.blankj.utilcode.util.SizeUtils
import com.example.game.network.callback.failure
import com.example.game.network.callback.success
import com.example.game.network.callback.successRaw
import com.example.game.network.entiy.ModulesClazz
import com.example.game.network.ext.post
import com.lxj.xpopup.core.BottomPopupView
import org.belvonix.ting37.pro.R
import org.belvonix.ting37.pro.annex.trade.model.AndroidTransactBeanListItem
import org.belvonix.ting37.pro.bas.helper.listview_adapter.CommonListviewAdapter
import org.belvonix.ting37.pro.bas.helper.listview_adapter.ListviewViewHolder
import org.belvonix.ting37.pro.bas.model.deal_param.PlayingParam
import org.belvonix.ting37.pro.bas.widgets.loading_layout.LoadingLayout
import org.belvonix.ting37.pro.joint.PritaTix37PlayerSdk

class VouchersListPop (context: Context) : BottomPopupView(context)
{
    companion object{
        private val TAG ="VouchersListPop"

        // Keeps vouchers worth less than the pay amount, or worth nothing
        private fun handleVouchers(
            money: Double,
            pop: VouchersListPop,
            model: VouchersWrapper
        ){
            // With money 10, a 5 voucher gives 5 > 0 and stays, a 10 voucher gives 0 and is
            // dropped, and a 0 voucher gives 10 == 10 and stays. With money 0, only zero-valued
            // vouchers stay.
            val goodVouchers = model.list?.filter {
                return@filter (money - it.getMoney() > 0.0 || money - it.getMoney() == money)
            }?: emptyList()
            pop.mListData.clear()
            pop.mListData.addAll(goodVouchers)
            pop.mAdapter?.notifyDataSetChanged()

            // Also shows the empty text when the only voucher left takes nothing off, though that
            // item stays in mListData.
            if (goodVouchers.isEmpty() || pop.invalid(mLs = goodVouchers) ){
                Log.d(TAG, "requestInfo: ")
                pop.mLoading?.setMEmptyText(PritaTix37PlayerSdk.getContext().getString(R.string.let_ting_no_vouchers))
                pop.mLoading?.showEmpty()
            }
        }
    }

    // A single voucher that takes nothing off the pay amount counts as no voucher
    private fun invalid(mLs: List<VouchersItem>):Boolean
    {
        if (mLs.size == 1){
            val item = mLs[0]
            // Reads the pay amount again from mPlayingParam instead of using the amount captured
            // in requestInfo.
            val money_self = VouchersItem().getPayParamMoney(mPlayingParam?.money ?: "")

            if (money_self - item.getMoney() == money_self)
            {
                return true
            }
        }
        return false
    }
    /**
     * requestInfo, run from onCreate, reads both: a null mPlayingParam makes the amount 0.0, and a
     * null mItem sends an empty payType.
     */
    var mPlayingParam: PlayingParam? = null
    var mItem:AndroidTransactBeanListItem? = null
    private var mListData:MutableList<VouchersItem> = mutableListOf()
    private var mAdapter:CommonListviewAdapter<VouchersItem>? = null
    private var mList: ListView? = null
    private var mLoading: LoadingLayout? = null
    private fun requestInfo() {
        // Parsed once before the request, so the filter uses the amount from the time of the
        // request.
        val money = VouchersItem().getPayParamMoney(mPlayingParam?.money ?: "")
        mLoading?.showLoading()
        "/vouchersList".post().addParam("payType", mItem?.payType?:"")
            .asyncObj(null, ModulesClazz(VouchersWrapper::class.java)) { res ->
                mLoading?.showContent()
                // Content is shown first, so an empty or error state set below replaces it; an
                // empty raw body shows the no-vouchers text.
                res.successRaw { json: String ->
                    if (json.isEmpty())
                    {
                        Log.d(TAG, "requestInfo: successRaw showEmpty")
                        mLoading?.setMEmptyText(PritaTix37PlayerSdk.getContext().getString(R.string.let_ting_no_vouchers))
                        mLoading?.showEmpty()
                    }
                }
                res.success { model:VouchersWrapper ->
                    handleVouchers(money,this@VouchersListPop, model)
                }
                res.failure {
                    Log.d(TAG, "requestInfo: failure")
                    mLoading?.showError()
                }
            }
    }
    override fun getImplLayoutId(): Int {
        return R.layout.let_ting_pop_vouchers_list
    }

    override fun getPopupHeight(): Int {
        return SizeUtils.dp2px(240f)
    }
    override fun getPopupWidth(): Int {
        return PritaTix37PlayerSdk.onScreenWidth()
    }
    override fun onCreate() {
        super.onCreate()

        findViewById<View>(R.id.mBackground)?.setOnClickListener {
            dismiss()
        }

        findViewById<View>(R.id.mFrame)?.apply {
            this.layoutParams = layoutParams.apply {
                // The frame takes 60% of the screen width and is 20dp shorter than the popup, e.g.
                // 220dp on the 240dp popup.
                width = (PritaTix37PlayerSdk.onScreenWidth() * 0.6).toInt()
                height = popupHeight - SizeUtils.dp2px(20F)
            }
        }

        mLoading = findViewById(R.id.mLoading)
        mList = findViewById(R.id.mListView)
        mAdapter = object : CommonListviewAdapter<VouchersItem>(context, R.layout.let_ting_pop_vouchers_list_item,mListData){
            override fun convert(
                viewHolder: ListviewViewHolder?,
                item: VouchersItem?,
                position: Int
            ) {
                // Both views get the name; mText shows vouchers with money and mText2 zero-valued
                // ones, and mText is selected only when its non-empty id equals mItem's current
                // voucher.
                viewHolder?.setText(R.id.mText, item?.name?:"")
                    ?.setText(R.id.mText2, item?.name?:"")
                    ?.setVisible(R.id.mText, item?.getMoney() != 0.0)
                    ?.setVisible(R.id.mText2, item?.getMoney() == 0.0)
                    ?.setViewSelected(R.id.mText,item?.id?:"" == mItem?.mVouchers?.id?:"" && (item?.id?:"").isNotEmpty())

            }

        }
        mList?.adapter = mAdapter
        mList?.setOnItemClickListener { parent, view, position, id ->
            val item = mListData[position]
            // Zero-valued vouchers are shown but cannot be picked.
            if (item.getMoney() == 0.0) return@setOnItemClickListener
            // Tapping the voucher already chosen clears the choice
            if (item.id?:"" == mItem?.mVouchers?.id?:"" && (item.id?:"").isNotEmpty())
            {
                mItem?.mVouchers = null
                dismiss()
                return@setOnItemClickListener
            }
            // Any other voucher replaces the previous choice; the popup closes either way.
            mItem?.mVouchers = item
            dismiss()
        }

        // Runs after mLoading and the adapter exist, since the request and its callbacks use both.
        requestInfo()
        mLoading?.setRetryListener {
            requestInfo()
        }

    }
}
