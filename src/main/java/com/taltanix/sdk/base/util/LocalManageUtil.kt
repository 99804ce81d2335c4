/*
 * Applies a chosen or system language to Android contexts. getLanguage reads the saved preference
 * from BaseSpUtils.bpDefaultLanguage, which is stored with dashes, and returns it with
 * underscores; with no preference it falls back to the first system locale. changeLanguage turns
 * that string into a Locale, makes it the JVM default, and updates both the application's
 * resources and the given context's resources. It returns the result wrapped so that later theme
 * overrides keep the locale. setLocal and setApplicationLanguage write the preference, where an
 * empty value means follow the system, and then reapply it to the top activity.
 */
package com.taltanix.sdk.base.util

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.content.res.Resources

import androidx.appcompat.view.ContextThemeWrapper

import com.taltanix.sdk.base.R
import com.taltanix.sdk.base.ext.applicationContext
import com.taltanix.sdk.base.ext.runOnUiThread
import com.taltanix.sdk.base.ext.topActivity

import java.lang.reflect.Field
import java.util.Locale

import kotlin.jvm.JvmStatic

/**
 * 类描述：国际化 适配 本地存储 、 本地化 、 国际化
 */
object LocalManageUtil {

    private const val TAG = "LocalManageUtil"

    /**
     * 改变应用语言环境
     * @param activity
     * @param context
     * @return
     */
    @JvmStatic
    fun attachBaseContext(activity: Activity, context: Context): Context {
        return changeLanguage(context)
    }


    /**
     * 改变应用语言环境
     * @param context
     * @return
     */
    private fun changeLanguage(context: Context): Context {
        var userLang = getLanguage()
        var mContext: Context = context
        var locale: Locale? = null
        // For example "zh_CN" becomes "zh-CN", then Locale("zh", "CN"); a value without a
        // separator such as "en" stays Locale("en").
        val s: String = userLang.replace("_", "-")
        locale = Locale(s)
        if (s.split("-").size > 1) {
            locale = Locale(s.split("-")[0], s.split("-")[1])
        }

        Locale.setDefault(locale)
        // The application context is updated too, so resources read through it also use the
        // locale; this is skipped when the given context already is the Application.
        if (mContext !is Application) {
            updateConfiguration(mContext.applicationContext, locale)
        }
        // updateConfiguration changes the context's existing Resources in place and also returns a
        // new configuration context, and only that returned context is wrapped.
        mContext = updateConfiguration(context, locale)
        val configuration = mContext.resources.configuration
        // 包装 context，主题覆盖配置时沿用已更新语言的配置
        return object : ContextThemeWrapper(mContext, R.style.Base_Theme_AppCompat_Empty) {
            override fun applyOverrideConfiguration(overrideConfiguration: Configuration?) {
                // setTo overwrites every field of the incoming configuration with the captured
                // one, so a caller's own override values are replaced as well, not just the
                // locale.
                overrideConfiguration?.setTo(configuration)
                super.applyOverrideConfiguration(overrideConfiguration)
            }
        }
    }


    /**
     * @Description: 获取客户端语言 格式 zh_CN
     * @return
     */
    @JvmStatic
    fun getLanguage() = getLanguage(applicationContext)

    /**
     * @Description: 获取客户端语言 格式 zh_CN
     * @return
     */
    @JvmStatic
    fun getLanguage(context: Context): String {
        // isNullOrEmpty makes the empty string that setApplicationLanguage stores mean "use the
        // system locale".
        if (!BaseSpUtils.bpDefaultLanguage.isNullOrEmpty()) {
            return BaseSpUtils.bpDefaultLanguage.toString().replace("-", "_")
        } else {
            val sysLocale: Locale = Resources.getSystem().configuration.locales.get(0)
            // For example a system locale of English (US) gives "en_US"; a locale with no country
            // gives "en_".
            return "${sysLocale.language}_${sysLocale.country}"
        }
    }


    /**
     * @param activity
     * @return
     */
    @JvmStatic
    fun reAttachBaseContext(activity: Context): Context {
        val baseField: Field
        val mBase: Context
        try {
            // The private mBase field of ContextWrapper is read by reflection; if it is null the
            // activity itself is used as the base, and if the lookup throws, the activity is
            // passed through unchanged.
            baseField = ContextWrapper::class.java.getDeclaredField("mBase")
            baseField.isAccessible = true
            mBase = (baseField.get(activity) as Context?) ?: activity
        } catch (e: Exception) {
            return attachBaseContext(activity as Activity, activity) //不抛出异常，直接使用原 context
        }
        try {
            // ContextWrapper.attachBaseContext throws when mBase is already set, so it is cleared
            // here; a failure to clear it is ignored.
            baseField[activity] = null //把ContextWrapper的mBase字段设置为空
        } catch (e: Exception) {
        }
        return attachBaseContext(activity as Activity, mBase)
    }


    /**
     * @Description: set 当前 application
     */
    @JvmStatic
    @JvmOverloads
    fun setApplicationLanguage(language: String? = "", auto: Boolean? = false) {
        // A true auto flag, or a null or empty language, stores "" so that getLanguage follows the
        // system; otherwise "zh_CN" is stored as "zh-CN".
        if (auto == true || language.isNullOrEmpty()) {
            BaseSpUtils.bpDefaultLanguage = ""
        } else {
            val s: String = language.replace("_", "-")
            BaseSpUtils.bpDefaultLanguage = s
        }
        // Only the current top activity is reconfigured; when there is none, only the stored
        // preference changes.
        val activity = topActivity
        activity?.let {
            changeLanguage(it)
        }
    }

    /**
     * @Description: set 当前 application
     */
    @JvmStatic
    @JvmOverloads
    fun setLocal(language: String? = "", auto: Boolean? = false) {
        // The dash form is written at once on the calling thread; setApplicationLanguage then
        // writes it again on the UI thread, or clears it when auto is true, before it reapplies
        // the locale.
        val s: String? = language?.replace("_", "-")
        BaseSpUtils.bpDefaultLanguage = s
        runOnUiThread {
            setApplicationLanguage(language, auto)
        }
    }


    private fun updateConfiguration(context: Context, locale: Locale): Context {
        val resources = context.resources
        val configuration = resources.configuration
        val displayMetrics = resources.displayMetrics
        configuration.setLocale(locale)
        val mContext = context.createConfigurationContext(configuration)
        resources.updateConfiguration(configuration, displayMetrics)
        return mContext
    }

    @JvmStatic
    fun updateLocal(context: Context) {}

    @JvmStatic
    fun updateLocal() {
        // The saved language is reapplied to the top activity on the UI thread, and the preference
        // is left unchanged.
        runOnUiThread {
            val activity = topActivity
            activity?.let {
                changeLanguage(it)
            }
        }
    }

    fun getLanguageToUpperCase(context: Context): String {

        // For example a stored "zh-CN" is read as "zh_CN" and gives "ZH", and a system "en_US"
        // gives "EN".
        val language = getLanguage(context)
        var list = language.split("_")
        if (list.isEmpty()) {
            list = language.split("-")
        }
        if (list.isNotEmpty()) {
            return list[0].uppercase(Locale.getDefault())
        }
        return language
    }

}
