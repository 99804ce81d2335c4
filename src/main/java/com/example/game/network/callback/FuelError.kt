package com.example.game.network.callback

/** 请求失败：服务端 code 与 message（HTTP 出错时为 HTTP 状态码） */
class FuelError(val code: Int, val msg: String)
