package com.taltanix.sdk.base.base

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding

/**
 * 带 ViewModel 的底部弹窗：ViewModel 由第二个泛型参数创建
 */
abstract class BaseVMBottomDialogFragment<VB : ViewBinding, VM : BaseViewModel> : BaseBottomDialogFragment<VB>() {

    lateinit var mViewModel: VM

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewModel = BaseVmFragment.createViewModel(this)
        initView()
        observe()
    }

    open fun initView() {}
    open fun observe() {}
}
