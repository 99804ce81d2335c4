package com.taltanix.sdk.analytics.taltanix.model.api

import java.security.KeyStore
import java.security.cert.X509Certificate
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/**
 * 日志接口的证书校验：交给系统默认的信任库
 */
class HttpsTrustManager : X509TrustManager {
    private val system: X509TrustManager = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        .apply { init(null as KeyStore?) }.trustManagers.filterIsInstance<X509TrustManager>().first()

    override fun checkClientTrusted(chain: Array<out X509Certificate>, authType: String) =
        system.checkClientTrusted(chain, authType)

    override fun checkServerTrusted(chain: Array<out X509Certificate>, authType: String) =
        system.checkServerTrusted(chain, authType)

    override fun getAcceptedIssuers(): Array<X509Certificate> = system.acceptedIssuers

    companion object {
        /** 以本校验器建立 TLS 连接工厂，失败时为 null */
        @JvmStatic
        fun createSSLSocketFactory(): SSLSocketFactory? = try {
            SSLContext.getInstance("TLS").apply { init(null, arrayOf(HttpsTrustManager()), null) }.socketFactory
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
