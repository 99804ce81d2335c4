package com.taltanix.sdk.design.callbacks

import android.util.Log

import org.json.JSONObject

/**
 * 描述：【默认baseJson格式】结果数据的解析
 * {
 *  "action":"",
 *  "code":200,
 *  "msg":"",
 *  "channel":"",
 *  "data":Result,
 * }
 */
data class ParseResult constructor(
    val code: Int = 200,
    val msg: String? = "",
    val action: String,
    val channel: String? = "",
    val data: Any? = null,
) {

    companion object {
        private const val TAG = "ParseResult"
    }

    /**
     * 获取Json
     *
     * @return 解析结果
     */
    fun apiResult(): JSONObject {
        // Null data gives an empty object instead of throwing.
        if (data == null) {
            return JSONObject()
        }
        return try {
            // A JSONObject is returned as is; a Map or a JSON string is converted. Any other type
            // yields an empty object.
            when (data) {
                is JSONObject -> data
                is Map<*, *> -> JSONObject(data)
                is String -> JSONObject(data)
                else -> JSONObject()
            }
        } catch (e: Exception) {
            // A malformed string is only logged, so callers cannot tell a parse failure from empty
            // data.
            Log.e(TAG, "ParseResult-json解析异常" + e.message)
            JSONObject()
        }
    }

    /**
     * 取消
     */
    fun cancel(): Boolean {
        // True only when code is -1.
        return code == CODES.CODE_CANCELD.code
    }

    /**
     * 成功
     */
    fun success(): Boolean {
        return code == CODES.CODE_SUCCESS.code
    }
}
