/*
 * Base for action handlers: every action overload and actionSync does nothing by default, so
 * subclasses override the forms they handle and use the helpers to reach the engine Activity and
 * the main thread.
 */
package com.taltanix.sdk.design.callbacks

import android.app.Activity
import android.os.Handler
import android.os.Looper

import com.taltanix.sdk.callback.CallbackManager

import org.json.JSONException
import org.json.JSONObject

/**
 * 基础处理类，根据action处理参数
 */
open class BaseAction {
    /**
     * Bound to the main looper, so posted runnables run on the main thread whatever thread calls
     * runOnUiThread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    @Throws(JSONException::class)
    open fun action(params: String) {
    }

    open fun action(action: String, params: JSONObject?) {
    }

    open fun action(params: JSONObject?) {
    }

    /**
     * 获取Activity
     */
    protected val activity: Activity
        get() = CallbackManager.getEngineActivity()

    /**
     * Run on UI thread
     *
     * @param runnable 可运行
     */
    protected fun runOnUiThread(runnable: Runnable) {
        mainHandler.post(runnable)
    }

    /**
     * 同步处理，返回结果
     */
    open fun actionSync(params: HashMap<String,String>): String {
        return ""
    }
}
