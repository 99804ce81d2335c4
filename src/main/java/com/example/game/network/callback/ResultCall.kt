package com.example.game.network.callback

/**
 * 一次请求的回调集合：success / successRaw / failure / cancel 各自登记，FuelHelper 在主线程分发
 */
class ResultCall<T> {
    internal var onSuccess: ((T) -> Unit)? = null
    internal var onRaw: ((String) -> Unit)? = null
    internal var onFailure: ((FuelError) -> Unit)? = null
    internal var onCancel: (() -> Unit)? = null
}

/** 成功：data 解析为 T */
fun <T> ResultCall<T>.success(block: (T) -> Unit) { onSuccess = block }

/** 成功：data 原文（JSON 字符串） */
fun ResultCall<*>.successRaw(block: (String) -> Unit) { onRaw = block }

/** 失败：服务端 code 非 200 或 HTTP 出错 */
fun ResultCall<*>.failure(block: (FuelError) -> Unit) { onFailure = block }

/** 取消：网络不通或用户关闭了等待框 */
fun ResultCall<*>.cancel(block: () -> Unit) { onCancel = block }

@JvmName("successOf")
fun <T> success(call: ResultCall<T>, block: (T) -> Unit) = call.success(block)
@JvmName("successRawOf")
fun successRaw(call: ResultCall<*>, block: (String) -> Unit) = call.successRaw(block)
@JvmName("failureOf")
fun failure(call: ResultCall<*>, block: (FuelError) -> Unit) = call.failure(block)
@JvmName("cancelOf")
fun cancel(call: ResultCall<*>, block: () -> Unit) = call.cancel(block)
