/*
 * Top-level helpers that read the app's own package data (metadata, version, label, icon), resolve
 * strings and screen metrics, look for emulator or root traces, and schedule work on the main
 * thread. Most calls go through AppGlobal.application. The private mainHandler and appInfo are
 * built when this file's class first loads, so that application must be set before any function
 * here is called. The metadata getters and addMetaData share that one cached appInfo. String
 * lookups and toasts prefer the top Activity from AppUtils and otherwise use the application
 * context.
 */
package com.taltanix.sdk.base.ext

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.provider.Settings
import android.telephony.TelephonyManager
import android.util.DisplayMetrics
import android.view.WindowManager
import android.widget.Toast

import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment

import com.taltanix.sdk.design.android.AppGlobal
import com.taltanix.sdk.callback.AppUtils
import com.taltanix.sdk.base.util.DeviceUtils

import java.io.File
import java.util.Locale
import kotlin.math.abs
import kotlin.system.exitProcess

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * 判断当前对象的类名哈希值是否与 id 一致
 */
infix fun Any.checkStart(id: Int): Boolean {
    // A class with no canonical name (anonymous or local) never matches; otherwise the id must
    // equal the absolute hash of the full class name, the same value getDestationId derives.
    val canonicalName = javaClass.canonicalName
    return canonicalName != null && abs(canonicalName.hashCode()) == id
}

fun getDestationId(clazz: Class<out Fragment>): Int? {
    // Returns null for classes without a canonical name, so such fragments get no id and
    // checkStart on them is always false.
    return clazz.canonicalName?.let { name -> abs(name.hashCode()) }
}

fun addMetaData(key: String, value: String) {
    try {
        // Writes into the metaData bundle of the cached appInfo, so later getMetaData calls in
        // this process read the added value from that same object.
        getAppInfo().metaData.apply {
            putString(key, value)
        }
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
    }
}

fun getMetaData(key: String, value: String = ""): String {
    return try {
        // Falls back to the default both when the app has no meta-data bundle and when the key is
        // absent.
        getAppInfo().metaData?.getString(key, value) ?: value
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
        value
    }
}

fun getMetaDataInteger(key: String, value: Int = 0): Int {
    return try {
        getAppInfo().metaData?.getInt(key, value) ?: value
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
        value
    }
}

fun getMetaDataBoolean(key: String, value: Boolean = false): Boolean {
    return try {
        getAppInfo().metaData?.getBoolean(key, value) ?: value
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
        value
    }
}

/**
 * Handler bound to the main looper; posting to it runs work on the UI thread whatever thread calls
 * in.
 */
fun getMainHandler() = mainHandler

fun getAppInfo() = appInfo

fun getPackageName(): String = AppGlobal.application.packageName

fun Any.getPackageName(): String {
    return AppGlobal.application.packageName
}

fun getPackageManager(): PackageManager = AppGlobal.application.packageManager

//App版本号
fun getVersionName(): String = getPackageManager().getPackageInfo(getPackageName(), 0).versionName.orEmpty()

//App版本号int
fun getVersionCode() = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode

//获取App名称
@Throws(PackageManager.NameNotFoundException::class)
fun getAppName(): String {
    val applicationInfo =
        getPackageManager().getApplicationInfo(getPackageName(), 0)
    return getPackageManager().getApplicationLabel(applicationInfo).toString()
}

//获取AppLabel
fun getAppLabel(): String {
    return AppGlobal.application.packageManager.getApplicationLabel(AppGlobal.application.applicationInfo).toString()
}

/**
 * 获取 Drawable
 */
@JvmOverloads
fun getAppIcon(packageNam: String = getPackageName()): Drawable? {
    return try {
        val packageManager = getApplicationContext().packageManager
        val packageInfo = packageManager.getPackageInfo(packageNam, 0)
        packageInfo?.applicationInfo?.loadIcon(packageManager)
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
        null
    }
}

/**
 * 获取AppIcon
 */
fun getAppIconId(): Int {
    return try {
        getApplicationContext().packageManager.getPackageInfo(getPackageName(), 0)?.applicationInfo?.icon
                ?: 0
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
        0
    }
}

/**
 * 通过 FileProvider 将文件转换为 Uri
 */
fun file2Uri(file: File?): Uri {
    val authority = getPackageName() + ".fileprovider"
    // The authority is the package name plus ".fileprovider", so the manifest must declare a
    // FileProvider with exactly that authority; a null file fails here with a
    // NullPointerException.
    return FileProvider.getUriForFile(getApplicationContext(), authority, file!!)
}

private val mainHandler = Handler(Looper.getMainLooper())

/**
 * Fetched once with GET_META_DATA so metaData is filled in; every metadata helper reads this same
 * instance.
 */
private val appInfo: ApplicationInfo = getApplicationContext().packageManager.getApplicationInfo(
    getPackageName(),
    PackageManager.GET_META_DATA
)

/**
 * 获取栈顶 Activity
 */
fun findTopActivityOrNull(): Activity? = AppUtils.getTopActivity()

/**
 * 获取栈顶 Activity
 */
fun getTopActivity(): Activity? = AppUtils.getTopActivity()

/**
 * Toast 方法
 */
fun toast(msg: String?) {
    // Posted to the main thread and shown with the top Activity as context; if no Activity is on
    // top, the message is dropped.
    mainHandler.post {
        findTopActivityOrNull()?.let { activity ->
            Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show()
        }
    }
}

/**
 * Toast 方法
 */
fun toast(resId: Int) {
    mainHandler.post {
        findTopActivityOrNull()?.let { activity ->
            Toast.makeText(activity, getStringRes(resId), Toast.LENGTH_SHORT).show()
        }
    }
}

/**
 * 获取设备唯一标识
 */
fun getUniqueDeviceId(): String = DeviceUtils.getUniqueDeviceId().toString()

@SuppressLint("DiscouragedApi")
fun getStringRes(resName: String, vararg args: Any): String {
    // getIdentifier returns 0 for an unknown name, and getString then throws
    // Resources.NotFoundException.
    val resourceId = getApplicationContext().resources.getIdentifier(resName, "string", getApplicationContext().packageName)
    // A live top Activity is used because its resources carry that Activity's configuration; a
    // destroyed or finishing Activity, or none, falls back to the application resources.
    return getTopActivity()?.let { activity ->
        if (!activity.isDestroyed && !activity.isFinishing) {
            return@let activity.resources.getString(resourceId, *args)
        }
        return@let getApplicationContext().resources.getString(resourceId, *args)
    } ?: getApplicationContext().resources.getString(resourceId, *args)
}

/**
 * 获取资源信息，优先使用 Activity
 */
fun getStringRes(id: Int, vararg args: Any): String {
    return getTopActivity()?.let { activity ->
        if (!activity.isDestroyed && !activity.isFinishing) {
            return@let activity.resources.getString(id, *args)
        }
        return@let getApplicationContext().resources.getString(id, *args)
    } ?: getApplicationContext().resources.getString(id, *args)
}

/** 资源 id 取字符串：R.string.xx.getStringRes(args)，同 getStringRes(id, args) */
@JvmName("getStringResOf") // 与 getStringRes(id, args) 在 JVM 上同签名
fun Int.getStringRes(vararg args: Any): String = getStringRes(id = this, args = *args)

fun isAppInstalled(pkgName: String?): Boolean {
    // Null or empty names report false without asking the PackageManager; any exception from the
    // lookup also means not installed.
    if (!pkgName.isNullOrEmpty()) {
        val packageManager = getApplicationContext().packageManager
        try {
            packageManager.getPackageInfo(pkgName, 0)
        } catch (e: Exception) {
            return false
        }
        return true
    }
    return false
}

fun Any.getLaunchableActivity(packageName: String?): String? {
    val packageManager = getApplicationContext().packageManager
    // Asks for the activity that answers MAIN with LAUNCHER inside the given package; a null
    // package leaves the intent unrestricted.
    val intent = Intent(Intent.ACTION_MAIN)
    intent.addCategory(Intent.CATEGORY_LAUNCHER)
    intent.setPackage(packageName)
    return packageManager.resolveActivity(intent, 0)?.activityInfo?.name
}

/**
 * 是否为主进程
 */
fun isMainProcess(): Boolean {
    val manager =
        getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    val runningAppProcesses = manager.runningAppProcesses
    val mainProcessPackageName = getPackageName()
    val myPid = Process.myPid()
    // The main process is the one whose name equals the package name, so the entry for this pid
    // must carry that name.
    for (procInfo in runningAppProcesses) {
        if (procInfo.pid == myPid && mainProcessPackageName == procInfo.processName) {
            return true
        }
    }
    return false
}

/**
 * In any other process the block is skipped silently.
 */
fun runInMainProcess(func: () -> Unit) {
    if (isMainProcess()) {
        func()
    }
}

/**
 * 获取MetricsFull
 */
fun getMetricsFull(): DisplayMetrics {
    // getRealMetrics reports the full display including system bars, so width and height can
    // exceed the app's resources' display metrics.
    val dm = DisplayMetrics()
    val windowManager = getApplicationContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager
    windowManager.defaultDisplay.getRealMetrics(dm)
    return dm
}

/**
 * 获取Density
 */
fun getDensity(): Float = getApplicationContext().resources.displayMetrics.density

/**
 * 获取DensityDpi
 */
fun getDensityDpi(): Int = getApplicationContext().resources.displayMetrics.densityDpi

/**
 * 获取ScreenWidth
 */
fun getScreenWidth(): Int {
    // Follows the current rotation, so width and height swap when the device turns.
    return getMetricsFull().widthPixels
}

/**
 * 获取ScreenHeight
 */
fun getScreenHeight(): Int {
    return getMetricsFull().heightPixels
}

/**
 * 是否横屏ScreenOrientation
 */
fun isScreenLandscape(): Boolean {
    return AppGlobal.application.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
}

/**
 * 是否竖屏ScreenOrientation
 */
fun isScreenPortrait(): Boolean {
    return AppGlobal.application.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
}

/**
 * 是否为打开悬浮窗权限
 */
fun isGrantedDrawOverlays(): Boolean = Settings.canDrawOverlays(getApplicationContext())

// 通过 android build 中的硬件型号来判断是否为模拟器
private fun checkFeaturesByHardware(): Boolean {
    // Hardware names compared after lowercasing, so "Vbox86" matches "vbox86".
    return when(Build.HARDWARE.lowercase(Locale.getDefault())) {
        "vbox86",
        "cancro",
        "nox",
        "vbox",
        "ttvm",
        "android_x86",
        "intel" -> true
        else -> false
    }
}

// 是否为安卓模拟器
fun isEmulator(): Boolean {
    // Checks run in order and the first hit returns true: the libldutils.so file, build
    // fingerprint, model, manufacturer, brand and device, product, an operator name of "android",
    // then the hardware list.
    return if (isLdFileExists()) true
    else if (Build.FINGERPRINT.startsWith("generic")
            || Build.FINGERPRINT.lowercase(Locale.getDefault()).contains("vbox")
            || Build.FINGERPRINT.lowercase(Locale.getDefault()).contains("test-keys")) true
    else if (Build.MODEL.contains("google_sdk")
            || Build.MODEL.contains("Emulator")
            || Build.MODEL.contains("Android SDK built for x86")) true
    else if (Build.MANUFACTURER.contains("Genymotion")
            || (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"))
            || "google_sdk" == Build.PRODUCT) true
    else if ((getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager)
            .networkOperatorName.orEmpty().lowercase(Locale.getDefault()) == "android") true
    else if (checkFeaturesByHardware()) true
    else false
}

// 检测 /system/lib/libldutils.so 文件是否存在
fun isLdFileExists(): Boolean {
    return File("/system/lib/libldutils.so").exists()
}

// 获取 Application
fun getApplicationContext(): Application = AppGlobal.application

// 读取位于 Assets 中的文件，并以字符串形式返回
fun readAssets2String(path: String): String {
    val stringBuilder = StringBuilder()
    // readLines strips line endings and the lines are joined without separators, so an asset
    // holding "a\nb" comes back as "ab"; use closes the stream even on failure.
    getApplicationContext().assets.open(path).bufferedReader().use {
        it.readLines().forEach { line -> stringBuilder.append(line) }
    }
    return stringBuilder.toString()
}

// 关闭进程
fun exitApp() {
    exitProcess(0)
}

fun requireStatusBarHeight(): Int {
    val resourceId = AppGlobal.application.resources.getIdentifier(
        "status_bar_height",
        "dimen",
        "android"
    )
    // getIdentifier gives 0 when the system dimen is missing, and the height then reports 0.
    return if (resourceId > 0) {
        AppGlobal.application.resources.getDimensionPixelSize(resourceId)
    } else 0
}

fun requireNavBarHeight(): Int {
    val resources = getApplicationContext().resources
    val resourceId = resources.getIdentifier(
        "navigation_bar_height",
        "dimen",
        "android"
    )
    return if (resourceId != 0) {
        resources.getDimensionPixelSize(resourceId)
    } else 0
}

/* 监测是否已经 Root 的代码
*   根据是否存在常用的 su 执行文件来检测*/
fun isDeviceRooted(): Boolean {
    // Each directory ends with a slash so appending "su" forms a full path such as /system/bin/su;
    // a file in any of these eleven places counts as rooted.
    val suSearchPath = arrayOf("/system/bin/", "/system/xbin/", "/sbin/", "/system/sd/xbin/",
            "/system/bin/failsafe/", "/data/local/xbin/", "/data/local/bin/", "/data/local/",
            "/system/sbin/", "/usr/bin/", "/vendor/bin/")
    for (dir in suSearchPath) {
        // 任一路径下存在 su 文件则判定已 Root
        if (File("${dir}su").exists()) return true
    }
    return false
}

fun runOnUiThread(invoke: suspend CoroutineScope.() -> Unit) {
    // Each call creates its own MainScope that nothing cancels, and the block is dispatched to the
    // main thread, so it runs later even when called from the UI thread.
    MainScope().launch(block = invoke)
}

fun runOnUiThreadDelayed(delay: Long, invoke: suspend CoroutineScope.() -> Unit) {
    // delay suspends without blocking the main thread, then the block runs in the same coroutine.
    MainScope().launch {
        kotlinx.coroutines.delay(delay)
        invoke.invoke(this)
    }
}

/**
 * Same as the overload above, with the block first so delay can be the last argument.
 */
fun runOnUiThreadDelayed(invoke: suspend CoroutineScope.() -> Unit, delay: Long) {
    MainScope().launch {
        kotlinx.coroutines.delay(delay)
        invoke.invoke(this)
    }
}

fun Any.tryCatch(
    tr: (() -> Unit)?,
    exception: ((Exception) -> Unit)? = null,
    function: (() -> Unit)? = null
) {
    // function runs in every case: after tr succeeds, after a caught Exception, and on its own
    // when tr is null; without an exception handler the Exception is swallowed, and Errors still
    // propagate.
    if (tr != null) {
        try { tr.invoke() } catch (e: Exception) {
            exception?.invoke(e)
        } finally { function?.invoke() }
    } else function?.invoke()
}
