package com.taltanix.sdk.base.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.taltanix.sdk.base.util.NetworkUtils
import java.lang.reflect.ParameterizedType

/**
 * 带 ViewBinding 与 ViewModel 的 Fragment：两者由泛型参数反射创建，并监听网络连接变化
 */
abstract class BaseVmFragment<VB : ViewBinding, VM : BaseViewModel> : Fragment(),
    NetworkUtils.OnNetworkStatusChangedListener {

    lateinit var mBinding: VB
    lateinit var mViewModel: VM
    private var loaded = false

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = typeArgument(this, ViewBinding::class.java)
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
            .invoke(null, inflater, container, false) as VB
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewModel = createViewModel(this)
        initView()
        observe()
        initData()
        NetworkUtils.registerNetworkStatusChangedListener(this)
    }

    override fun onResume() {
        super.onResume()
        // 首次可见时加载一次
        if (!loaded) {
            loaded = true
            lazyLoadData()
        }
    }

    override fun onDestroyView() {
        NetworkUtils.unregisterNetworkStatusChangedListener(this)
        super.onDestroyView()
    }

    open fun initView() {}
    open fun initData() {}
    open fun lazyLoadData() {}
    open fun observe() {}
    override fun onConnected(networkType: NetworkUtils.NetworkType) {}
    override fun onDisconnected() {}

    companion object {
        /** 沿父类链找第一个是 type 子类的泛型实参 */
        @JvmStatic
        fun typeArgument(owner: Any, type: Class<*>): Class<*> {
            var c: Class<*>? = owner.javaClass
            while (c != null) {
                (c.genericSuperclass as? ParameterizedType)?.actualTypeArguments
                    ?.firstOrNull { it is Class<*> && type.isAssignableFrom(it) }?.let { return it as Class<*> }
                c = c.superclass
            }
            throw IllegalStateException("no ${type.simpleName} type argument on ${owner.javaClass}")
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun <VM : BaseViewModel> createViewModel(owner: Fragment): VM =
            ViewModelProvider(owner)[typeArgument(owner, BaseViewModel::class.java) as Class<VM>]
    }
}
