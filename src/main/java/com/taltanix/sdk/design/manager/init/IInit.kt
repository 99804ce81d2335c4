/*
 * Subscriber contract with one success and one failure callback.
 */
package com.taltanix.sdk.design.manager.init

/** 初始化结果订阅者 */
interface IInit {
    fun initSuccess()
    fun initError(e: Exception)
}
