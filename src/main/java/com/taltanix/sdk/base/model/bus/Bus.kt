package com.taltanix.sdk.base.model.bus

import androidx.lifecycle.LifecycleOwner
import com.taltanix.sdk.livebus.LiveEventBus

/**
 * 以类型参数订阅 LiveEventBus 的 key（与 LiveEventBus.get(key).post 是同一事件）；
 * 同一 key 上别的类型的事件不交给 func
 */
object Bus {
    inline fun <reified T> observe(key: String, owner: LifecycleOwner, crossinline func: (T) -> Unit) =
        LiveEventBus.get(key, T::class.java).observe(owner) { if (it is T) func(it) }
}
