/*
 * Logger module startup: registers DiskLogger, writes its start line, and returns "logger".
 */
package com.taltanix.sdk.common.logger.provider

import android.content.Context
import com.taltanix.sdk.callback.provider.BaseInitProvider
import com.taltanix.sdk.common.logger.DiskLogger
import com.taltanix.sdk.design.logger.ext.registerLogger

/**
 * 日志模块启动：write*Log 写入磁盘
 */
class InitProvider : BaseInitProvider<String>() {
    override fun create(context: Context): String {
        registerLogger(DiskLogger)
        DiskLogger.start()
        return "logger"
    }
}
