/*
 * Adds a user-agent header to every request passing through a single shared interceptor.
 * getInstance lazily creates that instance under a class lock. The header is rebuilt on every
 * request from the app's version name, the VM name and version, the Android release and the
 * URL-encoded device model. If the package lookup fails, a shorter string is built from
 * Build.MODEL instead of the game device model.
 */
package com.taltanix.sdk.common.network.model.api

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build

import com.taltanix.sdk.design.android.AppGlobal
import com.taltanix.sdk.design.game.bean.GameInfo

import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.nio.charset.Charset

import okhttp3.Interceptor
import okhttp3.Response

class UserAgentInterceptor private constructor() : Interceptor {

    var agent: String? = null

    override fun intercept(chain: Interceptor.Chain): Response {

        val originalRequest = chain.request()
        val requestBuilder = originalRequest.newBuilder()
            .addHeader("user-agent", getUserAgent()) // 添加您的自定义UA信息
        val request = requestBuilder.build()

        return chain.proceed(request)
    }

    companion object {
        private var userAgentInterceptor: UserAgentInterceptor? = null

        /**
         * The outer check skips the lock once the instance exists; the inner check stops two
         * threads that both passed the outer check from creating two instances.
         */
        fun getInstance(): UserAgentInterceptor {
            if (userAgentInterceptor == null) {
                synchronized(UserAgentInterceptor::class.java) {
                    if (userAgentInterceptor == null) {
                        userAgentInterceptor = UserAgentInterceptor()
                    }
                }
            }
            return userAgentInterceptor!!
        }

        @JvmStatic
        private fun getUserAgent(): String {
            val pm = AppGlobal.application.getPackageManager()
            var physDeviceInfo: String? = null
            try {
                val packageInfo: PackageInfo =
                    pm.getPackageInfo(AppGlobal.application.getPackageName(), 0)
                var javaVM = System.getProperty("java.vm.name")
                var javaVMVersion = System.getProperty("java.vm.version")

                // URL encoding turns spaces into '+', so a model such as "Pixel 7" appears as
                // "Pixel+7".
                val phoneModel = URLEncoder.encode(
                    GameInfo.Device.DEVICE_MODEL, "UTF-8"
                )
                val buildNumber = packageInfo.versionName
                val androidVersion = Build.VERSION.RELEASE

                // The result has the form versionName(vmName/vmVersion; Android release;model),
                // for example "1.2.0(Dalvik/2.1.0; Android 13;Pixel+7)".
                physDeviceInfo = StringBuilder().append(buildNumber)
                    .append("(")
                    .append(javaVM)
                    .append("/")
                    .append(javaVMVersion)
                    .append("; Android ")
                    .append(androidVersion)
                    .append(";")
                    .append(phoneModel)
                    .append(")").toString()
                // The UTF-8 bytes are reread as ISO-8859-1, so each byte becomes one character
                // below 256; a non-ASCII "é" turns into the two characters "Ã©".
                return String(physDeviceInfo!!.toByteArray(Charset.forName("UTF-8")), Charset.forName("ISO-8859-1"))
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
            }
            // This fallback has no version name and ends with " )", which includes a space; it is
            // reached only after one of the caught exceptions.
            return System.getProperty("java.vm.name") + "/" + System.getProperty("java.vm.version") + "; Android " + Build.VERSION.RELEASE + ";" + URLEncoder.encode(Build.MODEL, "UTF-8") + " )"        }
    }
}
