package com.taltanix.sdk.base.model.api

/**
 * 接口或流程失败：code 为服务端或 SDK 的错误码
 */
open class ApiException @JvmOverloads constructor(val code: Int, val msg: String? = null, val data: Any? = null) :
    Exception(msg)

/** 用户取消 */
class CancelException @JvmOverloads constructor(code: Int = -1, msg: String? = null) : ApiException(code, msg) {
    /** 取消原因，可在上报前改写 */
    override var message: String? = msg
}
