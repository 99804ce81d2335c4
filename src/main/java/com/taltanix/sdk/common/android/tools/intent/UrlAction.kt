/*
 * Opens the url from the params JSON in whichever app handles it through ACTION_VIEW, in two
 * forms. openUrl returns the outcome as a JSON string, while action sends it to script through
 * TransitionBridge. A missing or null url yields CODE_ERROR with the message "url is illegal". A
 * startActivity failure yields CODE_ERROR without a message.
 */
package com.taltanix.sdk.common.android.tools.intent

import android.content.Intent
import android.net.Uri

import androidx.transition.TransitionBridge

import com.taltanix.sdk.design.callbacks.BaseAction
import com.taltanix.sdk.design.callbacks.CODES
import com.taltanix.sdk.design.callbacks.JSONObjectPool

import org.json.JSONObject

object UrlAction:BaseAction() {
    @JvmStatic
    fun openUrl(action: String, params: JSONObject?): String {
        // isNull is true both when url is absent and when it is JSON null, so the getString below
        // never hits a missing key.
        if (params != null && !params.isNull("url")) {
            // Uri.parse does not validate syntax, so any string reaches startActivity, and only an
            // unhandled one produces the error result.
            val uri = Uri.parse(params.getString("url"))
            val intent = Intent("android.intent.action.VIEW", uri)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            try {
                activity.startActivity(intent)
                val result = JSONObjectPool.obtain<String>(action = action)
                return JSONObjectPool.toJson(result)
            } catch (e: Exception) {
                val result = JSONObjectPool.obtain<String>(CODES.CODE_ERROR.code, action = action)
                return JSONObjectPool.toJson(result)
            }
        }
        val result = JSONObjectPool.obtain<String>(CODES.CODE_ERROR.code, "url is illegal", action)
        return JSONObjectPool.toJson(result)
    }

    override fun action(action: String, params: JSONObject?) {
        // Unlike openUrl, which returns an error for a null params, action sends nothing in that
        // case.
        if (params != null) {
            if (!params.isNull("url")) {
                val uri = Uri.parse(params.getString("url"))
                val intent = Intent("android.intent.action.VIEW", uri)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                try {
                    activity.startActivity(intent)
                    val result = JSONObjectPool.obtain<String>(action = action)
                    TransitionBridge.sendToScript(JSONObjectPool.toJson(result))
                } catch (e: Exception) {
                    val result = JSONObjectPool.obtain<String>(CODES.CODE_ERROR.code, action = action)
                    TransitionBridge.sendToScript(JSONObjectPool.toJson(result))
                }
            }else{
                val result = JSONObjectPool.obtain<String>(CODES.CODE_ERROR.code, "url is illegal", action)
                TransitionBridge.sendToScript(JSONObjectPool.toJson(result))
            }
        }
    }
}
