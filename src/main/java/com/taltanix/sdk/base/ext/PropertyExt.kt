/*
 * Read-only top-level properties that forward to the matching get* functions or to NetworkUtils.
 * Every read calls through again, so nothing is cached. simName casts the telephony system service
 * and turns a null operator name into an empty string.
 */
package com.taltanix.sdk.base.ext

import android.app.Activity
import android.app.Application
import android.content.Context
import android.telephony.TelephonyManager
import com.taltanix.sdk.base.util.NetworkUtils

// AnyExt 中 get* 函数的属性形式
val applicationContext: Application get() = getApplicationContext()
val topActivity: Activity? get() = getTopActivity()
val packageName: String get() = getPackageName()
val versionName: String get() = getVersionName()
val versionCode: Int get() = getVersionCode()
val density: Float get() = getDensity()
val densityDpi: Int get() = getDensityDpi()
val screenWidth: Int get() = getScreenWidth()
val screenHeight: Int get() = getScreenHeight()

/** 当前网络类型 */
val networkType: NetworkUtils.NetworkType get() = NetworkUtils.getNetworkType()

/** SIM 运营商名称，无卡为空 */
val simName: String
    get() = (applicationContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).simOperatorName.orEmpty()
