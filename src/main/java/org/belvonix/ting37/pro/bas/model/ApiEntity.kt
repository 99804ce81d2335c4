package org.belvonix.ting37.pro.bas.model

/** /api：游戏接口地址前缀与登录协议文字 */
class ApiEntity(val url: String? = null, val protocol: String? = null)
