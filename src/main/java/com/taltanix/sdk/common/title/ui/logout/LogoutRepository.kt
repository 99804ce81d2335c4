/*
 * Posts the signed BaseReq map to the logout path built from the game and channel aliases through
 * the shared Retrofit client and returns the raw ApiResult. The service is created on the first
 * logout call.
 */
package com.taltanix.sdk.common.title.ui.logout

import com.taltanix.sdk.base.model.api.ApiResult
import com.taltanix.sdk.common.network.model.api.OkClient
import com.taltanix.sdk.common.network.model.request.BaseReq
import com.taltanix.sdk.design.channel.ext.withSignMap
import com.taltanix.sdk.design.game.bean.GameInfo
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * 退出登录：/sdk/hub/api/{游戏}/{渠道}/logout（凭请求头的 token）
 */
class LogoutRepository {
    interface LogoutApi {
        @POST
        suspend fun logout(@Url url: String, @Body map: Map<String, @JvmSuppressWildcards String>): ApiResult<Any>
    }

    private val api by lazy { OkClient.retrofit.create(LogoutApi::class.java) }

    suspend fun logout() = api.logout("/sdk/hub/api/${GameInfo.GAME_ALIAS}/${GameInfo.CHANNEL_ALIAS}/logout", BaseReq().withSignMap())
}
