package com.example.game.network.callback

/** 相对路径到完整地址的转换 */
fun interface UrlWrapper {
    fun wrap(url: String): String
}

/** 请求参数的编码（签名等），返回真正发出的参数 */
fun interface ParamsEncrypt {
    fun onEncrypt(url: String, param: Map<String, String>): Map<String, String>
}
