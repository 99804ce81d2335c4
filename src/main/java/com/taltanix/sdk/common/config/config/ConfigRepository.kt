/*
 * Fetches SDK configuration from one path through the shared Retrofit client, either as a plain
 * GET or as a POST carrying a signed BaseReq map.
 */
package com.taltanix.sdk.common.config.config

import com.taltanix.sdk.base.model.api.ApiResult
import com.taltanix.sdk.common.config.model.resp.ConfigResp
import com.taltanix.sdk.common.network.model.api.OkClient
import com.taltanix.sdk.common.network.model.request.BaseReq
import com.taltanix.sdk.design.channel.ext.withSignMap
import com.taltanix.sdk.design.game.bean.GameInfo
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * SDK 配置：/sdk/hub/api/{游戏}/{渠道}/config
 */
class ConfigRepository {

    interface ConfigApi {
        @GET
        suspend fun configs(@Url url: String): ApiResult<ConfigResp>

        @POST
        suspend fun configs2(@Url url: String, @Body map: Map<String, @JvmSuppressWildcards String>): ApiResult<ConfigResp>
    }

    /**
     * Created on the first request.
     */
    private val api by lazy { OkClient.retrofit.create(ConfigApi::class.java) }

    /**
     * Built on every call from the current aliases, e.g. aliases g1 and c1 give
     * /sdk/hub/api/g1/c1/config. The leading slash makes it resolve against the host of the base
     * URL.
     */
    private fun url() = "/sdk/hub/api/${GameInfo.GAME_ALIAS}/${GameInfo.CHANNEL_ALIAS}/config"

    suspend fun configs() = api.configs(url())

    /** 带签名的请求 */
    suspend fun configs2() = api.configs2(url(), BaseReq().withSignMap())
}
