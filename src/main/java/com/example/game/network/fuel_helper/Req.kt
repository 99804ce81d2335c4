package com.example.game.network.fuel_helper

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import com.example.game.network.callback.FuelError
import com.example.game.network.callback.ResultCall
import com.example.game.network.callback.ResultJavaHandlerImp
import com.example.game.network.callback.cancel
import com.example.game.network.callback.failure
import com.example.game.network.callback.success
import com.example.game.network.callback.successRaw
import com.example.game.network.entiy.ModulesClazz
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request
import okhttp3.Response
import org.json.JSONObject
import java.io.IOException

/**
 * 一个请求：参数、发送与回调。服务端返回 {code, message, data}，code 为 200 时成功
 */
class Req internal constructor(private val fuel: FuelHelper, private val path: String, private val method: String) {

    private val params = LinkedHashMap<String, String>()

    fun addParam(key: String, value: String) = apply { params[key] = value }

    fun addParams(map: Map<String, String>?) = apply { map?.let { params.putAll(it) } }

    /** 完整请求地址 */
    fun urlPath(): String = fuel.fullUrl(path)

    /** GET 地址带上编码后的参数 */
    fun toUrlString(): String {
        val b = urlPath().toHttpUrl().newBuilder()
        encoded().forEach { (k, v) -> b.addQueryParameter(k, v) }
        return b.build().toString()
    }

    fun <T> asyncObj(model: ModulesClazz<T>, block: ResultCall<T>.(ResultCall<T>) -> Unit) = asyncObj(null, model, block)

    fun <T> asyncObj(context: Context?, model: ModulesClazz<T>, block: ResultCall<T>.(ResultCall<T>) -> Unit) {
        val call = ResultCall<T>().also { it.block(it) }
        send(context, false, call) { data -> fuel.gson.fromJson<T>(data, model.type) }
    }

    fun asyncJsonString(context: Context? = null, cancelable: Boolean = false, block: ResultCall<String>.(ResultCall<String>) -> Unit) {
        val call = ResultCall<String>().also { it.block(it) }
        send(context, cancelable, call) { it }
    }

    /** Java 调用方 */
    fun asyncJsonString(context: Context?, cancelable: Boolean, handler: ResultJavaHandlerImp<String>) =
        asyncJsonString(context, cancelable) {
            success { handler.success(it) }
            successRaw { handler.onResultRaw(it) }
            failure { handler.failure(it) }
            cancel { handler.cancel() }
        }

    private fun encoded(): Map<String, String> = fuel.paramsEncrypt?.onEncrypt(path, params) ?: params

    private fun <T> send(context: Context?, cancelable: Boolean, result: ResultCall<T>, parse: (String) -> T) {
        val form = FormBody.Builder().apply { encoded().forEach { (k, v) -> add(k, v) } }.build()
        val request = if (method == "GET") Request.Builder().url(toUrlString()).build()
        else Request.Builder().url(urlPath()).post(form).build()
        val okCall = fuel.client().newCall(request)
        val dialog = loading(context, cancelable) { okCall.cancel() }
        okCall.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) = deliver(dialog) { result.onCancel?.invoke() }

            override fun onResponse(call: Call, response: Response) {
                val body = response.use { it.body?.string() ?: "" }
                val json = runCatching { JSONObject(body) }.getOrNull()
                if (!response.isSuccessful || json == null || json.optInt("code") != 200) {
                    val code = json?.takeIf { it.has("code") }?.optInt("code") ?: response.code
                    val msg = json?.optString("message", json.optString("msg")) ?: response.message
                    return deliver(dialog) { result.onFailure?.invoke(FuelError(code, msg)) }
                }
                val data = json.opt("data")?.takeIf { it != JSONObject.NULL }?.toString() ?: "{}"
                val obj = runCatching { parse(data) }
                deliver(dialog) {
                    result.onRaw?.invoke(data)
                    obj.onSuccess { v -> result.onSuccess?.invoke(v) }
                        .onFailure { result.onFailure?.invoke(FuelError(-2, it.message ?: "")) }
                }
            }
        })
    }

    private fun deliver(dialog: Dialog?, block: () -> Unit) {
        fuel.main.post {
            if (dialog?.isShowing == true) dialog.dismiss()
            block()
        }
    }

    /** 传入 Activity 时显示等待框；可取消时关掉等待框即取消请求 */
    private fun loading(context: Context?, cancelable: Boolean, onCancel: () -> Unit): Dialog? {
        if (context !is Activity || context.isFinishing || fuel.loaderLayout == 0) return null
        return Dialog(context).apply {
            val view = LayoutInflater.from(context).inflate(fuel.loaderLayout, null)
            view.findViewById<TextView>(android.R.id.message)?.text = fuel.dataMsg
            setContentView(view)
            setCancelable(cancelable)
            setOnCancelListener { onCancel() }
            show()
        }
    }
}
