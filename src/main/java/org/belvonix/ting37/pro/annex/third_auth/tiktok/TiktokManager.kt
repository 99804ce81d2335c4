/*
 * Signs in with TikTok and reports the user on the main thread. logIn gets an auth code, reads the
 * client key, secret and redirect from string resources, then moves the network work to a new
 * thread. There it reuses a cached access_token, or exchanges the code for one and caches it,
 * before fetching the user info with a Bearer header. logOut empties the cached token, so the next
 * logIn exchanges a fresh code.
 */
package org.belvonix.ting37.pro.annex.third_auth.tiktok

import android.app.Activity
import android.os.Handler
import android.os.Looper
import org.belvonix.ting37.pro.R
import org.belvonix.ting37.pro.annex.third_auth.tiktok.uitl.GetUserInfoService
import org.belvonix.ting37.pro.annex.third_auth.tiktok.uitl.NetworkUtils
import org.belvonix.ting37.pro.annex.third_auth.tiktok.uitl.TiktokACache
import org.belvonix.ting37.pro.bas.helper.ToastView
import org.belvonix.ting37.pro.bas.helper.otherlogin.AuthData
import standin.ThirdSignIn

/**
 * TikTok 登录：授权码换 access_token（缓存 60 秒），再取用户信息，回调 openid 与昵称；取不到时提示网络异常
 */
class TiktokManager private constructor() {
    interface TiktokLoginCallBack {
        fun onAccessToken(authCode: AuthData)
    }

    /**
     * Main-looper handler, so the callback and the toast run off the worker thread.
     */
    private val main = Handler(Looper.getMainLooper())

    fun logIn(activity: Activity, callback: TiktokLoginCallBack) {
        val code = ThirdSignIn.authCode(activity)
        val key = activity.getString(R.string.let_ting_tiktok_client_key)
        val secret = activity.getString(R.string.let_ting_tiktok_client_secret)
        val redirect = activity.getString(R.string.let_ting_tiktok_redirect_uri)
        Thread {
            runCatching {
                val api = NetworkUtils.createApi(GetUserInfoService::class.java)
                // An empty cached value counts as absent, which is what logOut writes. If the
                // exchange returns no token, nothing is cached and an empty token goes into the
                // header.
                val token = TiktokACache.instance.getAsString(KEY_TOKEN).ifEmpty {
                    api.getAccessToken(code, key, secret, "authorization_code", redirect, null).execute().body()
                        ?.accessToken?.also { TiktokACache.instance.put(KEY_TOKEN, it) } ?: ""
                }
                // Any exception from the calls becomes a null user, treated the same as a reply
                // without data.user.
                api.getUserInfo("Bearer $token").execute().body()?.data?.user
            }.getOrNull().let { user ->
                main.post {
                    // Null openId or displayName are passed on as empty strings.
                    if (user != null) callback.onAccessToken(AuthData(user.openId ?: "", "TikTok", user.displayName ?: ""))
                    else ToastView.toastInfo(activity, activity.getString(R.string.let_ting_str_network_connection_exception))
                }
            }
        }.start()
    }

    fun logOut() {
        TiktokACache.instance.put(KEY_TOKEN, "")
        ThirdSignIn.signOut("TikTok")
    }

    companion object {
        private const val KEY_TOKEN = "access_token"
        private val INSTANCE by lazy { TiktokManager() }

        @JvmStatic
        fun getInstance(): TiktokManager = INSTANCE

        val instance: TiktokManager
            @JvmName("instanceOf") get() = getInstance()
    }
}
