/*
 * Adds identity headers to every outgoing request by rebuilding it from a copy of the original.
 * Values are read from GameInfo, LocalManageUtil and BaseSpUtils inside intercept, so later
 * changes to them apply to subsequent requests. addHeader appends, so a header already set gets a
 * second value rather than being replaced.
 */
package com.taltanix.sdk.analytics.taltanix.interceptor

import com.taltanix.sdk.base.util.BaseSpUtils
import com.taltanix.sdk.base.util.LocalManageUtil
import com.taltanix.sdk.design.game.bean.GameInfo
import java.net.URLEncoder
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

object HeaderInterceptor : Interceptor{
    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder: Request.Builder = chain.request().newBuilder() //获取原始的request请求
        requestBuilder.addHeader("device", GameInfo.Device.DEVICE_ID)
        // channel-id and game-id are sent only when non-null and non-empty; the other headers are
        // added unconditionally.
        GameInfo.CHANNEL_ID?.let { if (!it.isNullOrEmpty()) requestBuilder.addHeader("channel-id", it) }
        GameInfo.GAME_ID?.let { if (!it.isNullOrEmpty()) requestBuilder.addHeader("game-id", it) }
        requestBuilder.addHeader("sub-game-id", GameInfo.SUB_GAME_ID)
        requestBuilder.addHeader("package-id", GameInfo.PACKAGE_ID)
        requestBuilder.addHeader("sdk-version", GameInfo.SDK_VERSION)
        requestBuilder.addHeader("game-version", GameInfo.GAME_VERSION)
        requestBuilder.addHeader("sdk-language", LocalManageUtil.getLanguage())
        // sdk-extra packs device fields as semicolon-terminated key=value pairs; only model and
        // fpId are URL-encoded, so the other values must not contain ';' or '=' to stay parseable.
        requestBuilder.addHeader(
            "sdk-extra",
            "osType=2;" +
                    "osRoot=${GameInfo.Device.OS_ROOT};" +
                    "imei=${GameInfo.Device.IMEI};" +
                    "model=${
                        URLEncoder.encode(
                            GameInfo.Device.DEVICE_MODEL,
                            "UTF-8"
                        )
                    };" +
                    "screen=${GameInfo.Device.PHONE_SCREEN};" +
                    "osVersion=${GameInfo.Device.OS_VERSION};" +
                    "virtual=${GameInfo.Device.PHONE_VIRTUAL};" +
                    "fpId=${
                        URLEncoder.encode(
                            GameInfo.Device.UNIQUE,
                            "UTF-8"
                        )
                    };"
        )
        requestBuilder.addHeader("token", BaseSpUtils.TOKEN.toString())
        requestBuilder.addHeader("enc", "1")
        return chain.proceed(requestBuilder.build())
    }
}
