/*
 * Retrofit interface for the login POST, plus an extension that builds its path from GameInfo's
 * game and channel aliases.
 */
package com.taltanix.sdk.login.pritatix.model.api

import com.taltanix.sdk.base.model.api.ApiResult
import com.taltanix.sdk.design.game.bean.GameInfo
import com.taltanix.sdk.login.pritatix.model.bean.GzResp
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface ApiService {

    /**
     * There is no fixed path, because the url argument supplies it; wildcard suppression keeps the
     * body type Map<String, String>.
     */
    @POST
    suspend fun login(@Url url: String, @Body info: Map<String, @JvmSuppressWildcards String>): ApiResult<GzResp>

    companion object {

        // Posts to the hub login endpoint of the current game and channel.
        suspend fun ApiService.loginForGame(info: HashMap<String, String>): ApiResult<GzResp> {
            return with(GameInfo) { login("/sdk/hub/api/$GAME_ALIAS/$CHANNEL_ALIAS/login", info) }
        }

    }
}
