/*
 * Turns channel login info into a platform login by passing the key-value map to loginForGame on
 * the holder's API.
 */
package com.taltanix.sdk.login.pritatix.repository

import com.taltanix.sdk.login.pritatix.model.api.ApiService
import com.taltanix.sdk.login.pritatix.model.api.ApiService.Companion.loginForGame
import com.taltanix.sdk.login.pritatix.network.ApiHolder

/**
 * 渠道登录信息换取中台登录（/sdk/hub/api/{游戏}/{渠道}/login）
 */
class LoginRepository {
    /**
     * As a member extension, this is callable only inside a LoginRepository scope, for example
     * within with(repository).
     */
    suspend fun ApiService.Companion.gzLogin(holder: ApiHolder, info: HashMap<String, String>) = holder.api.loginForGame(info)
}
