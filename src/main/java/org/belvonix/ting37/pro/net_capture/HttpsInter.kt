/*
 * Inspects each HTTP exchange in the OkHttp chain. The token endpoint and image uploads pass
 * through untouched. Every other request gets two fixed headers, and its response body is read to
 * look for a session-expiry code. The body is peeked, not consumed, so callers still receive the
 * full original response. When the parsed body carries code 400, notifyUi switches to the main
 * thread to broadcast a logout, clear the user and show the server message.
 */
package org.belvonix.ting37.pro.net_capture

import android.content.Intent
import android.util.Log

import androidx.arch.core.executor.ArchTaskExecutor
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.example.game.network.entiy.CommonEntity
import com.example.game.network.ext.post

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody

import org.belvonix.ting37.pro.bas.helper.ToastView
import org.belvonix.ting37.pro.joint.PritaTix37PlayerSdk
import org.belvonix.ting37.pro.ritual.receiver.PresentPackReceiver

class HttpsInter : Interceptor {
    /**
     * addHeader appends rather than replaces, so a header the caller already set is sent twice.
     */
    private fun addHeaders(newBuilder: Request.Builder): Request {
        newBuilder.addHeader("Accept-Language", "zh-CN,zh;q=0.8")
        newBuilder.addHeader("User-Agent", "okhttp-okgo/jeasonlazy")
        return newBuilder.build()
    }


    private fun isTokenExpired(content: String): Boolean {
        val gson: CommonEntity? = GsonUtils.fromJson(content, CommonEntity::class.java)
        if (gson == null) {
            return false
        }
        // Only code 400 counts as expiry, and a null parse result gives false; exceptions from
        // parsing propagate to intercept, which catches them.
        return if (gson.code == 400) {
            notifyUi(gson)
            true
        } else {
            false
        }
    }


    private fun notifyUi(mCommonBean: CommonEntity) {
        ArchTaskExecutor.getInstance().executeOnMainThread {
            val intent =
                Intent(PritaTix37PlayerSdk.getContext(), PresentPackReceiver::class.java)
            intent.action = "user_out_of_token"
            intent.putExtra("GiftBagV2Result", true)
            LocalBroadcastManager.getInstance(PritaTix37PlayerSdk.getContext())
                .sendBroadcast(intent)
            PritaTix37PlayerSdk.userEvent().userClear(ActivityUtils.getTopActivity())
            ToastView.toastInfo(PritaTix37PlayerSdk.getContext(), mCommonBean.message)
        }
    }


    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val url = request.url.toString()
        // The exact token URL bypasses inspection, so a 400 answer to a token refresh cannot
        // trigger the logout path here.
        if (post("/token").urlPath() == url) {
            Log.d("Interceptor", "intercept: 11")
            return chain.proceed(request)
        }
        if (url.contains("/imagesUpload", ignoreCase = true)) {
            return chain.proceed(request)
        }
        val newBuilder = request.newBuilder()
        val proceed = chain.proceed(addHeaders(newBuilder))
        // peekBody copies the body into a separate buffer and leaves proceed's own body unread for
        // the caller.
        val body: ResponseBody? = proceed.peekBody(Long.MAX_VALUE)
        val content = if (body != null) {
            val string = body.string()
            Log.d("intercept_content", "content: $string")
            string
        } else {
            ""
        }
        // Parse failures, such as on non-JSON bodies, are swallowed so the response is still
        // returned.
        try {
            isTokenExpired(content)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return proceed
    }
}
