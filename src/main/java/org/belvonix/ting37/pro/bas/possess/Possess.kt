/*
 * Singleton that gathers network and game settings in one key-value map and hands them to
 * FuelHelper. Callers chain the with* setters, then call configure(). On its first run, configure
 * stores the game id, the game key, the encrypted base URL and its decrypted form, taking the
 * defaults from AppInfo, and marks the map ready. Every run then passes the base URL,
 * interceptors, loading layout, waiting message, URL wrapper and parameter encryptor to
 * FuelHelper. Getters read the map and fall back to AppInfo or resource defaults when a key is
 * absent.
 */
package org.belvonix.ting37.pro.bas.possess

import android.content.Context
import android.util.ArrayMap
import android.webkit.URLUtil
import com.blankj.utilcode.util.AppUtils
import com.example.game.network.callback.ParamsEncrypt
import com.example.game.network.callback.UrlWrapper
import com.example.game.network.cookie.JaCookieStore
import com.example.game.network.fuel_helper.FuelHelper
import java.io.File
import kotlin.jvm.JvmStatic
import okhttp3.CookieJar
import okhttp3.Interceptor
import org.belvonix.ting37.pro.R
import org.belvonix.ting37.pro.bas.boss_context.BossContext
import org.belvonix.ting37.pro.bas.helper.ApiCrypter
import org.belvonix.ting37.pro.bas.helper.AppInfo
import org.belvonix.ting37.pro.bas.helper.JueParamDecrypt
import org.belvonix.ting37.pro.bas.helper.MD5Aid
import org.belvonix.ting37.pro.bas.helper.PreferenceAid
import org.belvonix.ting37.pro.bas.model.ApiEntity
import org.belvonix.ting37.pro.bas.model.GameConfigBean
import org.belvonix.ting37.pro.bas.model.GameConfigHolder
import org.belvonix.ting37.pro.bas.model.MenuButtonReadSatuWrapper

/**
 * The constructor is private, and the one instance comes from getInstance through the nested
 * Holder object.
 */
class Possess private constructor(){

    /**
     * While this is null, each parameter encryption builds a fresh JueParamDecrypt.
     */
    private var mDecrypt:JueParamDecrypt? = null    // 解密
    /**
     * Keys are PossessKeys constants and values are untyped; getConfiguration casts them back with
     * a reified type, so a value of the wrong type throws when it is read.
     */
    private val mConfigs = ArrayMap<Any,Any>()      // 统一管理各种参数配置
    /**
     * Grows across withInterceptor and withInterceptors calls and is never cleared, so adding the
     * same interceptor twice keeps both copies.
     */
    private val apiInterceptors = arrayListOf<Interceptor>()

    fun configure(){

        // Defaults are filled only once, and the ready flag stops later calls from overwriting the
        // stored id, key or base URL.
        if(!isReady){
            onDefaultConfigure()
            mConfigs[PossessKeys.CONFIG_READY] = true
        }

        // Runs on every call, so interceptors, a layout or a message set after the first configure
        // reach FuelHelper only when configure is called again.
        FuelHelper.getInstance()
            .withBaseUrl(baseUrl)
            .withInterceptors(*interceptors.toTypedArray())
            .withLoaderLayout(loadingLayoutId)
            .withDataMsg(BossContext.getContext().getString(requestWaitingMsgId))
            .setUrlWrapper { url ->  urlWrapper(url) }
            .setParamsEncrypt { url, param ->
                mDecrypt?.onEncrypt(url,param) ?: JueParamDecrypt().onEncrypt(url,param)
            }
    }

    /**
     * 封装各种 BaseUrl 情况
     */
    fun urlWrapper(url:String?):String{

        val api = gameApiUrl

        if(!URLUtil.isHttpsUrl(url) && !URLUtil.isHttpUrl(url)){

            return api?.let { "${it.url}$url" } ?: url.toString()

        }

        return url ?: ""

    }

    /**
     * 当未进行任何配置时，提供默认的一些值
     */
    private fun onDefaultConfigure() {

        // Must come before the base URL step, because getBaseUrl derives its keys from gameId and
        // gameKey; storing them pins the AppInfo fallbacks into the map.
        withGameId(gameId).withGameKey(gameKey)

        // 构建 baseUrlCrypt 和 baseUrl
        getBaseUrlCrypt().let {
            // Stores the decrypted URL so the baseUrl getter reads it later instead of decrypting
            // on every access.
            withGameBaseUrlCrypt(it).withGameBaseUrl(getBaseUrl(it))
        }

    }

    /**
     * baseUrl 在我们解析完使用
     */
    private fun getBaseUrl(urlCrypt:String): String {

        // md1 is the reversed MD5 of gameId; md2 takes characters 12 to 27 of the reversed MD5 of
        // gameKey, which is 16 characters and needs a digest of at least 28.
        val md1 = StringBuilder(MD5Aid.toMd5(gameId)).reverse().toString()
        val md2 = StringBuilder(MD5Aid.toMd5(gameKey)).reverse().toString().substring(12,28)

        return ApiCrypter.decrypt(urlCrypt,md1,md2)

    }

    /**
     * 获取加密的 baseUrlCrypt
     */
    private fun getBaseUrlCrypt(): String {

        return getConfiguration<String>(PossessKeys.GameBaseUrlCrypt) ?: AppInfo.baseUrlCrypt()
    }

    /**
     * baseUrl 用于 FuelHelper
     */
    private val baseUrl:String
        get(){

            // Before configure has stored a URL, each read decrypts the AppInfo default again.
            val defaultBaseUrl = getConfiguration<String>(PossessKeys.GameBaseUrl) ?: onBaseUrl()

            return defaultBaseUrl

        }

    private fun onBaseUrl():String{
        return getBaseUrl(AppInfo.baseUrlCrypt())
    }

    /**
     * 拦截器
     */
    private val interceptors:List<Interceptor>
        get() = getConfiguration(PossessKeys.ApiInterceptor) ?: listOf()

    /**
     * 自定义加载布局
     */
    private val loadingLayoutId:Int
        get() = getConfiguration(PossessKeys.GameLoadingLayout) ?: R.layout.g_baes_july_load_view

    /**
     * 自定义等待信息
     */
    private val requestWaitingMsgId:Int
        get() = getConfiguration(PossessKeys.GameRequestWaiting) ?: R.string.g_base_state_layout_no_data

    /**
     * 未配置 CookieJar 时使用外部缓存目录下的 JaCookieStore
     */
    fun cookieJar():CookieJar = getConfiguration(PossessKeys.COOKIEJAR)
        ?: JaCookieStore(File(BossContext.getContext().externalCacheDir, "SevenW"))

    /**
     * Returns AppInfo's id until configure stores it; withGameId is private, so only the defaults
     * step writes this key.
     */
    val gameId:String
        get(){
            val id = getConfiguration<String>(PossessKeys.GameId)

            return id ?: AppInfo.gameId()
        }

    val gameKey:String
        get(){
            val k = getConfiguration<String>(PossessKeys.GameKey)

            return k ?: AppInfo.gameKey()
        }

    // 背景的配置信息
    val gameBackground: GameConfigBean?
        get() = getConfiguration(PossessKeys.GameBackground)

    val gameApiUrl: ApiEntity?
        get() = getConfiguration(PossessKeys.GameApiUrl)

    val gameReadSatu: MenuButtonReadSatuWrapper?
        get() = getConfiguration(PossessKeys.GameMsgRead)


    /**
     * This flag and reFreshTokenOver read false until a setter stores a value.
     */
    val initReFreshToken:Boolean
        get() = getConfiguration(PossessKeys.InitReFreshToken) ?: false

    val reFreshTokenOver:Boolean
        get() = getConfiguration(PossessKeys.ReFreshTokenOver) ?: false

    /**
     * 判断盒子是否已经安装
     */
    fun getCheckBoxAppInstalled(context: Context):Boolean{

        return AppUtils.isAppInstalled(AppInfo.boxPackageName())

    }

    fun withInterceptor(interceptor: Interceptor):Possess{

        this.apiInterceptors.add(interceptor)

        // The map holds the same list object, so re-storing it only matters the first time; later
        // additions are already visible through the map.
        this.mConfigs[PossessKeys.ApiInterceptor] = apiInterceptors

        return this

    }

    fun withInterceptors(vararg interceptors: Interceptor):Possess{

        interceptors.forEach { this.apiInterceptors.add(it) }

        this.mConfigs[PossessKeys.ApiInterceptor] = apiInterceptors

        return this

    }

    /**
     * The layout and waiting message are read only inside configure, so changes apply on its next
     * call.
     */
    fun withLoadingLayoutId(layoutId:Int):Possess{

        this.mConfigs[PossessKeys.GameLoadingLayout] = layoutId

        return this

    }

    fun withRequestWaitingMsgId(mRequestWaitingMsgId:Int):Possess{

        this.mConfigs[PossessKeys.GameRequestWaiting] = mRequestWaitingMsgId

        return this

    }


    private fun withGameId(gameId: String):Possess{

        this.mConfigs[PossessKeys.GameId] = gameId

        return this

    }


    private fun withGameKey(gameKey: String):Possess{

        this.mConfigs[PossessKeys.GameKey] = gameKey

        return this

    }

    private fun withGameBaseUrlCrypt(gameBaseUrl: String):Possess{

        this.mConfigs[PossessKeys.GameBaseUrlCrypt] = gameBaseUrl

        return this

    }

    private fun withGameBaseUrl(mBaseUrl: String):Possess{

        this.mConfigs[PossessKeys.GameBaseUrl] = mBaseUrl

        return this

    }



    /**
     * urlWrapper reads this on every request through the wrapper lambda, so a new value applies
     * without calling configure again.
     */
    fun withGameApiUrl(mGameApiUrl: ApiEntity?):Possess{

        this.mConfigs[PossessKeys.GameApiUrl] = mGameApiUrl

        return this

    }

    /**
     * 同时同步到 GameConfigHolder
     */
    fun withGameBackground(mGameBackground: GameConfigBean?):Possess{

        // GameConfigHolder is updated first, so both stores hold the same bean, null included.
        GameConfigHolder.getInstance().setConfig(mGameBackground)

        this.mConfigs[PossessKeys.GameBackground] = mGameBackground

        return this

    }

    fun withGameMsgRead(mWrapper: MenuButtonReadSatuWrapper?):Possess{

        this.mConfigs[PossessKeys.GameMsgRead] = mWrapper

        return this

    }

    fun withInitReFreshToken(mInitReFreshToken:Boolean):Possess{

        this.mConfigs[PossessKeys.InitReFreshToken] = mInitReFreshToken

        return this

    }

    fun withReFreshTokenOver(mReFreshTokenOver:Boolean):Possess{

        this.mConfigs[PossessKeys.ReFreshTokenOver] = mReFreshTokenOver

        return this

    }

    /**
     * The encrypt lambda reads this field per call, so a replacement takes effect without
     * reconfiguring.
     */
    fun setGameParamDecrypt(mDecrypt: JueParamDecrypt?):Possess{

        this.mDecrypt = mDecrypt

        return this

    }

    /**
     * 是否已经配置了
     */
    val isReady:Boolean
        get() = (mConfigs[PossessKeys.CONFIG_READY] ?: false) as Boolean

    /**
     * Stored through PreferenceAid under "isFirstLaunched", and stays true until
     * firstLaunched(false) writes otherwise.
     */
    val isFirstLaunched:Boolean
        get() = PreferenceAid.getInstance().getAppFlag("isFirstLaunched",true)

    fun firstLaunched(isFirstLaunched:Boolean){
        PreferenceAid.getInstance().setAppFlag("isFirstLaunched",isFirstLaunched)
    }

    /**
     * Tests the same flag as isReady but throws instead of returning false.
     */
    private fun checkConfiguration(){

        val ready = (mConfigs[PossessKeys.CONFIG_READY] ?: false) as Boolean

        if(!ready){ throw RuntimeException("Configuration is not ready,call configure") }

    }


    /**
     * 根据 key 获取配置
     */
    private inline fun <reified T> getConfiguration(key:Any):T?{

        // A missing key and a key stored as null both give null, so callers' defaults apply; e.g.
        // withGameApiUrl(null) leaves gameApiUrl null.
        if(mConfigs[key] == null) return null

        return mConfigs[key] as T?

    }

    /**
     * The JVM initializes Holder once, on first access, so getInstance always returns the same
     * Possess.
     */
    private object Holder{ val INSTANCE = Possess() }

    companion object{

        @JvmStatic
        fun getInstance(): Possess {
            return Holder.INSTANCE
        }

    }


}
