package com.taltanix.sdk.design.logger.ext

import android.util.Log

// SDK 日志：按类型写出，tag 为调用方（可空）
private fun write(type: String, tag: Any?, content: String) {
    Log.i("WFSDK-$type", if (tag == null) content else "${tag.javaClass.simpleName} -> $content")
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
