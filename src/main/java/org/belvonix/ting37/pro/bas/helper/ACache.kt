/*
 * Stores each string in its own file under cacheDir/ACache, named by the MD5 of its key. get
 * builds a new instance on every call. put creates the folder and overwrites any old value, and
 * getAsString returns null when no file exists.
 */
package org.belvonix.ting37.pro.bas.helper

import org.belvonix.ting37.pro.bas.boss_context.BossContext
import java.io.File

/** 文件缓存：一个键一个文件，放在应用缓存目录 */
class ACache private constructor(private val dir: File) {

    fun put(key: String, value: String) {
        dir.mkdirs()
        File(dir, MD5Aid.toMd5(key)).writeText(value)
    }

    fun getAsString(key: String): String? = File(dir, MD5Aid.toMd5(key)).takeIf { it.exists() }?.readText()

    companion object {
        @JvmStatic
        fun get(): ACache = ACache(File(BossContext.getContext().cacheDir, "ACache"))
    }
}
