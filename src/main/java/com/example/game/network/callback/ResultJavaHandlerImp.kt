package com.example.game.network.callback

/** 给 Java 调用方用的回调，按需覆写 */
open class ResultJavaHandlerImp<T> {
    open fun success(result: T) {}
    open fun onResultRaw(result: String) {}
    open fun failure(error: FuelError) {}
    open fun cancel() {}
}
