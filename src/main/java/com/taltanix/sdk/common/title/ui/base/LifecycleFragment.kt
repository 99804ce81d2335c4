/*
 * Fragment base that adds debug logs: onStart logs after the super call and onDestroyView logs
 * before it, each prefixed with the fragment's toString().
 */
package com.taltanix.sdk.common.title.ui.base

import androidx.viewbinding.ViewBinding
import com.taltanix.sdk.base.base.BaseVmFragment
import com.taltanix.sdk.common.title.model.base.TitleBaseViewModel
import com.taltanix.sdk.design.logger.ext.logd

/**
 * 路由页面的基类：记录页面的显示与关闭
 */
abstract class LifecycleFragment<VB : ViewBinding, VM : TitleBaseViewModel> : BaseVmFragment<VB, VM>() {
    override fun onStart() {
        super.onStart()
        logd(this, "onStart")
    }

    override fun onDestroyView() {
        logd(this, "onDestroyView")
        super.onDestroyView()
    }
}
