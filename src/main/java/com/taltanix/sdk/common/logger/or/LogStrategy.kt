package com.taltanix.sdk.common.logger.or

/**
 * 日志输出策略：level 为 android.util.Log 的级别
 */
interface LogStrategy {
    fun log(level: Int, tag: String?, message: String)
}
