/*
 * Shows an error prompt built from the ApiErrorCodes passed as the "params" argument, and decides
 * what happens when the user confirms it. initArguments must run before initViews, which reads the
 * stored codes. Confirming always calls goBack, can post a bus event and may route to the page the
 * codes name, with code 1001 also notifying the login manager.
 */
package com.taltanix.sdk.common.title.ui.prompt

import android.text.Html
import android.view.View
import com.taltanix.nav.UIRouter
import com.taltanix.sdk.base.ext.clickWithTrigger
import com.taltanix.sdk.base.ext.getMetaDataBoolean
import com.taltanix.sdk.base.ext.getStringRes
import com.taltanix.sdk.common.title.R
import com.taltanix.sdk.common.title.databinding.TitleFragmentPromptBinding
import com.taltanix.sdk.common.title.ui.base.TitleFragment
import com.taltanix.sdk.design.manager.login.LoginManager
import com.taltanix.sdk.livebus.LiveEventBus
import com.taltanix.sdk.ui.params.model.codes.ApiErrorCodes
import com.taltanix.widget.view.TaltanixToolbarLayout

/**
 * description : 提示
 */
class PromptFragment : TitleFragment<TitleFragmentPromptBinding, PromptVM>() {

    private lateinit var apiErrorCodes: ApiErrorCodes

    override fun initArguments() {
        // Throws if the argument is absent, so every caller must supply it.
        apiErrorCodes = requireArguments().getParcelable("params")!!
    }

    override fun initTitle() {
        mBinding.toolbar.setOnClickListener(object : TaltanixToolbarLayout.OnClickListener {
            override fun onCloseClick(v: View) {
                goBack()
            }
        })
        mBinding.toolbar.setCloseInvisible()
        mBinding.toolbar.setTitle(title ?: R.string.title_prompt.getStringRes())
    }

    override fun initViews() {
        if (apiErrorCodes.msg.isNullOrEmpty()) {
            mBinding.tvMsg.text = R.string.title_error_unknown.getStringRes()
        } else {
            // Newlines become <br/> because HTML rendering treats a plain line break as a space;
            // for example "a\nb" shows on two lines.
            mBinding.tvMsg.text = Html.fromHtml(apiErrorCodes.msg?.replace("\n", "<br/>"))
        }
        mBinding.tvSubmit.clickWithTrigger {
            // Code 1001 also notifies the login manager's logout listener, and its page opens only
            // when the "reLogin" metadata flag is true; other codes open any non-empty page
            // unconditionally.
            if (apiErrorCodes.code == 1001) {
                goBack()
                if (apiErrorCodes.clearTopPager) {
                    // Posts true on the "POPUP_ALL_STACK" channel for any subscriber of that bus
                    // key.
                    LiveEventBus.get("POPUP_ALL_STACK", Boolean::class.java).post(true)
                }
                // When no logout listener is set, the safe call skips the notification.
                LoginManager.logout?.logoutSuccess()
                if (apiErrorCodes.pager.isNotEmpty() && getMetaDataBoolean("reLogin")) {
                    UIRouter.navigate(apiErrorCodes.pager)
                }
                return@clickWithTrigger
            }
            goBack()
            if (apiErrorCodes.clearTopPager) {
                LiveEventBus.get("POPUP_ALL_STACK", Boolean::class.java).post(true)
            }
            if (apiErrorCodes.pager.isNotEmpty()) {
                UIRouter.navigate(apiErrorCodes.pager)
            }
        }
    }
}
