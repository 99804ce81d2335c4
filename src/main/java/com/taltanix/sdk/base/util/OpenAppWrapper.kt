/*
 * Opens another app by package name, or sends the user to that app's Play Store listing when it is
 * not installed. For an installed app that isn't running, it starts the app's launch intent and
 * blocks on openAppCoroutine. It then launches openAppMonitor in a new MainScope coroutine. When
 * the app is already running, has no launch intent, or fails to start, the optional shareAction
 * runs instead.
 */
package com.taltanix.sdk.base.util

import android.app.Activity
import android.app.ActivityManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log

import com.taltanix.sdk.base.ext.isAppInstalled
import com.taltanix.sdk.base.ext.isAppRunning

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

object OpenAppWrapper {

    private const val TAG = "OpenAppWrapper"

    private fun openMessengerInPlayStore(context: Context, packageName: String) {
        try {
            // The market scheme is tried first; if no activity handles it, the web listing is
            // opened, and an exception from that second attempt is not caught here.
            startViewUri(context, "market://details?id=$packageName")
        } catch (activityNotFoundException: ActivityNotFoundException) {
            startViewUri(context, "http://play.google.com/store/apps/details?id=$packageName")
        }
    }

    private fun startViewUri(context: Context, uri: String) {
        var intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
        context.startActivity(intent)
    }

    fun openApp(activity: Activity,
                packageName: String,
                msg: String = "",
                shareAction: (() -> Unit)?){
        if (!isAppInstalled(packageName)) {
            openMessengerInPlayStore(activity, packageName)
            return
        }
        val activityManager = activity.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val isRunning = isAppRunning(activity, packageName)
        // A target app that is already running is not brought forward; control goes straight to
        // shareAction.
        if (!isRunning) {
            val intent=activity.getPackageManager().getLaunchIntentForPackage(packageName)
            if (intent != null) {
                // 启动失败时回退到分享操作
                try {
                    activity.startActivity(intent)
                    // runBlocking holds the calling thread, usually the main thread, until
                    // openAppCoroutine finishes; an exception thrown from it also leads to the
                    // shareAction fallback.
                    runBlocking {
                        openAppCoroutine()
                    }
                } catch (e: Exception) {
                    Log.e(TAG, " start activity failed intent = $intent, error msg = ${e.message}",e)
                    shareAction?.invoke()
                    return
                }
                var valueObject = false
                // The monitor runs in a fresh MainScope coroutine, so openApp returns without
                // waiting for it.
                MainScope().launch {
                    openAppMonitor(valueObject, activityManager, activity, shareAction)
                }
            } else {
                shareAction?.invoke()
            }
        } else {
            shareAction?.invoke()
        }
    }
}
