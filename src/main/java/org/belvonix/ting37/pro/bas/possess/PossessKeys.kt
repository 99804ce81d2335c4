/*
 * Names the configuration entries that Possess keeps, one enum constant for each lookup key.
 */
package org.belvonix.ting37.pro.bas.possess

/** Possess 里各项配置的键 */
enum class PossessKeys {
    CONFIG_READY, GameId, GameKey, GameBaseUrlCrypt, GameBaseUrl, ApiInterceptor, GameLoadingLayout,
    GameRequestWaiting, COOKIEJAR, GameBackground, GameApiUrl, GameMsgRead, InitReFreshToken, ReFreshTokenOver
}
