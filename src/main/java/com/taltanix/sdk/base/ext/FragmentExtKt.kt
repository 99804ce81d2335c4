/*
 * Fragment helpers that forward to the hosting activity or to system services. Destination ids
 * come from the absolute hash of a class's canonical name, so checkStart and getDestationId agree
 * for the same class. Landscape detection combines the activity's requested orientation with the
 * display's current rotation.
 */
package com.taltanix.sdk.base.ext

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.view.Surface
import android.view.WindowManager

import androidx.fragment.app.Fragment

import com.taltanix.sdk.design.android.AppGlobal

import kotlin.math.abs

/**
 * The id is abs(canonicalName.hashCode()), the same rule getDestationId uses. A class with no
 * canonical name, such as an anonymous one, yields null, which never equals id, so the result is
 * false.
 */
fun Fragment.checkStart(id: Int): Boolean {
    val defaultId = javaClass.canonicalName
    return defaultId?.let { abs(it.hashCode()) } == id
}

fun Fragment.finish() {
    requireActivity().finish()
}

fun Fragment.getDestationId(clazz: Class<out Fragment>): Int? {
    val defaultId = clazz.canonicalName
    return defaultId?.let { abs(it.hashCode()) }
}

fun Fragment.getIdentifier(resId: String): Int {
    val defType = "id"
    return AppGlobal.application.resources.getIdentifier(resId, defType, packageName)
}

fun Fragment.getRequestedOrientation(): Int {
    return requireActivity().requestedOrientation
}

fun getSystemRotatio(): Int {
    val wm = (applicationContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager)
    // Converts the Surface rotation constant to degrees; any unrecognised value counts as 0.
    return when (wm.defaultDisplay.rotation) {
        Surface.ROTATION_90 -> 90
        Surface.ROTATION_180 -> 180
        Surface.ROTATION_270 -> 270
        Surface.ROTATION_0 -> 0
        else -> 0
    }
}

fun Fragment.isScreenLandscape(): Boolean {
    val isLandscape = when (getRequestedOrientation()) {
        ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE,
        ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE,
        ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE,
        ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE -> true
        else -> false
    }

    // A display rotated to 90 or 270 counts as landscape even when the requested orientation is
    // unspecified or portrait.
    val systemLandscape = when (getSystemRotatio()) {
        270,
        90 -> true

        else -> false
    }

    // Either signal alone is enough for a true result.
    return isLandscape || systemLandscape
}

fun Fragment.openInExplorer(link: String?) {
    // A null link is ignored. Any non-null string is parsed and handed to the ACTION_VIEW intent
    // unchecked.
    if (link == null) return
    val i = Intent()
    i.action = Intent.ACTION_VIEW
    i.data = Uri.parse(link)
    startActivity(i)
}

fun Fragment.startService(resId: Intent) {
    requireActivity().startService(resId)
}

fun Fragment.stopService(resId: Intent) {
    requireActivity().stopService(resId)
}
