package com.taltanix.sdk.common.android.tools.intent

import android.content.Intent
import android.net.Uri
import android.text.TextUtils

import androidx.transition.TransitionBridge

import com.taltanix.sdk.design.callbacks.BaseAction
import com.taltanix.sdk.design.callbacks.CODES
import com.taltanix.sdk.design.callbacks.JSONObjectPool

import org.json.JSONObject

object MarketAction: BaseAction() {
    override fun action(action: String, params: JSONObject?) {
        if (params != null) {
            // getString throws JSONException when either key is missing. These reads sit outside
            // the try, so that exception propagates and no result is sent.
            val packageName = params.getString("packageName")
            val appstorePackage = params.getString("appstorePackage")
            try {
                // An empty packageName sends no result at all.
                if (!TextUtils.isEmpty(packageName as String)) {
                    val uri = Uri.parse("market://details?id=$packageName")
                    val intent = Intent("android.intent.action.VIEW", uri)
                    if (!TextUtils.isEmpty(appstorePackage as String)) {
                        intent.setPackage(appstorePackage)
                    }
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    activity.startActivity(intent)
                    val result = JSONObjectPool.obtain<String>(action = action)
                    TransitionBridge.sendToScript(JSONObjectPool.toJson(result))
                }
            } catch (e: Exception) {
                val result = JSONObjectPool.obtain<String>(CODES.CODE_ERROR.code, action = action)
                TransitionBridge.sendToScript(JSONObjectPool.toJson(result))
            }
        }
    }
}
