package com.example.game.network.fuel_helper

import android.os.Handler
import android.os.Looper
import com.example.game.network.callback.ParamsEncrypt
import com.example.game.network.callback.UrlWrapper
import com.google.gson.Gson
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

/**
 * 网络请求入口：基础地址、拦截器、等待框、地址转换与参数编码在这里统一配置，请求由 [Req] 发出
 */
class FuelHelper private constructor() {

    var baseUrl = ""
        private set
    private var interceptors: List<Interceptor> = emptyList()
    internal var loaderLayout = 0
    internal var dataMsg = ""
    private var urlWrapper: UrlWrapper? = null
    internal var paramsEncrypt: ParamsEncrypt? = null
    private var client: OkHttpClient? = null
    internal val gson = Gson()
    internal val main = Handler(Looper.getMainLooper())

    fun withBaseUrl(url: String) = apply { baseUrl = url }

    fun withInterceptors(vararg interceptors: Interceptor) = apply {
        this.interceptors = interceptors.toList()
        client = null
    }

    fun withLoaderLayout(layoutId: Int) = apply { loaderLayout = layoutId }

    fun withDataMsg(msg: String) = apply { dataMsg = msg }

    fun setUrlWrapper(wrapper: UrlWrapper) = apply { urlWrapper = wrapper }

    fun setParamsEncrypt(encrypt: ParamsEncrypt) = apply { paramsEncrypt = encrypt }

    fun post(path: String) = Req(this, path, "POST")

    fun get(path: String) = Req(this, path, "GET")

    /** 相对路径先经 UrlWrapper，仍不是 http(s) 时拼在 baseUrl 后面 */
    internal fun fullUrl(path: String): String {
        val url = urlWrapper?.wrap(path) ?: path
        if (url.startsWith("http://") || url.startsWith("https://")) return url
        return baseUrl.trimEnd('/') + "/" + url.trimStart('/')
    }

    @Synchronized
    internal fun client(): OkHttpClient = client ?: OkHttpClient.Builder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .apply { interceptors.forEach { addInterceptor(it) } }
        .build().also { client = it }

    companion object {
        private val INSTANCE by lazy { FuelHelper() }

        @JvmStatic
        fun getInstance(): FuelHelper = INSTANCE
    }
}
