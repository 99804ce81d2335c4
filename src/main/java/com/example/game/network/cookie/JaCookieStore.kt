package com.example.game.network.cookie

import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import java.io.File

/** 按域名保存 Cookie，同时写入文件，下次启动读回 */
class JaCookieStore(private val file: File) : CookieJar {
    private val cookies = LinkedHashMap<String, Cookie>()

    init {
        runCatching { file.readLines() }.getOrDefault(emptyList()).forEach { line ->
            val url = line.substringBefore(' ').toHttpUrlOrNull() ?: return@forEach
            Cookie.parse(url, line.substringAfter(' '))?.let { cookies["${it.domain}|${it.name}"] = it }
        }
    }

    @Synchronized
    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        cookies.forEach { this.cookies["${it.domain}|${it.name}"] = it }
        runCatching {
            file.parentFile?.mkdirs()
            file.writeText(this.cookies.values.joinToString("") { "http://${it.domain}/ $it\n" })
        }
    }

    @Synchronized
    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        val now = System.currentTimeMillis()
        cookies.values.removeAll { it.expiresAt < now }
        return cookies.values.filter { it.matches(url) }
    }
}
