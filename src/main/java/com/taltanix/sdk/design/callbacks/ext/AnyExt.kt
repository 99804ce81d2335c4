/*
 * Top-level helpers that answer questions about the running app and device through the Application
 * from AppGlobal: the current process, emulator and root checks, package and icon details,
 * manifest meta-data, screen metrics, string resources and system bar heights. Most functions
 * fetch the Application on each call. appInfo is the exception: it is a top-level property with an
 * initializer, so it is built once, when this file's class is first loaded. That means AppGlobal
 * must hold the Application before any member here is first touched. The meta-data getters and
 * addMetaData all share that one cached object.
 */
package com.taltanix.sdk.design.callbacks.ext

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Process
import android.provider.Settings
import android.telephony.TelephonyManager
import android.util.DisplayMetrics
import android.view.WindowManager

import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment

import com.taltanix.sdk.callback.AppUtils
import com.taltanix.sdk.design.android.AppGlobal

import java.io.File
import java.io.IOException
import java.io.InputStream
import java.nio.charset.StandardCharsets
import java.util.Locale
import kotlin.system.exitProcess

/**当前是否是主进程
 * @return Boolean
 */
val isMainProcess: Boolean
    get() {
        // runningAppProcesses lists the processes of this app that the system reports; the loop
        // below looks for this process among them.
        val am = applicationContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val runningProcesses = am.runningAppProcesses
        val mainProcessName = getPackageName()
        val myPid = Process.myPid()
        // A match needs both the same pid and a process name equal to the package name. A
        // secondary process such as "pkg:remote" has the same pid entry but a different name, so
        // it yields false.
        for (info in runningProcesses) {
            if (info.pid == myPid && mainProcessName == info.processName) {
                return true
            }
        }
        return false
    }

/**
 * func runs synchronously on the calling thread, and only in the main process; elsewhere the call
 * does nothing.
 */
fun runInMainProcess(func: () -> Unit) {
    if (isMainProcess) func.invoke()
}

/**检查是否已经授权弹窗权限
 * @return Boolean
 */
val isGrantedDrawOverlays: Boolean
    get() = Settings.canDrawOverlays(applicationContext)

/**
 * 检查当前是否模拟器环境
 */
val isEmulator: Boolean
    get() = if (isLdFileExists) true else Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.lowercase(
        Locale.getDefault()
    ).contains("vbox")
            || Build.FINGERPRINT.lowercase(Locale.getDefault()).contains("test-keys") || Build.MODEL.contains("google_sdk") || Build.MODEL.contains(
        "Emulator"
    ) || Build.MODEL.contains("Android SDK built for x86")
            || Build.MANUFACTURER.contains("Genymotion") || Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith(
        "generic"
    ) || "google_sdk" == Build.PRODUCT
            || (applicationContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).networkOperatorName.orEmpty()
        .lowercase(
            Locale.getDefault()
        ) == "android" || checkFeaturesByHardware()

/**
 * 根据硬件名称判断是否为常见模拟器
 */
private fun checkFeaturesByHardware(): Boolean {
    // The lowercased Build.HARDWARE must equal one of these names exactly. "vbox86" matches, but
    // "vbox86p" falls to else and returns false.
    return when (Build.HARDWARE.lowercase(Locale.getDefault())) {
        "cancro", "vbox86", "nox", "ttvm", "vbox", "intel", "android_x86" -> true
        else -> false
    }
}

/**
 * True only when this exact path exists. isEmulator tests it first and returns true without
 * reading any Build field.
 */
val isLdFileExists: Boolean
    get() = File("/system/lib/libldutils.so").exists()

/**
 * 判断类名哈希值的绝对值是否与id一致
 */
fun Any.checkStart(id: Int): Boolean = javaClass.canonicalName
    ?.let { Math.abs(it.hashCode()) == id } ?: false

/**
 * The receiver is ignored: this is always the application's package name.
 */
val Any.packageName: String
    get() = getPackageName()

/**
 * Same source as topActivity; both delegate to AppUtils.getTopActivity.
 */
fun findTopActivityOrNull(): Activity? = AppUtils.getTopActivity()

/**
 * 获取Application
 */
val applicationContext: Application
    get() = AppGlobal.application

/**
 * Builds a MAIN/LAUNCHER intent limited to packageName and returns the class name of the activity
 * the PackageManager resolves it to, or null when nothing resolves. The receiver is unused.
 */
fun Any.getLaunchableActivity(packageName: String?): String? {
    val packageManager = applicationContext.packageManager
    val intent = Intent(Intent.ACTION_MAIN).apply {
        addCategory(Intent.CATEGORY_LAUNCHER)
        setPackage(packageName);
    }
    return packageManager.resolveActivity(intent, 0)?.activityInfo?.name
}

/**
 * 以类名哈希值的绝对值作为目标id
 */
fun getDestationId(clazz: Class<out Fragment>): Int? {
    // Gives the same number that checkStart compares against, so a Fragment instance's
    // checkStart(getDestationId(its class)) is true. Classes whose canonicalName is null, such as
    // anonymous classes, give null here.
    return clazz.canonicalName?.let {
        Math.abs(it.hashCode())
    }
}

/**文件转Uri
 * @param file File 文件
 * @return Uri? android标准的Uri
 */
fun file2Uri(file: File?): Uri?{
    // The authority must match a FileProvider declared in the manifest whose paths cover the file;
    // otherwise getUriForFile throws IllegalArgumentException.
    val authority =  "${getPackageName()}.fileprovider"
    return FileProvider.getUriForFile(applicationContext,authority,file!!)
}

/**获取运行中的栈顶Activity
 * @return Activity?
 */
val topActivity: Activity?
    get() = AppUtils.getTopActivity()

/**设备是否已经被ROOT
 * @return Boolean true-已经ROOT,false-尚未ROOT
 */
fun isDeviceRooted(): Boolean {
    // Each directory is joined with "su"; for example "/system/xbin/" becomes "/system/xbin/su".
    // The first existing file returns true. Only existence is checked, not whether the file can
    // run.
    val su = "su"
    val locations = arrayOf(
        "/system/bin/",
        "/system/xbin/",
        "/sbin/",
        "/system/sd/xbin/",
        "/system/bin/failsafe/",
        "/data/local/xbin/",
        "/data/local/bin/",
        "/data/local/",
        "/system/sbin/",
        "/usr/bin/",
        "/vendor/bin/"
    )
    for (location in locations) {
        if (File("$location$su").exists()) {
            return true
        }
    }
    return false
}

// region System Methods

/**
 *退出应用进程
 */
fun exitApp(){
    // Ends the whole process with status 0 through System.exit; activities are not finished
    // through their lifecycle first.
    exitProcess(0)
}

/**
 * 检测系统中是否存在某包名的软件
 * @param pkgName String
 */
fun isAppInstalled(pkgName:String?): Boolean {
    // A null or empty name returns false without a lookup. Any exception from getPackageInfo, not
    // only NameNotFoundException, counts as not installed.
    if (!pkgName.isNullOrEmpty()) {
        val packageManager = applicationContext.packageManager
        try {
            packageManager.getPackageInfo(pkgName, 0)
            return true
        } catch (e: Exception) {
        }
    }
    return false
}

/**从Application或者是Manifest清单文件中获取应用程序的图标
 * @return Drawable?
 */
@JvmOverloads
fun getAppIcon(packageNam:String = getPackageName()): Drawable? {
    // Defaults to this app's own package. An unknown package logs the stack trace and yields null.
    try {
        val packageManager: PackageManager = applicationContext.getPackageManager()
        val packageInfo: PackageInfo? = packageManager.getPackageInfo(packageNam, 0)
        return packageInfo?.applicationInfo?.loadIcon(packageManager)
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
    }
    return null
}

/**从Application或者是Manifest清单文件中获取应用程序图标的资源id
 * @return Int
 */
fun getAppIconId(): Int {
    // Returns 0 both when the package is not found and when no icon is set; 0 is never a valid
    // resource id.
    try {
        val packageManager: PackageManager = applicationContext.getPackageManager()
        val packageInfo: PackageInfo? = packageManager.getPackageInfo(getPackageName(), 0)
        return packageInfo?.applicationInfo?.icon ?: 0
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
    }
    return 0
}

/**
 * GET_META_DATA fills metaData. The object is fetched once and reused for the rest of the process.
 */
val appInfo: ApplicationInfo =
    applicationContext.packageManager.getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA)

/**
 * Reads the Application's own ApplicationInfo instead of querying by package name, so unlike
 * getAppName it declares no exception.
 */
fun getAppLabel(): String? {
    val pm = AppGlobal.application.packageManager
    val ai = AppGlobal.application.applicationInfo
    return pm.getApplicationLabel(ai).toString()
}

/**从Application或者是Manifest清单文件中获取应用程序的名称
 * @return String
 */
@Throws(PackageManager.NameNotFoundException::class)
fun getAppName(): String {
    // Looks up by package name; NameNotFoundException reaches the caller.
    val pm = AppGlobal.application.packageManager
    val ai: ApplicationInfo = pm.getApplicationInfo(getPackageName(), 0)
    return pm.getApplicationLabel(ai).toString()
}



/**
 * Scale factor from dp to px; for example, 320 dpi gives 320 / 160 = 2.0.
 */
fun getDensity(): Float {
    val res: Resources = applicationContext.resources
    val d: DisplayMetrics = res.displayMetrics
    return d.density
}

fun getDensityDpi(): Int {
    val res: Resources = applicationContext.resources
    val d: DisplayMetrics = res.displayMetrics
    return d.densityDpi
}

/**
 * 从application的meta-data中获取指定metaData值.如果获取不到的话就返回value的值
 * @param key String
 * @param value String
 * @return String
 */
fun getMetaData(key:String, value: String=""): String {
    // Falls back to value when the manifest has no meta-data at all (metaData is null), or when
    // the key is missing or maps to null. For example, getMetaData("x") with no such entry returns
    // "".
    return try {
        appInfo.metaData?.getString(key, value) ?: value
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
        value
    }
}

/**
 * 从application的meta-data中获取指定metaData值.如果获取不到的话就返回value的值
 * @param key String
 * @param value Boolean
 * @return Boolean
 */
fun getMetaDataBoolean(key:String, value: Boolean=false): Boolean {
    return try {
        // Bundle also returns the default when the key holds a value of another type, so a string
        // entry yields value here.
        appInfo.metaData?.getBoolean(key, value) ?: value
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
        value
    }
}

/**向application的meta-data中添加指定metaData值
 * @param key String 键
 * @param value String 值
 */
fun addMetaData(key:String, value:String){
    // Writes only into the cached appInfo bundle in memory. Later getters in this process see the
    // value; the manifest is unchanged.
    try {
        appInfo.run {
            metaData.putString(key,value)
        }
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
    }
}

/**
 * 从application的meta-data中获取指定metaData值.如果获取不到的话就返回value的值
 * @param key String
 * @param value Int
 * @return Int
 */
fun getMetaDataInteger(key:String, value: Int=0): Int {
    return try {
        // Returns value for a missing key or one of another type, as with getMetaDataBoolean.
        appInfo.metaData?.getInt(key, value) ?: value
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
        value
    }
}

/**
 * 获取当前屏幕加上操作条的整体高度
 * @return DisplayMetrics
 */
fun getMetricsFull(): DisplayMetrics {
    // getRealMetrics covers the full display, including the areas of the status and navigation
    // bars, so heights here exceed the usable window height.
    val displayMetrics = DisplayMetrics()
    val wm: WindowManager = applicationContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    wm.defaultDisplay.getRealMetrics(displayMetrics)
    return displayMetrics
}

fun getPackageManager(): PackageManager {
    return AppGlobal.application.packageManager
}

fun getPackageName(): String {
    return AppGlobal.application.packageName
}

/**
 * A new DisplayMetrics is filled on each call, so width and height swap when the device rotates.
 */
fun getScreenHeight(): Int {
    return getMetricsFull().heightPixels
}

fun getScreenWidth(): Int {
    return getMetricsFull().widthPixels
}

/**[Context.getResources]»[Resources.getString]
 * @param id Int
 * @return String
 */
fun getStringRes(id:Int,vararg args: Any): String{
    // Prefers the resources of a live top activity, which carry that activity's configuration;
    // otherwise it uses the application's resources. args fill format placeholders.
    val activity = topActivity
    if (activity != null && !activity.isDestroyed && !activity.isFinishing) {
        return activity.resources.getString(id, *args)
    }
    return applicationContext.resources.getString(id, *args)
}

/**[Context.getResources]»[Resources.getIdentifier]»[Resources.getString]
 * @param resName String
 * @return String
 */
fun getStringRes(resName:String,vararg args: Any): String{
    // The id always comes from the application's resources. getIdentifier returns 0 for an unknown
    // name, and getString(0) then throws Resources.NotFoundException.
    val id = applicationContext.resources.getIdentifier(resName, "string", applicationContext.packageName)
    val activity = topActivity
    if (activity != null && !activity.isDestroyed && !activity.isFinishing) {
        return activity.resources.getString(id, *args)
    }
    return applicationContext.resources.getString(id, *args)
}

@Throws(PackageManager.NameNotFoundException::class)
fun getVersionCode(): Int{
    // Throws NameNotFoundException if the package lookup fails.
    return AppGlobal.application.packageManager.getPackageInfo(getPackageName(), 0).versionCode
}

fun getVersionName(): String{
    // A missing versionName becomes "".
    return AppGlobal.application.packageManager.getPackageInfo(getPackageName(), 0).versionName ?: ""
}

/**
 * 是否为横屏
 */
fun isScreenLandscape(): Boolean{
    // Reads the application's configuration; an undefined orientation makes both this and
    // isScreenPortrait false.
    return applicationContext.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
}

/**
 * 是否为竖屏
 */
fun isScreenPortrait(): Boolean{
    return applicationContext.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
}

/** 读取assets本地文件到字符串
 * @param path String 文件路径
 * @return String?
 */
@Throws(IOException::class)
fun readAssets2String(path: String): String? {
    // useLines closes the reader when done. Lines are joined with no separator, so "a\nb" reads as
    // "ab".
    val builder = StringBuilder()
    val inputStream: InputStream = applicationContext.assets.open(path)
    inputStream.reader(StandardCharsets.UTF_8).useLines { lines ->
        lines.forEach {
            builder.append(it)
        }
    }
    return builder.toString()
}

/**
 * 获取底部navigation高度
 * @return Int
 */
fun requireNavBarHeight(): Int {
    val resources: Resources = applicationContext.resources
    // Looks up the framework dimen by name; an id of 0 means it is absent, and the result is 0.
    // The value is the dimen's size, not a sign that a bar is shown.
    val resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
    //根据资源ID获取响应的尺寸值
    return if (resourceId != 0) {
        resources.getDimensionPixelSize(resourceId)
    } else 0
}

/**从Resources资源文件中获取手机的默认StatusBar的高度
 * @return Int StatusBar的像素
 */
fun requireStatusBarHeight(): Int {
    val resources = applicationContext.resources
    val resourceId: Int =
        resources.getIdentifier("status_bar_height", "dimen", "android")
    // Only a positive id is resolved; anything else returns 0.
    if (resourceId > 0) return resources.getDimensionPixelSize(resourceId)
    return 0
}

/**
 * 执行tr,异常时交给exception处理,最后总是执行function
 */
fun Any.tryCatch(
    tr: (() -> Unit)?,
    exception: ((Exception) -> Unit)? = null,
    function: (() -> Unit)? = null
) {
    // Only Exception is caught, so Errors propagate after function runs. With a null exception
    // handler, caught exceptions are dropped silently. function runs in finally even if the
    // handler itself throws.
    try {
        tr?.invoke()
    } catch (e: Exception) {
        exception?.invoke(e)
    } finally {
        function?.invoke()
    }
}

// endregion System Methods
