/*
 * Shows a prompt from the ApiErrorCodes passed as the "params" argument: its message and, when
 * extra is non-empty, a second HTML-formatted line built from a string resource. initArguments
 * must run before initViews, and confirming calls goBack whatever the code.
 */
package com.taltanix.sdk.common.title.ui.prompt.pay

import android.text.Html
import android.view.View
import com.taltanix.sdk.base.ext.clickWithTrigger
import com.taltanix.sdk.base.ext.getStringRes
import com.taltanix.sdk.common.title.R
import com.taltanix.sdk.common.title.databinding.TitleFragmentPayPromptBinding
import com.taltanix.sdk.common.title.ui.base.TitleFragment
import com.taltanix.sdk.ui.params.model.codes.ApiErrorCodes
import com.taltanix.widget.view.TaltanixToolbarLayout

/**
 * description : 提示
 */
class PayPromptFragment : TitleFragment<TitleFragmentPayPromptBinding, PayPromptVM>() {

    /**
     * Public and lateinit, so reading it before initArguments throws.
     */
    lateinit var msg: ApiErrorCodes

    override fun initArguments() {
        // A missing argument fails here rather than later in initViews.
        msg = requireArguments().getParcelable("params")!!
    }

    override fun initTitle() {
        mBinding.toolbar.setOnClickListener(object : TaltanixToolbarLayout.OnClickListener {
            override fun onCloseClick(v: View) {
                goBack()
            }
        })
        mBinding.toolbar.setTitle(title ?: R.string.title_prompt.getStringRes())
    }

    override fun initViews() {
        mBinding.tvMsg.text = msg.msg
        // The line stays in its layout state unless extra has text; extra is put into the string
        // resource and then parsed as HTML, so markup in either is rendered.
        if (!msg.extra.isNullOrEmpty()) {
            mBinding.tvMonthPay.visibility = View.VISIBLE
            mBinding.tvMonthPay.text = Html.fromHtml(R.string.title_zf_total.getStringRes(msg.extra!!))
        }
        mBinding.tvSubmit.clickWithTrigger {
            // Codes 1101, 1104, 1105 and 1106 and the fallback all call goBack, so the code does
            // not change the outcome.
            when (msg.code) {
                1101 -> {
                    goBack()
                }
                1104 -> {
                    goBack()
                }
                1105 -> {
                    goBack()
                }
                1106 -> {
                    goBack()
                }
                else -> {
                    goBack()
                }
            }
        }
    }
}
