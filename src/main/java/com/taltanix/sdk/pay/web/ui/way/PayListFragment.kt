/*
 * Pay-way list page that creates an order from the "payParams" argument, then rebuilds one
 * clickable row per pay way whenever payItems changes. Row clicks submit that way for the order.
 */
package com.taltanix.sdk.pay.web.ui.way

import android.widget.TextView
import com.taltanix.sdk.base.ext.getStringRes
import com.taltanix.sdk.common.title.ui.pay.TitlePayFragment
import com.taltanix.sdk.pay.web.R
import com.taltanix.sdk.pay.web.databinding.PayWebFragmentPayListBinding
import com.taltanix.sdk.pay.web.model.req.Order
import com.taltanix.sdk.pay.web.model.req.ZfReq
import com.taltanix.sdk.pay.web.ui.pay.PayVM
import org.json.JSONObject

/**
 * 支付方式页（pay_web_buy）：按游戏的支付参数下单，列出支付方式，选中后提交支付，打开支付页（pay_loading）
 */
class PayListFragment : TitlePayFragment<PayWebFragmentPayListBinding, PayVM>() {

    override fun lazyLoadData() {
        // A missing argument becomes "{}", so every order field ends up null.
        val params = requireArguments().getString("payParams") ?: "{}"
        val j = JSONObject(params)
        // Absent keys and empty strings both become null, for example {"amount":""} gives a null
        // amount.
        fun s(k: String) = j.optString(k).ifEmpty { null }
        // The raw params string is passed along with the parsed order.
        mViewModel.createOrder(Order(s("amount"), s("cpOrderNo"), s("extra"), s("notifyUrl"), s("productId"), s("roleId"), s("serverId")), params)
    }

    override fun observer() {
        mViewModel.payItems.observe(viewLifecycleOwner) { items ->
            mBinding.tvTitle.text = getStringRes(if (items.isEmpty()) R.string.pay_loading_zf_list else R.string.pay_web_product)
            // Child 0 is the title, so this removes the earlier rows and keeps repeated emissions
            // from stacking duplicates.
            while (mBinding.root.childCount > 1) mBinding.root.removeViewAt(1)
            items.forEach { item ->
                mBinding.root.addView(TextView(requireContext()).apply {
                    text = item.name
                    // Padding is in raw pixels, not dp.
                    setPadding(24, 24, 24, 24)
                    // Each tap submits again; nothing here blocks repeated clicks.
                    setOnClickListener { mViewModel.submitZfPayment(ZfReq(item.configId, item.orderNo)) }
                })
            }
        }
    }
}
