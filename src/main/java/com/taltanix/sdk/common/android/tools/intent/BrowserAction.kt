/*
 * Opens the uri from the params JSON with an ACTION_VIEW intent, in two forms. openUri returns the
 * outcome as a JSON string, while action sends it to script through TransitionBridge. Both build a
 * success result from JSONObjectPool, or a CODE_ERROR result when startActivity throws.
 */
package com.taltanix.sdk.common.android.tools.intent

import android.content.Intent
import android.net.Uri

import androidx.transition.TransitionBridge

import com.taltanix.sdk.design.callbacks.BaseAction
import com.taltanix.sdk.design.callbacks.CODES
import com.taltanix.sdk.design.callbacks.JSONObjectPool

import org.json.JSONObject

object BrowserAction:BaseAction(){
    @JvmStatic
    fun openUri(action: String,params: JSONObject?):String{
        if(params!=null&& !params.isNull("uri")){
            val uri = Uri.parse(params.getString("uri"))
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
        // Reached when params is null or uri is absent or JSON null. Unlike in UrlAction, this
        // error carries no message.
        val result = JSONObjectPool.obtain<String>(CODES.CODE_ERROR.code, action = action)
        return JSONObjectPool.toJson(result)
    }
    override fun action(action: String, params: JSONObject?) {
        // Unlike openUri, a null params or a missing uri sends nothing to script, so the caller
        // gets no reply.
        if(params!=null&& !params.isNull("uri")){
            val uri = Uri.parse(params.getString("uri"))
            val intent = Intent("android.intent.action.VIEW", uri)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            try {
                activity.startActivity(intent)
                val result = JSONObjectPool.obtain<String>(action = action)
                TransitionBridge.sendToScript(JSONObjectPool.toJson(result))
            }catch (e:Exception){
                val result = JSONObjectPool.obtain<String>(CODES.CODE_ERROR.code, action = action)
                TransitionBridge.sendToScript(JSONObjectPool.toJson(result))
            }
        }
    }
}
