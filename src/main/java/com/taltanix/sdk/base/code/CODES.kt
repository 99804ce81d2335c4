/*
 * Maps integer result codes to named constants; code() returns the first match, so an unlisted
 * value such as 404 gives CODE_UNKNOWN.
 */
package com.taltanix.sdk.base.code

enum class CODES(val code:Int){
    CODE_NETWORK_UNCONNECTED(10001),//网络未连接
    CODE_SUCCESS(200),//成功，返回码
    CODE_ERROR(500),//失败，返回码
    CODE_CANCELD(-1),//取消，返回码
    CODE_UNKNOWN(-1000);//未知错误,返回码
    companion object{
        fun code(code: Int): CODES {
            return values().find { it.code == code } ?: CODE_UNKNOWN
        }
    }

}
