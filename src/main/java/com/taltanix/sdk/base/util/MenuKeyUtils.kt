/*
 * Detects whether the device shows an on-screen navigation bar and reports that bar's height.
 * checkDeviceHasNavigationBar starts from the framework boolean config_showNavigationBar and lets
 * the system property qemu.hw.mainkeys override it. getNavigationBarHeight returns the framework
 * navigation_bar_height dimension only when that check passes, and 0 otherwise.
 * checkDeviceHasNavigationBar2 infers a bar from the absence of both a permanent menu key and a
 * back key.
 */
package com.taltanix.sdk.base.util

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.view.KeyCharacterMap
import android.view.KeyEvent
import android.view.ViewConfiguration

import com.taltanix.sdk.design.android.AppGlobal

import java.lang.reflect.Method

object MenuKeyUtils {

    /**
     * 是否存在虚拟按键
     * @return true 存在
     */
    fun checkDeviceHasNavigationBar(): Boolean {

        var hasNavigationBar = false
        val rs = AppGlobal.application.resources
        val id = rs.getIdentifier("config_showNavigationBar", "bool", "android")
        // An id of 0 means the framework has no such resource, so the default of false is kept.
        if (id > 0) {
            hasNavigationBar = rs.getBoolean(id)
        }
        try {
            // The hidden SystemProperties class is reached by reflection; "1" means hardware keys
            // and no bar, and "0" forces a bar. Any other value, or any reflection failure, keeps
            // the resource value.
            val systemPropertiesClass = Class.forName("android.os.SystemProperties")
            val m: Method =
                systemPropertiesClass.getMethod("get", String::class.java)
            val navBarOverride: String = m.invoke(systemPropertiesClass, "qemu.hw.mainkeys") as String
            if ("1" == navBarOverride) {
                hasNavigationBar = false
            } else if ("0" == navBarOverride) {
                hasNavigationBar = true
            }
        } catch (e: Exception) {
        }
        return hasNavigationBar
    }

    /**
     * 是否存在虚拟按键
     * @param activity Activity 页面
     * @return true 存在
     */
    fun checkDeviceHasNavigationBar2(activity: Context?): Boolean {
        // The context must be non-null, because the !! throws otherwise.
        val hasMenuKey = ViewConfiguration.get(activity!!).hasPermanentMenuKey()
        val hasBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK)
        return !hasMenuKey && !hasBackKey
    }

    /**
     * 获取虚拟按键高度
     * @return 按键高度
     */
    @SuppressLint("InternalInsetResource", "DiscouragedApi")
    fun getNavigationBarHeight(): Int {
        val resources: Resources = AppGlobal.application.resources
        //获取 navigation_bar_height 资源 ID
        val resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
        // The dimension is returned in pixels for the current density; it is 0 when the resource
        // is missing or no bar is detected.
        return if (resourceId > 0 && checkDeviceHasNavigationBar()) {
            resources.getDimensionPixelSize(resourceId)
        } else 0
        //根据资源ID获取响应的尺寸值
    }


}
