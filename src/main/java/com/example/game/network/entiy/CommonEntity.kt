package com.example.game.network.entiy

/** 接口统一外壳：{code, message, data} */
class CommonEntity(val code: Int = 0, val message: String = "")
