/*
 * No-op hooks for script commands as String or JSONObject, on any or the UI thread; the
 * synchronous variant returns null.
 */
package com.taltanix.sdk.design.callbacks.inter

import org.json.JSONObject

interface IScript {

    fun onScript(params: String) {}//java侧响应脚本指令

    fun onScriptSync(params: String): String? {//java侧响应脚本指令（同步返回类型）
        return null
    }

    fun onScriptOnUI(params: String) {}//java侧响应脚本指令（UI线程）

    fun onScript(params: JSONObject) {}//java侧响应脚本指令

    fun sendToScript(params: String) {}//java发送脚本指令
}
