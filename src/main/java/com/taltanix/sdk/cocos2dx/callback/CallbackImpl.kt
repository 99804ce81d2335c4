/*
 * Bridges native code to a Cocos2d-x JavaScript runtime. sendToScript and callback build a call of
 * the form loadPoint.methodName('params'), escape params so it stays inside a single-quoted
 * literal, and evaluate it on the GL thread. Activities come from Cocos2dxHelper, with
 * getTopActivity as the fallback.
 */
package com.taltanix.sdk.cocos2dx.callback

import android.app.Activity
import android.content.Context

import com.taltanix.sdk.callback.ICallback

import org.cocos2dx.lib.Cocos2dxHelper
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge

class CallbackImpl:ICallback {
    companion object{
       val platformName:String
           get() = "cocos2dx"
    }
    override val name: String
        get() = platformName

    override fun onScript(params: String) {

    }

    override fun sendToScript(params: String) {
        callback("JsBridge","onNative",params)
    }

    override fun findActivityOrNull(): Activity? {
        return getTopActivity()
    }

    override fun getEnginActivity(): Activity {
        // Falls back to getTopActivity when the Cocos2dx activity is null; the !! throws if that
        // is also null.
        return Cocos2dxHelper.getActivity() ?: getTopActivity()!!
    }

    override fun isEngine(): Boolean {
        return true
    }

    override fun callback(loadPoint: String, methodName: String, params: String){
        runOnGLThread(Runnable {
            // For example, params a'b evaluates JsBridge.onNative('a\'b').
            Cocos2dxJavascriptJavaBridge.evalString("$loadPoint.$methodName('${escapeJsString(params)}')")
        })
    }

    /**
     * Quotes, backslashes and line terminators would otherwise end the literal or the line.
     */
    private fun escapeJsString(value: String): String {
        val sb = StringBuilder(value.length + 16)
        for (c in value) {
            when (c) {
                '\\' -> sb.append("\\\\")
                '\'' -> sb.append("\\'")
                '\n' -> sb.append("\\n")
                '\r' -> sb.append("\\r")
                '\u2028' -> sb.append("\\u2028")
                '\u2029' -> sb.append("\\u2029")
                else -> sb.append(c)
            }
        }
        return sb.toString()
    }

    private fun runOnGLThread(runnable: Runnable) {
        val con: Context? = Cocos2dxHelper.getActivity()
        // When the activity is null or not a listener, the runnable is dropped and no script runs.
        if (con is Cocos2dxHelper.Cocos2dxHelperListener) {
            val temp = Cocos2dxHelper.getActivity() as Cocos2dxHelper.Cocos2dxHelperListener
            temp.runOnGLThread(runnable)
        }
    }
}
