/*
 * Adds a user-agent header to each OkHttp request, built from the app version, the VM name and
 * version, the Android release and the URL-encoded device model. getInstance lazily creates one
 * shared interceptor, while the header text is rebuilt for every request. If the package lookup or
 * the encoding fails, the text is built without the app version and with Build.MODEL in place of
 * the game device model.
 */
package com.taltanix.sdk.analytics.taltanix.model.api

import android.content.pm.PackageManager
import android.os.Build
import com.taltanix.sdk.base.base.AppGlobal
import com.taltanix.sdk.design.game.bean.GameInfo
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.nio.charset.Charset
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 修改user-agent的拦截器
 */
class UserAgentInterceptor : Interceptor {
    // 实现user-agent的设置
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        // addHeader appends, so a user-agent that is already on the request stays next to this one
        // instead of being replaced.
        val request = original.newBuilder()
            .addHeader("user-agent", getUserAgent())
            .build()
        return chain.proceed(request)
    }

    companion object {
        private var instance: UserAgentInterceptor? = null

        @JvmStatic
        private fun getUserAgent(): String {
            val pm = AppGlobal.getApplication().packageManager
            var appVersion = ""
            return try {
                val packageInfo = pm.getPackageInfo(AppGlobal.getApplication().packageName, 0)
                // Example: version 1.2 and model "ABC 1" give 1.2(vmName/vmVersion; Android
                // release;ABC+1). Decoding the UTF-8 bytes as ISO-8859-1 turns each byte into one
                // char, so a two-byte character becomes two chars.
                appVersion = packageInfo.versionName

                //user-agent 里面包含一些字符串，需要把这些字符串做一个URLEncode的编码，否则可能导致请求异常，设置user-agent失败
                (appVersion + "(" + System.getProperty("java.vm.name") + "/" + System.getProperty("java.vm.version") +
                        "; Android " +
                        Build.VERSION.RELEASE + ";" + URLEncoder.encode(
                    GameInfo.Device.DEVICE_MODEL,
                    "UTF-8"
                ) + ")").toByteArray(Charset.forName("UTF-8")).toString(Charset.forName("ISO-8859-1"))
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
                //如果出现了异常 就拼装一个
                System.getProperty("java.vm.name") + "/" + System.getProperty("java.vm.version") +
                        "; Android " +
                        Build.VERSION.RELEASE + ";" + URLEncoder.encode(
                    Build.MODEL,
                    "UTF-8"
                ) + " )"
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
                //如果出现了异常 就拼装一个
                System.getProperty("java.vm.name") + "/" + System.getProperty("java.vm.version") +
                        "; Android " +
                        Build.VERSION.RELEASE + ";" + URLEncoder.encode(
                    Build.MODEL,
                    "UTF-8"
                ) + " )"
            }
        }

        fun getInstance(): UserAgentInterceptor {
            // The outer check avoids the lock once the instance exists; the inner check stops two
            // threads that both saw null from each creating an instance.
            if (instance == null) {
                synchronized(UserAgentInterceptor::class.java) {
                    if (instance == null) {
                        instance = UserAgentInterceptor() //这里采用了懒汉式的创建方式
                    }
                }
            }
            return instance!!
        }
    }
}
