/*
 * Reads a file as text, returning null for a null, missing or non-regular file, and looks up the
 * system status bar height.
 */
package com.taltanix.sdk.base.util

import android.content.Context
import java.io.File

object FileIOUtils {
    /** 读取文本文件，不存在时为 null */
    @JvmStatic
    fun readFile2String(file: File?): String? = file?.takeIf { it.isFile }?.readText()
}

/** 状态栏高度（px），系统无此尺寸时为 0 */
fun Context.getStatusBarHeight(): Int =
    resources.getIdentifier("status_bar_height", "dimen", "android").let { if (it > 0) resources.getDimensionPixelSize(it) else 0 }
