/*
 * Gson model of the user-info reply. Every level is nullable with a null default, so a reader
 * walks data?.user and handles each missing field.
 */
package org.belvonix.ting37.pro.annex.third_auth.tiktok.model

import com.google.gson.annotations.SerializedName

/** TikTok /v2/user/info/ 返回：data.user */
class UserInfoResponse(val data: Data? = null) {
    class Data(val user: User? = null)

    class User(
        @SerializedName("open_id") val openId: String? = null,
        @SerializedName("union_id") val unionId: String? = null,
        @SerializedName("display_name") val displayName: String? = null,
    )
}
