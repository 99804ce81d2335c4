/*
 * Opens the system package installer for an APK file. action moves to the UI thread, and
 * installApk reads path from the params JSON. It shows a toast when the file is missing, does
 * nothing when params or path is absent, and otherwise launches ACTION_VIEW with a FileProvider
 * content URI.
 */
package com.taltanix.sdk.common.android.tools.intent

import android.content.Intent
import android.net.Uri

import androidx.core.content.FileProvider

import com.taltanix.sdk.design.android.AppGlobal
import com.taltanix.sdk.design.callbacks.BaseAction
import com.taltanix.sdk.design.callbacks.ext.packageName
import com.taltanix.sdk.base.ext.toast

import java.io.File

import org.json.JSONObject

object ApkInstallAction:BaseAction(){

    fun installApk(params: JSONObject?){
        if(params!=null&& !params.isNull("path")){
            val path = params.getString("path")
            if(!File(path).exists()){
                toast("文件不存在")
                return
            }
            val aIntent = Intent(Intent.ACTION_VIEW)
            val file = File(path)
            Uri.fromFile(file)
            // The authority packageName.fileprovider must match a FileProvider the app declares,
            // or getUriForFile throws IllegalArgumentException.
            val data:Uri = FileProvider.getUriForFile(AppGlobal.application, "${packageName}.fileprovider",file)
            aIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            aIntent.setDataAndType(data, "application/vnd.android.package-archive")
            activity.startActivity(aIntent)
        }
    }

    override fun action(params: JSONObject?) {
        runOnUiThread { installApk(params) }
    }
}
