package org.belvonix.ting37.pro.annex.third_auth.tiktok.model

import com.google.gson.annotations.SerializedName

/** TikTok /v2/oauth/token/ 返回 */
class AccessTokenResponse(
    @SerializedName("access_token") val accessToken: String? = null,
    @SerializedName("open_id") val openId: String? = null,
    @SerializedName("expires_in") val expiresIn: Int = 0,
)
