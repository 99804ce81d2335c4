package com.taltanix.sdk.analytics.taltanix.reporter

import com.taltanix.sdk.analytics.taltanix.model.api.AnalyBpService
import com.taltanix.sdk.analytics.taltanix.model.api.AnalyticsApi

/**
 * 上报实例：创建时即建立日志接口
 */
class AnalyticsReporter {
    val service: AnalyBpService = AnalyticsApi.service
}
