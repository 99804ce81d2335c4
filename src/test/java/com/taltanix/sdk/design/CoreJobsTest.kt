/*
 * Robolectric tests of core native actions sent from the script. A fresh AppActivity is started
 * before each test. Replies to the script are read from Cocos2dxJavascriptJavaBridge.evaluated and
 * parsed from their JsBridge.onNative wrapper. Synchronous questions the SDK asks native code are
 * answered by registered ICallback objects through answer. Other results are checked directly on
 * BaseSpUtils, Locale, ShadowProcess and LiveEventBus events.
 */
package com.taltanix.sdk.design

import android.os.Looper
import android.os.Process
import androidx.transition.TransitionBridge
import com.taltanix.sdk.base.util.BaseSpUtils
import com.taltanix.sdk.callback.CallbackManager
import com.taltanix.sdk.callback.ICallback
import com.taltanix.sdk.design.manager.init.InitManager
import com.taltanix.sdk.design.manager.user.UserManager
import com.taltanix.sdk.livebus.LiveEventBus
import org.cocos2dx.javascript.AppHost
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowProcess
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class CoreJobsTest {
    private lateinit var owner: org.cocos2dx.javascript.AppActivity

    @Before
    fun start() {
        // Used as the lifecycle owner for LiveEventBus observers in localAccounts.
        owner = AppHost.start().get()
        Cocos2dxJavascriptJavaBridge.evaluated.clear()
    }

    /** 发往脚本的消息：JsBridge.onNative('<json>') 中的 json */
    private fun script(): List<JSONObject> {
        // Idles first, so messages posted to the main looper reach the queue before it is drained.
        shadowOf(Looper.getMainLooper()).idle()
        return generateSequence { Cocos2dxJavascriptJavaBridge.evaluated.poll() }
            .map { JSONObject(it.removePrefix("JsBridge.onNative('").removeSuffix("')").replace("\\'", "'")) }.toList()
    }

    /**
     * Registers a sync callback that returns reply only for the given action and null for any
     * other, so other questions fall through.
     */
    private fun answer(action: String, reply: String) = CallbackManager.registerCallback(object : ICallback {
        override val name = "native_$action"
        override fun onScriptSync(params: String) = if (JSONObject(params).getString("action") == action) reply else null
    })

    @Test
    fun deviceMergesNativeExt() {
        // The device action asks natively for device_ext, and the SDK merges the fields it gets
        // back into its own device data.
        answer("device_ext", """{"action":"device_ext","data":{"imei":"ext-imei","gpu":"x"}}""")
        TransitionBridge.sendToNative("""{"action":"device"}""")
        val data = script().single { it.getString("action") == "device" }.getJSONObject("data")
        assertEquals("android", data.getString("os"))
        assertEquals("ext-imei", data.getString("imei"))
        assertEquals("x", data.getString("gpu"))
        // The synchronous call must give the same deviceId as the asynchronous reply.
        val sync = JSONObject(TransitionBridge.callNative("""{"action":"device"}""")!!).getJSONObject("data")
        assertEquals(data.getString("deviceId"), sync.getString("deviceId"))
    }

    @Test
    fun gameInfoSecretLaterInit() {
        // The stored dynamic config is expected to come back under extra in the gameInfo reply.
        BaseSpUtils.dynamicConfig = """{"region":"eu"}"""
        TransitionBridge.sendToNative("""{"action":"gameInfo"}""")
        // single() also checks that gameInfo produced exactly one script message.
        val sent = script().single().getJSONObject("data")
        assertEquals("100101", sent.getString("subGameId"))
        assertEquals("eu", sent.getJSONObject("extra").getString("region"))
        assertEquals("1001", InitManager.getGameInfo()!!.getString("gameId"))
        val secret = JSONObject(TransitionBridge.callNative("""{"action":"secret"}""")!!)
        assertEquals("local-secret", secret.getJSONObject("data").getString("secret"))
        val later = JSONObject(TransitionBridge.callNative("""{"action":"laterInit"}""")!!)
        assertEquals(false, later.getJSONObject("data").getBoolean("laterInit"))
    }

    @Test
    fun languageStoredAndApplied() {
        // Given "ja_JP", the SDK stores "ja-JP" and sets the default Locale to Locale.JAPAN.
        TransitionBridge.sendToNative("""{"action":"language","data":{"languageTag":"ja_JP"}}""")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("ja-JP", BaseSpUtils.bpDefaultLanguage)
        assertEquals(Locale.JAPAN, Locale.getDefault())
        // "auto" clears the stored language.
        TransitionBridge.sendToNative("""{"action":"language","data":{"languageTag":"auto"}}""")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("", BaseSpUtils.bpDefaultLanguage)
    }

    @Test
    fun killEndsProcess() {
        TransitionBridge.sendToNative("""{"action":"kill"}""")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ShadowProcess.wasKilled(Process.myPid()))
    }

    @Test
    fun localAccounts() {
        // The stored user comes from this sync answer: pwd maps to password, and a non-empty phone
        // makes isMobileLogin true.
        answer("db_current_user", """{"userName":"u1","pwd":"p","realLevel":2,"channel":1,"needHeart":false,"phone":"138"}""")
        BaseSpUtils.username = "u1"
        val user = UserManager.queryCurrentUser()!!
        assertEquals("p", user.password)
        assertTrue(user.isMobileLogin)
        val events = mutableListOf<Any>()
        LiveEventBus.get(UserManager.resetLoginState).observe(owner) { events += it }
        LiveEventBus.get("UPDATE_PHONE_INFO").observe(owner) { events += it }
        // Set first, so the reset can be seen clearing them.
        BaseSpUtils.TOKEN = "t"; BaseSpUtils.isLogin = true
        UserManager.resetLoginState()
        UserManager.updateBindPhone("u1", "139", true)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("", BaseSpUtils.TOKEN)
        assertEquals(false, BaseSpUtils.isLogin)
        // Order matters: resetLoginState posts true before updateBindPhone posts its map.
        assertEquals(listOf(true, hashMapOf("userName" to "u1", "phone" to "139", "boundPhone" to true)), events)
    }
}
