package com.taltanix.sdk.design.analytics

import com.taltanix.sdk.callback.ICallback

/** 统计模块的回调 */
interface IAnalytics : ICallback {
    override fun isAnalytics() = true
}
