package com.taltanix.sdk.common.network.model.ext

import com.taltanix.sdk.base.model.api.MoshiHelper

/** 按运行时类型序列化为 JSON */
fun Any.toJson(): String = MoshiHelper.moshi.adapter(Any::class.java).toJson(this)
