package com.taltanix.sdk.analytics.taltanix.model.api

import com.taltanix.sdk.analytics.taltanix.model.bean.DeviceUpload
import com.taltanix.sdk.analytics.taltanix.model.bean.ParseBean
import com.taltanix.sdk.base.model.api.ApiResult
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * 日志接口：游戏数据上报、设备信息上报
 */
interface AnalyBpService {
    @POST
    suspend fun report(@Url url: String, @Body parseBean: ParseBean): ApiResult<Any>

    @POST
    suspend fun reportDevice(@Url url: String, @Body params: DeviceUpload): ApiResult<Any>
}
