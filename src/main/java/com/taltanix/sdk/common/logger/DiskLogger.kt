/*
 * Implements ILogger by turning each write* call into one CSV line, handled on a background
 * handler thread. write stamps the time and escapes the text on the calling thread. It then passes
 * the line to a DiskLogStrategy, whose handler gets the folder path and a per-file size cap. The
 * thread is started on the first write.
 */
package com.taltanix.sdk.common.logger

import android.os.HandlerThread
import android.util.Log
import com.taltanix.sdk.common.logger.model.Actions
import com.taltanix.sdk.common.logger.or.DiskLogStrategy
import com.taltanix.sdk.common.logger.or.LogStrategy
import com.taltanix.sdk.design.android.AppGlobal
import com.taltanix.sdk.design.logger.inter.ILogger
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * SDK 日志写入磁盘：files/logs/logs_N.csv，每行 时间,类型,内容
 */
object DiskLogger : ILogger {
    override val name: String = "disk"

    /** 单个日志文件上限 */
    private const val MAX_FILE_SIZE = 500 * 1024

    @JvmStatic
    val folder: File get() = File(AppGlobal.application.filesDir, "logs")

    private val strategy: LogStrategy by lazy {
        val thread = HandlerThread("WFSDK-DiskLog").apply { start() }
        DiskLogStrategy(DiskLogStrategy.WriteHandler(thread.looper, folder.absolutePath, MAX_FILE_SIZE))
    }

    private fun write(action: Actions, func: () -> String) {
        // A new formatter per call avoids sharing SimpleDateFormat, which is not thread-safe,
        // across callers.
        val time = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(Date())
        // CSV quoting doubles inner quotes, e.g. say "hi" is stored as "say ""hi""".
        val content = func().replace("\"", "\"\"")
        strategy.log(Log.INFO, action.getAction(), "$time,$action,\"$content\"\n")
    }

    /** 启动时记录包名与签名指纹 */
    @JvmStatic
    fun start() = write(Actions.ACTION_LOGS) {
        // A failure reading signatures is logged as sign=null instead of stopping startup.
        val sign = try { SHelper.getSignatures() } catch (e: Exception) { null }
        "start ${AppGlobal.application.packageName} sign=$sign"
    }

    /**
     * Each write*Log maps to its own Actions value, which fills both the tag and the type column.
     */
    override fun writeInitLog(func: () -> String) = write(Actions.ACTION_INIT, func)
    override fun writeNetLog(func: () -> String) = write(Actions.ACTION_NET, func)
    override fun writeUiLog(func: () -> String) = write(Actions.ACTION_UI, func)
    override fun writeLoginLog(func: () -> String) = write(Actions.ACTION_LOGIN, func)
    override fun writePayLog(func: () -> String) = write(Actions.ACTION_PAY, func)
    override fun writeRoleLog(func: () -> String) = write(Actions.ACTION_ROLE, func)
    override fun writeLogoutLog(func: () -> String) = write(Actions.ACTION_LOGOUT, func)
    override fun writeErrorLog(func: () -> String) = write(Actions.ACTION_ERROR, func)
}

/** 调试日志 */
fun logd(vararg params: Any?) = com.taltanix.sdk.design.logger.ext.logd(*params)
