/*
 * Turns a JSON string with an action, optional data and, in some variants, code, include and
 * exclude fields into a single callback call. Each variant parses params and stops with a log line
 * when action is missing or null. It then normalizes data: missing or null becomes an empty
 * JSONObject, an object is passed on, and a string is parsed as JSON. Data of any other type, such
 * as an array or a number, produces no callback at all. Parse errors and exceptions thrown by the
 * callback are caught and logged here.
 */
package com.taltanix.sdk.design.callbacks.inter

import android.util.Log
import org.json.JSONObject

interface IParse {

    fun parse(params: String, func: (action: String, data: JSONObject) -> Unit) {
        try {
            val json = JSONObject(params)

            // isNull is true both when the key is absent and when it holds JSON null.
            if (json.isNull("action")) {
                logd("params action is null")
                return
            }
            val action = json.getString("action")
            if (json.isNull("data")) {
                func(action, JSONObject())
            } else {
                val target = json.get("data")
                if (target is JSONObject) {
                    val data = json.getJSONObject("data")
                    func(action, data)
                } else if (target is String) {
                    // A string that is not valid JSON becomes an empty object, so func still runs;
                    // for example, data "abc" yields func(action, {}).
                    val data = try {
                        JSONObject(target)
                    } catch (e: Exception) {
                        JSONObject()
                    }
                    func(action, data)
                }
            }
        } catch (e: Exception) {
            // Only this variant also prints the stack trace.
            e.printStackTrace()
            logd("parse-json解析异常--${e.message}--ParseCallback---$params")
        }
    }

    /**
     * Returns whatever func returns, or null when action is missing, parsing fails or func throws.
     */
    fun parseSync(params: String, func: (action: String, data: JSONObject) -> String?): String? {
        var result: String? = null
        try {
            val json = JSONObject(params)
            if (json.isNull("action")) {
                logd("params action is null")
                result = null
            } else {
                val action = json.getString("action")
                if (json.isNull("data")) {
                    result = func(action, JSONObject())
                } else {
                    // get returns the raw value here, so its runtime type decides the branch.
                    val target = json.get("data")
                    if (target is JSONObject) {
                        val data = json.getJSONObject("data")
                        result = func(action, data)
                    } else if (target is String) {
                        // Unlike parse, a data string that is not valid JSON skips func entirely
                        // and leaves the result null instead of passing an empty object.
                        try {
                            val data = JSONObject(target)
                            result = func(action, data)
                        } catch (e: Exception) {
                            logd("parse-json解析异常${e.message}--ParseSync--$params")
                        }
                    }
                }
            }
        } catch (e: Exception) {
            logd("parse-json解析异常${e.message}--ParseSync--$params")
        }
        return result
    }

    fun parse(params: String, func: (action: String, data: JSONObject, state: Boolean) -> Unit) {
        try {
            val json = JSONObject(params)

            if (json.isNull("action")) {
                logd("params action is null")
                return
            }
            // A missing or null code counts as 0, so state is false, and only exactly 200 gives
            // true (code 201 gives false). A non-numeric code makes getInt throw, and no callback
            // runs.
            val code = if (json.isNull("code")) 0 else json.getInt("code")
            val action = json.getString("action")
            if (json.isNull("data")) {
                func(action, JSONObject(), code == 200)
            } else {
                val target = json.get("data")
                if (target is JSONObject) {
                    val data = json.getJSONObject("data")
                    func(action, data, code == 200)
                } else if (target is String) {
                    val data = try {
                        JSONObject(target)
                    } catch (e: Exception) {
                        JSONObject()
                    }
                    func(action, data, code == 200)
                }
            }
        } catch (e: Exception) {
            logd("parse-json解析异常${e.message}--ParseSucCallback--$params")
        }
    }

    fun parse(
        params: String,
        func: (action: String, data: JSONObject, code: Int, state: Boolean) -> Unit
    ) {
        try {
            val json = JSONObject(params)

            if (json.isNull("action")) {
                logd("params action is null")
                return
            }
            // The raw code is also handed to func, so a caller can tell 0 (absent) apart from
            // other non-200 values.
            val code = if (json.isNull("code")) 0 else json.getInt("code")
            val action = json.getString("action")
            if (json.isNull("data")) {
                func(action, JSONObject(), code, code == 200)
            } else {
                val target = json.get("data")
                if (target is JSONObject) {
                    val data = json.getJSONObject("data")
                    func(action, data, code, code == 200)
                } else if (target is String) {
                    val data = try {
                        JSONObject(target)
                    } catch (e: Exception) {
                        JSONObject()
                    }
                    func(action, data, code, code == 200)
                }
            }
        } catch (e: Exception) {
            logd("parse-json解析异常${e.message}--ParseCodeCallback--$params")
        }
    }

    fun parse(params: String,
              func: (action: String, include: Set<String>, exclude: Set<String>, data: JSONObject, code: Int, state: Boolean) -> Unit
    ) {
        try {
            // Both sets start empty, so a missing include or exclude reaches func as an empty set.
            val include = HashSet<String>()
            val exclude = HashSet<String>()
            val json = JSONObject(params)
            if (json.isNull("action")) {
                logd("params action is null")
                return
            }
            val code = if (json.isNull("code")) 0 else json.getInt("code")
            if (!json.isNull("include")) {
                // getJSONArray throws when include is not an array, which drops the whole message.
                // Duplicate entries collapse in the set; for example, ["a","a"] becomes {a}.
                val includeJsonArray = json.getJSONArray("include")
                val length = includeJsonArray.length()
                for (i in 0 until length) {
                    include.add(includeJsonArray.getString(i))
                }
            }
            if (!json.isNull("exclude")) {
                val excludeJsonArray = json.getJSONArray("exclude")
                val length = excludeJsonArray.length()
                for (i in 0 until length) {
                    exclude.add(excludeJsonArray.getString(i))
                }
            }
            // action is read only after include and exclude, so a malformed array stops the call
            // even when action is valid.
            val action = json.getString("action")
            if (json.isNull("data")) {
                func(action,
                    include,
                    exclude,
                    JSONObject(),
                    code,
                    code == 200)
            } else {
                val target = json.get("data")
                if (target is JSONObject) {
                    val data = json.getJSONObject("data")
                    func(action,
                        include,
                        exclude,
                        data,
                        code,
                        code == 200)
                } else if (target is String) {
                    val data = try {
                        JSONObject(target)
                    } catch (e: Exception) {
                        JSONObject()
                    }
                    func(action,
                        include,
                        exclude,
                        data,
                        code,
                        code == 200)
                }
            }
        } catch (e: Exception) {
            logd("parse-json解析异常${e.message}--ParsesCallback--$params")
        }
    }

    /**
     * This is an instance method, so an implementer may override where parse messages go; TAG
     * stays private to the companion.
     */
    fun logd(params: String) {
        Log.d(TAG, params)
    }

    companion object {
        private const val TAG = "IParse"
    }
}
