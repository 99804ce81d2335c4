/*
 * Headless fragment that ties one payment callback to its own lifecycle and turns script JSON into
 * an Order for PayVM. The callback is registered in onCreate and removed in onDestroy, so script
 * actions reach it only while the fragment lives.
 */
package com.taltanix.sdk.pay.pritatix.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.taltanix.sdk.base.model.api.MoshiHelper
import com.taltanix.sdk.callback.CallbackManager
import com.taltanix.sdk.pay.pritatix.model.bean.Order
import org.json.JSONObject

/**
 * 注入游戏 Activity 的无界面支付页：持有 PayVM，存活期间注册 pritatix 支付回调
 */
class PayFragment : Fragment() {

    /**
     * Created once per fragment, so the same instance is both registered and unregistered.
     */
    private val callback by lazy { PayFragmentCallback(this) }

    private val viewModel by lazy { ViewModelProvider(this)[PayVM::class.java] }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CallbackManager.registerCallback(callback)
    }

    override fun onDestroy() {
        // Unregistered before super.onDestroy, so no script action reaches a fragment that is
        // being torn down.
        CallbackManager.unRegisterCallback(callback)
        super.onDestroy()
    }

    /** 脚本的支付参数 -> 服务端下单 */
    fun submitOrder(data: JSONObject) {
        // If the adapter yields null, the request is dropped without notice.
        val order = MoshiHelper.moshi.adapter<Order>(OrderTypeTokenPrimary().type).fromJson(data.toString()) ?: return
        // The original JSON text travels alongside the parsed order.
        viewModel.submitOrder(order, callback, data.toString())
    }
}
