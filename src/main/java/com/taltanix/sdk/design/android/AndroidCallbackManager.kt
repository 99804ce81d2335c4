/*
 * Registry backed by CopyOnWriteArrayList; an equal callback is not added twice, and
 * getAndroidCallbacks returns a new list sorted ascending by index().
 */
package com.taltanix.sdk.design.android

import java.util.concurrent.CopyOnWriteArrayList

/**
 * Android 生命周期回调的登记处，按 index() 排序分发
 */
object AndroidCallbackManager {
    private val callbacks = CopyOnWriteArrayList<IAndroidCallback>()

    @JvmStatic
    fun registerAndroidCallback(callback: IAndroidCallback) {
        if (!callbacks.contains(callback)) callbacks.add(callback)
    }

    @JvmStatic
    fun getAndroidCallbacks(): List<IAndroidCallback> = callbacks.sortedBy { it.index() }
}
