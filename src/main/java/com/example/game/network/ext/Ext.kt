package com.example.game.network.ext

import com.example.game.network.fuel_helper.FuelHelper
import com.example.game.network.fuel_helper.Req

fun post(path: String): Req = FuelHelper.getInstance().post(path)

@JvmName("postOf")
fun String.post(): Req = post(this)

/** GET 地址（只拼地址，交给 WebView 等打开） */
fun String.getReq(): Req = FuelHelper.getInstance().get(this)
