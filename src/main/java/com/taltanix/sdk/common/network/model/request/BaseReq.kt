/*
 * Each instance stamps its creation time; subclasses may override timestamp.
 */
package com.taltanix.sdk.common.network.model.request

import java.util.Date

/**
 * 请求参数基类：时间戳（毫秒）
 */
open class BaseReq {
    open var timestamp: String = Date().time.toString()
}
