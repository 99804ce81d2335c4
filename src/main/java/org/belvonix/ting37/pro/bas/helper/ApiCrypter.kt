/*
 * decrypt ignores data, key and iv and returns an empty string.
 */
package org.belvonix.ting37.pro.bas.helper

/**
 * 隐藏字符串的解密：此构建中不解出任何内容（基础地址由设置 local_server_url 提供）
 */
object ApiCrypter {
    @JvmStatic
    fun decrypt(data: String, key: String, iv: String): String = ""
}
