/*
 * Builds JSON messages and passes them to the native side through TransitionBridge. Distinct-id
 * lookups go out through callNative and read the reply's data.id. Role and custom events are
 * wrapped in an object with "action" and "data" keys and sent one way through sendToNative. Most
 * event methods do their work in a new MainScope coroutine, so they return before the message is
 * sent.
 */
package com.taltanix.sdk.design.manager.track

import androidx.transition.TransitionBridge
import com.taltanix.sdk.base.model.api.MoshiHelper
import com.taltanix.sdk.design.game.bean.Role
import com.taltanix.sdk.design.game.parse.SendResult
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object TrackManager {
    @JvmStatic
    @Throws(JSONException::class)
    fun getThinkingDataDistinctId(): String? {
        val s = TransitionBridge.callNative(
            SendResult.obtain(
                action = "distinctId",
            )
                .toJson()
        )
        // A null reply gives a null result, but a reply without "data" or "id" throws
        // JSONException, because getJSONObject and getString throw on missing keys.
        var jsonBean = if (s == null) null else JSONObject(s)
        return jsonBean?.let {
            jsonBean =
                jsonBean!!.getJSONObject("data")
            jsonBean?.let { jsonBean ->
                return jsonBean.getString("id")
            }
        }
    }

    @JvmStatic
    fun getThinkingDataDistinctId(func: (String?) -> Unit) {
        // Same lookup as the synchronous overload, run in a coroutine on MainScope; the callback
        // gets the id, or null when the reply is null.
        MainScope().launch {
            val s = TransitionBridge.callNative(
                SendResult.obtain(
                    action = "distinctId"
                ).toJson()
            )
            var jsonBean = if (s == null) null else JSONObject(s)
            jsonBean?.let {
                jsonBean = it.getJSONObject("data")
                jsonBean?.let { jsonBean ->
                    return@launch func(jsonBean.getString("id"))
                }
            }
            // Reached only when the reply was null, since the branch above leaves the coroutine
            // once data.id has been read.
            return@launch func(null)
        }
    }

    @JvmStatic
    fun track(params: String) {
        // Sends one way; nothing comes back, so errors on the native side are not reported here.
        TransitionBridge.sendToNative(params)
    }
    @JvmStatic
    fun track(params: JSONObject) {
        val s = params.toString()
        track(s)
    }

    /**
     * 上傳角色目前資訊
     * @param role 角色參數
     */
    @JvmStatic
    fun trackRole(role: Role) {
        val json = JSONObject()
        json.put("action", "role")
        // Moshi writes the Role as a string, which is parsed back so it nests as an object, for
        // example {"action":"role","data":{...}}, rather than as a quoted string.
        json.put("data", JSONObject(MoshiHelper.moshi.adapter(Role::class.java).toJson(role)))
        val s = json.toString()
        track(s)
    }

    @JvmStatic
    fun trackRoleChanged(role: Role) {
        MainScope().launch {
            // Sets the caller's own Role object before it is serialized, so the new action value
            // stays on it after the call.
            role.action = "role_changed"
            trackRole(role)
        }
    }

    /**
     * 建立角色成功
     * 在建立遊戲角色成功後呼叫。
     */
    @JvmStatic
    fun trackRoleCreate(role: Role) {
        MainScope().launch {
            role.action = "create_role"
            trackRole(role)
        }
    }

    /**
     * 角色升級
     * 在遊戲角色升級後呼叫。
     */
    @JvmStatic
    fun trackRoleLevelUp(role: Role) {
        MainScope().launch {
            role.action = "level_up"
            trackRole(role)
        }
    }

    /**
     * 角色登入
     * 使用者登入遊戲後，回報目前登入的角色資料
     */
    @JvmStatic
    fun trackRoleLogin(role: Role) {
        MainScope().launch {
            role.action = "role_login"
            trackRole(role)
        }
    }

    /**
     *  角色佻隊伍
     * 在遊戲角色更換隊伍後呼叫。
     */
    @JvmStatic
    fun trackRolePartyChanged(role:Role){
        MainScope().launch {
            role.action = "role_party_changed"
            trackRole(role)
        }
    }

    /**
     * 角色資訊異動
     */
    @JvmStatic
    fun trackRolePowerChanged(role:Role){
        MainScope().launch {
            role.action = "role_power_changed"
            trackRole(role)
        }
    }


    /**
     * 上傳自定義事件
     * @param eventName 事件名称
     * @param eventData 事件参数
     */
    @JvmStatic
    @JvmOverloads
    fun tracks(
        eventName: String,
        eventData: JSONObject,
        exclude: Set<String> = HashSet(),
        include: Set<String> = HashSet(),
    ) {
        // For example, tracks("login", {"lv":3}) sends
        // {"action":"tracks","data":{"key":"login","value":{"lv":3}},"exclude":[],"include":[]};
        // the default empty sets become empty arrays.
        MainScope().launch {
            val json = JSONObject()
            json.put("action", "tracks")
            val dataObject = JSONObject()
            dataObject.put("key", eventName)
            dataObject.put("value", eventData)
            json.put("data", dataObject)
            json.put("exclude", JSONArray(exclude))
            json.put("include", JSONArray(include))
            val s = json.toString()
            track(s)
        }
    }


}
