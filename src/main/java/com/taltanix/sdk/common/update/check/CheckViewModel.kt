/*
 * Checks for an app update on each update() call. It posts a signed BaseReq map to the update path
 * built from the game and channel aliases. A non-null response whose hasUpdate() is true is posted
 * on the event bus under APP_UPDATE, while a failure is only logged with its code.
 */
package com.taltanix.sdk.common.update.check

import com.taltanix.sdk.common.title.model.base.TitleBaseViewModel
import com.taltanix.sdk.base.model.api.ApiResult
import com.taltanix.sdk.common.network.model.api.OkClient
import com.taltanix.sdk.common.network.model.request.BaseReq
import com.taltanix.sdk.common.update.model.resp.AppUpdateResp
import com.taltanix.sdk.design.channel.ext.withSignMap
import com.taltanix.sdk.design.game.bean.GameInfo
import com.taltanix.sdk.design.logger.ext.logd
import com.taltanix.sdk.livebus.LiveEventBus
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * 版本检查：/sdk/hub/api/{游戏}/{渠道}/update；有更新（updateState 1）时发 APP_UPDATE
 */
class CheckViewModel : TitleBaseViewModel() {
    interface UpdateApi {
        @POST
        suspend fun update(@Url url: String, @Body map: Map<String, @JvmSuppressWildcards String>): ApiResult<AppUpdateResp>
    }

    /**
     * Lazy, so creating the ViewModel does not touch OkClient.retrofit until update() runs.
     */
    private val api by lazy { OkClient.retrofit.create(UpdateApi::class.java) }

    fun update() {
        launch(block = {
            val resp = api.update("/sdk/hub/api/${GameInfo.GAME_ALIAS}/${GameInfo.CHANNEL_ALIAS}/update", BaseReq().withSignMap()).apiResult()
            if (resp != null && resp.hasUpdate()) {
                LiveEventBus.get("APP_UPDATE", AppUpdateResp::class.java).post(resp)
            }
        }, error = { e, code -> logd(this, "版本检查失败 $code ${e.message}") })
    }
}
