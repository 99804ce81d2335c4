/*
 * logd writes debug lines under tag WFSDK. The write* functions send info lines to tag
 * WFSDK-<type> and to each registered ILogger through the method that matches that type.
 */
package com.taltanix.sdk.design.logger.ext

import android.util.Log
import com.taltanix.sdk.design.logger.inter.ILogger
import java.util.concurrent.CopyOnWriteArrayList

// 已注册的日志输出（如磁盘日志），write*Log 同时交给它们
private val loggers = CopyOnWriteArrayList<ILogger>()

fun registerLogger(logger: ILogger) {
    // Deduplicates by name, so a logger whose name is already registered is ignored even if it is
    // a different object.
    if (loggers.none { it.name == logger.name }) loggers.add(logger)
}

// SDK 日志：按类型写出，tag 为调用方（可空）
private fun write(type: String, tag: Any?, content: String) {
    // A non-null tag adds its class's simple name; for example, a LoginFragment tag with content
    // ok gives LoginFragment -> ok.
    val text = if (tag == null) content else "${tag.javaClass.simpleName} -> $content"
    Log.i("WFSDK-$type", text)
    loggers.forEach {
        // Any type without its own branch, including net, goes to writeNetLog.
        when (type) {
            "init" -> it.writeInitLog { text }
            "login" -> it.writeLoginLog { text }
            "logout" -> it.writeLogoutLog { text }
            "pay" -> it.writePayLog { text }
            "role" -> it.writeRoleLog { text }
            else -> it.writeNetLog { text }
        }
    }
}

fun logd(vararg params: Any?) = Log.d("WFSDK", params.joinToString(" "))

@JvmOverloads fun writeInitLog(tag: Any? = null, func: () -> String) = write("init", tag, func())
fun writeInitLog(content: String) = write("init", null, content)
@JvmOverloads fun writeLoginLog(tag: Any? = null, func: () -> String) = write("login", tag, func())
@JvmOverloads fun writeLogoutLog(tag: Any? = null, func: () -> String) = write("logout", tag, func())
fun writeLogoutLog(content: String) = write("logout", null, content)
@JvmOverloads fun writePayLog(tag: Any? = null, func: () -> String) = write("pay", tag, func())
@JvmOverloads fun writeRoleLog(tag: Any? = null, func: () -> String) = write("role", tag, func())
@JvmOverloads fun writeNetLog(tag: Any? = null, func: () -> String) = write("net", tag, func())
