/*
 * Callback interface that reports isAnalytics as true and has no-op init and tracker defaults that
 * implementations may override.
 */
package com.taltanix.sdk.design.analytics

import android.content.Context
import com.taltanix.sdk.callback.ICallback

/** 统计模块的回调 */
interface IAnalytics : ICallback {
    override fun isAnalytics() = true

    /** 统计门面初始化时调用 */
    fun init(context: Context) {}

    /** 统计门面转来的参数 */
    fun tracker(vararg params: String) {}
}
