/*
 * Activity base that builds its binding and ViewModel from its generic arguments. It then calls
 * initTitle, initViews and initData in that order, so those hooks may use both fields. Two inner
 * listeners let subclasses finish on toolbar close and apply immersive settings after the first
 * layout.
 */
package com.taltanix.sdk.common.title.ui.base

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.taltanix.sdk.base.base.BaseViewModel
import com.taltanix.sdk.base.base.BaseVmFragment
import com.taltanix.sdk.immersionbar.BarHide
import com.taltanix.sdk.immersionbar.ImmersionBar
import com.taltanix.sdk.immersionbar.isFullScreen
import com.taltanix.widget.view.TaltanixToolbarLayout

/**
 * 带标题的 Activity（弹窗样式）：ViewBinding 与 ViewModel 由泛型参数反射创建，
 * 依次 initTitle、initViews、initData
 */
abstract class TitleActivity<VB : ViewBinding, VM : BaseViewModel> : AppCompatActivity() {
    lateinit var mBinding: VB
    lateinit var mViewModel: VM

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // VB must declare a static inflate(LayoutInflater); without one, getMethod throws
        // NoSuchMethodException.
        mBinding = BaseVmFragment.typeArgument(this, ViewBinding::class.java)
            .getMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater) as VB
        setContentView(mBinding.root)
        // Scoped to this activity, so the same instance is returned after a configuration change.
        mViewModel = ViewModelProvider(this)[BaseVmFragment.typeArgument(this, BaseViewModel::class.java) as Class<VM>]
        initTitle()
        initViews()
        initData()
    }

    abstract fun initTitle()
    abstract fun initViews()
    abstract fun initData()

    /** 标题栏关闭：结束页面 */
    inner class ToolbarClickListener : TaltanixToolbarLayout.OnClickListener {
        override fun onCloseClick(v: View) = finish()
    }

    /** 首次布局后：窗口全屏时隐藏系统栏并保持全屏 */
    inner class GlobalLayoutListener(private val activity: Activity) : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // Removes itself first so the bar setup runs on the first layout only.
            activity.window.decorView.viewTreeObserver.removeOnGlobalLayoutListener(this)
            val fullScreen = activity.window.isFullScreen
            // Full screen is read before ImmersionBar is set up, and the bars are hidden only when
            // it was true.
            ImmersionBar.with(activity, false).apply { if (fullScreen) hideBar(BarHide.FLAG_HIDE_BAR) }
                .fullScreen(fullScreen).init()
        }
    }
}
