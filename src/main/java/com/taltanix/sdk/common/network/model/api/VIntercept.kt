/*
 * An OkHttp interceptor that copies each outgoing request and adds device, channel, game, package,
 * version, language, token and encryption-flag headers before passing it down the chain. Every
 * value is read from GameInfo, LocalManageUtil and BaseSpUtils at the time of each call. The
 * sdk-extra header packs device details into one semicolon-separated key=value string built by
 * getExtra.
 */
package com.taltanix.sdk.common.network.model.api

import com.taltanix.sdk.base.util.BaseSpUtils
import com.taltanix.sdk.base.util.LocalManageUtil
import com.taltanix.sdk.design.game.bean.GameInfo
import java.net.URLEncoder
import okhttp3.Interceptor
import okhttp3.Response

object VIntercept : Interceptor {
    /**
     * 其他信息
     * @return String
     */
    private fun getExtra(): String {
        // Only model and fpId are URL-encoded as UTF-8, so a space in a model name becomes a plus
        // sign; every pair, including the last, ends with a semicolon.
        return ("osType=2"
                + ";osRoot=" + GameInfo.Device.OS_ROOT
                + ";imei=" + GameInfo.Device.IMEI
                + ";model=" + URLEncoder.encode(GameInfo.Device.DEVICE_MODEL, "UTF-8")
                + ";screen=" + GameInfo.Device.PHONE_SCREEN
                + ";osVersion=" + GameInfo.Device.OS_VERSION
                + ";virtual=" + GameInfo.Device.PHONE_VIRTUAL
                + ";fpId=" + URLEncoder.encode(GameInfo.Device.UNIQUE, "UTF-8")) + ";"

    }

    override fun intercept(chain: Interceptor.Chain): Response {
        // newBuilder copies the incoming request, and addHeader appends rather than replaces, so a
        // header already present would be sent twice.
        val request = chain.request().newBuilder()
        //deviceId
        request.addHeader("device", GameInfo.Device.DEVICE_ID)
        //渠道Id
        val channelId = GameInfo.CHANNEL_ID
        // Channel and game ids are added only when non-empty, unlike the other headers.
        if (!channelId.isNullOrEmpty()) {
            request.addHeader("channel-id", channelId)
        }
        //游戏Id
        val gameId = GameInfo.GAME_ID
        if (!gameId.isNullOrEmpty()) {
            request.addHeader("game-id", gameId)
        }
        //子游戏Id
        request.addHeader("sub-game-id", GameInfo.SUB_GAME_ID)
        //包ID
        request.addHeader("package-id", GameInfo.PACKAGE_ID)
        //SDK版本
        request.addHeader("sdk-version", GameInfo.SDK_VERSION)
        //GAME版本
        request.addHeader("game-version", GameInfo.GAME_VERSION)
        //国际化语言
        request.addHeader("sdk-language", LocalManageUtil.getLanguage())
        //额外信息
        request.addHeader("sdk-extra", getExtra())
        //token
        request.addHeader("token", BaseSpUtils.TOKEN.toString())
        //加密标识
        request.addHeader("enc", "1")

        val realRequest = request.build()
        return chain.proceed(realRequest)
    }


}
