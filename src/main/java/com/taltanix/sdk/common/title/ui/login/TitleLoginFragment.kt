/*
 * Login fragment base over TitleFragment with an empty initTitle, the max-width limit turned off
 * and interceptTouch returning false.
 */
package com.taltanix.sdk.common.title.ui.login

import androidx.viewbinding.ViewBinding
import com.taltanix.sdk.common.title.model.base.TitleBaseViewModel
import com.taltanix.sdk.common.title.ui.base.TitleFragment

/**
 * 渠道登录页的基类：铺满引擎窗口，没有标题栏，只在提交中拦截触摸
 */
abstract class TitleLoginFragment<VB : ViewBinding, VM : TitleBaseViewModel> : TitleFragment<VB, VM>() {
    override fun initTitle() {}

    override fun needSetMaxWidth() = false

    override fun interceptTouch() = false
}
