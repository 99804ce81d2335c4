package com.taltanix.sdk.base.model.api

/**
 * 接口返回：{"code","msg","data"}
 */
data class ApiResult<T>(val code: Int = 0, val msg: String? = null, val data: T? = null) {
    /** code 为 200 时返回 data，否则抛出 ApiException */
    fun apiResult(): T? {
        if (code != 200) throw ApiException(code, msg)
        return data
    }
}
