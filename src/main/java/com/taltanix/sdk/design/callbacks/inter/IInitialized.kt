/*
 * Tracks a per-instance init state (0 for unset or running, 1 for complete, -1 for failed) plus a
 * parameter map. Both live in companion WeakHashMaps keyed by the instance, so implementers hold
 * no fields and an instance's entries go away once it is garbage collected. init runs its function
 * only after initFailed has set the state to -1. initComplete then sets it to 1, after which
 * initFailed no longer changes it.
 */
package com.taltanix.sdk.design.callbacks.inter

import android.util.Log
import java.lang.reflect.Method
import java.util.concurrent.atomic.AtomicInteger

interface IInitialized {

    fun init(func: () -> Unit) {
        if (this.isFailed()) {
            try {
                // getName is looked up only among the concrete class's own declared methods; if it
                // is not there, the lookup throws and the log line is skipped.
                val m: Method = this.javaClass.getDeclaredMethod("getName")
                logd("tryInit -> ${m.invoke(this)} -> Running")
            } catch (_: Exception) {
            }
            this.setInitRunning()
            func()
        }
    }

    fun initComplete() {
        try {
            val m: Method = this.javaClass.getDeclaredMethod("getName")
            logd("endInit -> ${m.invoke(this)} -> complete")
        } catch (_: Exception) {
        }
        this.initialized.getAndSet(1)
    }

    fun initComplete(params: HashMap<String, Any>) {
        try {
            val m: Method = this.javaClass.getDeclaredMethod("getName")
            logd("endInit -> ${m.invoke(this)} -> complete")
        } catch (_: Exception) {
        }
        this.initialized.getAndSet(1)
        this.params.putAll(params)
    }

    fun initFailed() {
        try {
            val m: Method = this.javaClass.getDeclaredMethod("getName")
            logd("init -> ${m.invoke(this)} -> error")
        } catch (_: Exception) {
        }
        if (!this.initCompleted()) {
            this.initialized.getAndSet(-1)
        }
    }

    fun initCompleted() = this.initialized.get() == 1

    /**
     * The map lock only guards creating the counter; later reads and writes go through the
     * AtomicInteger itself.
     */
    val initialized: AtomicInteger
        get() = synchronized(states) { states.getOrPut(this) { AtomicInteger(0) } }

    fun setInitRunning() {
        initialized.set(0)
    }

    fun isInitialized() = false

    fun addParams(param: HashMap<String, Any>) = params.putAll(param)

    val params: HashMap<String, Any>
        get() = synchronized(paramMaps) { paramMaps.getOrPut(this) { HashMap() } }

    /**
     * The cast allows a null value to be stored, which HashMap accepts.
     */
    fun addParam(key: String, value: String?) {
        @Suppress("UNCHECKED_CAST")
        (params as MutableMap<String, Any?>).put(key, value)
    }

    fun removeParam(key: String) {
        params.remove(key)
    }

    fun isFailed() = initialized.get() == -1

    companion object {

        private const val TAG = "IInitialized"

        // 每个实例自己的初始化状态与参数
        private val states = java.util.WeakHashMap<IInitialized, AtomicInteger>()
        private val paramMaps = java.util.WeakHashMap<IInitialized, HashMap<String, Any>>()

        fun logd(params: String) {
            Log.d(TAG, params)
        }
    }
}
