/*
 * Looks up app resources by name at run time, resolving the Application once through reflection on
 * ActivityThread and caching it in sApplication. Integer IDs, plain strings, and strings passed
 * through Des3.decode are each returned, falling back to a caller default when the resource is
 * absent.
 */
package com.taltanix.sdk.design.generate_r

import android.app.Application
import android.util.Log
import com.taltanix.sdk.base.util.Des3

object DynamicR {
    private var sApplication: Application? = null
    /**
     * If the reflective call fails, the exception is printed, sApplication stays null and the !!
     * below throws a NullPointerException.
     */
    private fun getApplication(): Application {
        if (sApplication == null) {
            try {
                val clazz = Class.forName("android.app.ActivityThread")
                val method = clazz.getDeclaredMethod("currentApplication")
                sApplication = method.invoke(null) as Application
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return sApplication!!
    }

    /**
     * 实时读资源ID！！！
     */
    @JvmStatic
    fun getIdentifier(name: String, type: String, default: Int = -1): Int {
        val id = getApplication().resources.getIdentifier(name, type, getApplication().packageName)
        // Resources.getIdentifier returns 0 for an unknown name, so for example a missing layout
        // yields the default of -1.
        return if (id == 0) default else id
    }

    @JvmStatic
    fun getParamsString(name: String, default: String = ""): String {
        val id =
            getApplication().resources.getIdentifier(name, "string", getApplication().packageName)
        if (id != 0) {
            return Des3.decode(getApplication().resources.getString(id))
        } else {
            Log.d("DynamicR", "getParamsString: 资源${name} 未找到")
        }
        return default
    }

    @JvmStatic
    fun getStringDynamic(name: String, default: String = ""): String {
        val id =
            getApplication().resources.getIdentifier(name, "string", getApplication().packageName)
        if (id != 0) {
            return getApplication().resources.getString(id)
        } else {
            Log.d("DynamicR", "getStringDynamic: 资源${name} 未找到")
        }
        return default
    }
}
