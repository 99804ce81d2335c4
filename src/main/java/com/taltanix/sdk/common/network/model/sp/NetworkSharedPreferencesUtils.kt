/*
 * The sp getter looks up the private taltanix_network preferences on every access; getServer_url
 * returns the stored server_url, or the dynamic resource when that key is absent.
 */
package com.taltanix.sdk.common.network.model.sp

import android.content.Context
import com.taltanix.sdk.design.android.AppGlobal
import com.taltanix.sdk.design.generate_r.DynamicR

object NetworkSharedPreferencesUtils {
    private val sp get() = AppGlobal.application.getSharedPreferences("taltanix_network", Context.MODE_PRIVATE)

    /** 服务器地址：未保存时取设置 local_server_url */
    @JvmStatic
    fun getServer_url(): String? = sp.getString("server_url", null) ?: DynamicR.getStringDynamic("local_server_url")
}
