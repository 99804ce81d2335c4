/*
 * Reads stored user records from the native side and clears or broadcasts login state. Each query
 * wraps a UserActions code in a SendResult JSON request, passes it to TransitionBridge.callNative,
 * and parses the JSON reply into UserInfo. A null reply yields null. The reset writes cleared
 * values into BaseSpUtils and then posts on LiveEventBus. The phone update only posts an event and
 * stores nothing here.
 */
package com.taltanix.sdk.design.manager.user

import androidx.transition.TransitionBridge
import com.taltanix.sdk.base.util.BaseSpUtils
import com.taltanix.sdk.design.game.parse.SendResult
import com.taltanix.sdk.design.logger.ext.writeLogoutLog
import com.taltanix.sdk.design.manager.login.LoginManager
import com.taltanix.sdk.livebus.LiveEventBus
import org.json.JSONException
import org.json.JSONObject

object UserManager {
    private const val UPDATE_PHONE_INFO = "UPDATE_PHONE_INFO"
    const val resetLoginState = "resetLoginState"

    /**
     * 查询当前登录用户
     */
    @kotlin.jvm.Throws(JSONException::class)
    @JvmStatic
    @JvmOverloads
    fun queryCurrentUser(userName: String? = BaseSpUtils.username): UserInfo? {
        // The default userName is read from BaseSpUtils at each call. JvmOverloads lets Java
        // callers omit it.
        val requestResult = TransitionBridge.callNative(
            SendResult.obtain(
                action = UserActions.ACTION_CURRENT_USER.action,
                data = mapOf("userName" to userName)
            ).toJson()
        )
        if (requestResult != null) {
            val raw = JSONObject(requestResult)
            // Each get call throws JSONException if its key is missing. The reply's pwd key fills
            // password. boundPhone is never read, so it stays false.
            val userInfo = UserInfo(
                userName = raw.getString("userName"),
                password = raw.getString("pwd"),
                realLevel = raw.getInt("realLevel"),
                channel = raw.getLong("channel"),
                needHeart = raw.getBoolean("needHeart")
            )
            // Phone is copied only when the key is present and not JSON null. Otherwise it keeps
            // its default empty string.
            if (!raw.isNull("phone")) {
                userInfo.phone = raw.getString("phone")
            }
            return userInfo
        }
        return null
    }

    @Throws(JSONException::class)
    @JvmStatic
    fun queryLatestUser(): UserInfo? {
        // This sends the same request shape with no data, so the native side picks the user. The
        // reply is parsed exactly as in queryCurrentUser.
        val requestResult = TransitionBridge.callNative(
            SendResult.obtain(
                action = UserActions.ACTION_LAST_USER.action
            ).toJson()
        )
        if (requestResult != null) {
            val raw = JSONObject(requestResult)
            val userInfo = UserInfo(
                userName = raw.getString("userName"),
                password = raw.getString("pwd"),
                realLevel = raw.getInt("realLevel"),
                channel = raw.getLong("channel"),
                needHeart = raw.getBoolean("needHeart")
            )
            if (!raw.isNull("phone")) {
                userInfo.phone = raw.getString("phone")
            }
            return userInfo
        }
        return null
    }

    @JvmStatic
    private fun reportInfoLogout(text: String) {
        writeLogoutLog { text }
    }

    @JvmStatic
    fun resetLoginState() {
        // The event is posted only after every BaseSpUtils field is cleared. Observers reacting to
        // it therefore read the reset values, such as userId -1.
        LoginManager.setLogout()
        BaseSpUtils.isLogin = false
        BaseSpUtils.TOKEN = ""
        BaseSpUtils.userId = -1
        BaseSpUtils.uid = -1
        BaseSpUtils.channelUId = ""
        BaseSpUtils.username = ""
        BaseSpUtils.phone = ""
        BaseSpUtils.boundPhone = false
        BaseSpUtils.realAuth = false
        // The event key is the resetLoginState constant string, which matches this method's name.
        LiveEventBus.get(resetLoginState, Boolean::class.javaObjectType).post(true)
        reportInfoLogout("当前重置用户状态成功！")
    }

    @JvmStatic
    @JvmOverloads
    fun updateBindPhone(userName: String? = "", phone: String? = "", boundPhone: Boolean = false) {
        // The phone data is posted as a map under a private key. Only code that knows that key
        // string receives it.
        LiveEventBus.get(UPDATE_PHONE_INFO, HashMap::class.java)
            .post(hashMapOf("userName" to userName, "phone" to phone, "boundPhone" to boundPhone))
    }
}
