/*
 * Pay fragment base with empty initTitle and initViews; isFragmentShow is true when the fragment
 * is attached and at least RESUMED.
 */
package com.taltanix.sdk.common.title.ui.pay

import androidx.lifecycle.Lifecycle
import androidx.viewbinding.ViewBinding
import com.taltanix.sdk.common.title.model.base.TitleBaseViewModel
import com.taltanix.sdk.common.title.ui.base.TitleFragment

/**
 * 支付页面基类：无标题栏，页面自己处理内容
 */
abstract class TitlePayFragment<VB : ViewBinding, VM : TitleBaseViewModel> : TitleFragment<VB, VM>() {
    override fun initTitle() {}

    override fun initViews() {}

    /** 页面在前台 */
    fun isFragmentShow() = isAdded && lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
}
