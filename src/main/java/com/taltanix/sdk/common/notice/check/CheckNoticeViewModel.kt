/*
 * Fetches the game notice and broadcasts it. start launches a coroutine that posts a signed
 * BaseReq map to the notice path built from the game and channel aliases. A non-null result whose
 * hasNotice() is true goes out on the event bus under APP_NOTICE. A failed request is logged with
 * its code, and nothing is posted.
 */
package com.taltanix.sdk.common.notice.check

import com.taltanix.sdk.common.title.model.base.TitleBaseViewModel
import com.taltanix.sdk.base.model.api.ApiResult
import com.taltanix.sdk.common.network.model.api.OkClient
import com.taltanix.sdk.common.network.model.request.BaseReq
import com.taltanix.sdk.common.notice.model.resp.AppNoticeResp
import com.taltanix.sdk.design.channel.ext.withSignMap
import com.taltanix.sdk.design.game.bean.GameInfo
import com.taltanix.sdk.design.logger.ext.logd
import com.taltanix.sdk.livebus.LiveEventBus
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * 公告检查：/sdk/hub/api/{游戏}/{渠道}/notice；本地游戏版本（gv.json）在公告版本内时发 APP_NOTICE
 */
class CheckNoticeViewModel : TitleBaseViewModel() {
    interface NoticeApi {
        @POST
        suspend fun notice(@Url url: String, @Body map: Map<String, @JvmSuppressWildcards String>): ApiResult<AppNoticeResp>
    }

    /**
     * Lazy, so the Retrofit service is created on the first start() rather than with the
     * ViewModel.
     */
    private val api by lazy { OkClient.retrofit.create(NoticeApi::class.java) }

    fun start() {
        launch(block = {
            val notice = api.notice("/sdk/hub/api/${GameInfo.GAME_ALIAS}/${GameInfo.CHANNEL_ALIAS}/notice", BaseReq().withSignMap()).apiResult()
            if (notice != null && notice.hasNotice()) {
                LiveEventBus.get("APP_NOTICE", AppNoticeResp::class.java).post(notice)
            }
        }, error = { e, code -> logd(this, "公告检查失败 $code ${e.message}") })
    }
}
