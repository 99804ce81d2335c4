/*
 * Robolectric tests of SDK start-up and init on the running app host. start registers a
 * test_native callback before AppHost.start, so SDK messages sent during start-up land in native,
 * and then clears the script queue. await drains Cocos2dxJavascriptJavaBridge.evaluated into sent
 * and hands back, and removes, the first message with the asked-for action. Assertions then read
 * stored config, the server's recorded requests, started activities and the disk log.
 */
package com.taltanix.sdk.common

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import androidx.transition.TransitionBridge
import com.taltanix.sdk.base.util.BaseSpUtils
import com.taltanix.sdk.base.util.LocalManageUtil
import com.taltanix.sdk.callback.CallbackManager
import com.taltanix.sdk.callback.ICallback
import com.taltanix.sdk.common.config.sp.ConfigSharedPreferencesUtils
import com.taltanix.sdk.common.logger.DiskLogger
import org.cocos2dx.javascript.AppHost
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class InitJobsTest {
    /**
     * Messages the SDK sent to native callbacks through onScript, each parsed as JSON.
     */
    private val native = mutableListOf<JSONObject>()
    /**
     * Script messages already decoded but not yet claimed by an await call.
     */
    private val sent = mutableListOf<JSONObject>()

    private fun start() {
        standin.StandInServer.start()
        standin.HubRoutes.install()
        // 登录模块在引擎页面注入时就开始初始化：先登记，才收得到启动时的埋点
        CallbackManager.registerCallback(object : ICallback {
            override val name = "test_native"
            override fun onScript(params: String) { native += JSONObject(params) }
        })
        AppHost.start()
        // Clearing after start means start-up replies cannot satisfy a later await.
        Cocos2dxJavascriptJavaBridge.evaluated.clear()
    }

    /** 等到脚本收到 action 的消息（主线程消息循环照常运行，请求在 OkHttp 线程） */
    private fun await(action: String, secs: Int = 15): JSONObject {
        // secs × 50 rounds of 20 ms, so the default of 15 allows 750 rounds, about 15 seconds.
        repeat(secs * 50) {
            shadowOf(Looper.getMainLooper()).idle()
            generateSequence { Cocos2dxJavascriptJavaBridge.evaluated.poll() }.forEach {
                // Strips the JsBridge.onNative('…') wrapper and undoes the \' escaping, leaving
                // the JSON text.
                sent += JSONObject(it.removePrefix("JsBridge.onNative('").removeSuffix("')").replace("\\'", "'"))
            }
            // Removing the matched message lets a second await for the same action find a later
            // reply.
            sent.firstOrNull { it.getString("action") == action }?.let { sent.remove(it); return it }
            Thread.sleep(20)
        }
        throw AssertionError("no $action sent to the script")
    }

    /**
     * Keys of the track events, in the order they were sent.
     */
    private fun tracked() = native.filter { it.optString("action") == "track" }.map { it.getJSONObject("data").getString("key") }

    @Test
    fun agreePoliciesFetchesConfigAndInitReplays() {
        start()
        TransitionBridge.sendToNative("""{"action":"init"}""")
        // init comes before agreePolicies, so its reply waits for the agreement and the config
        // fetch it starts.
        TransitionBridge.sendToNative("""{"action":"agreePolicies"}""")
        val init = await("init")
        assertEquals(200, init.getInt("code"))
        assertEquals("1", init.getJSONObject("data").getString("result"))
        assertTrue(ConfigSharedPreferencesUtils.userPolicy!!.endsWith("/agreement/demo/user"))
        assertEquals(true, ConfigSharedPreferencesUtils.closeAccount)
        assertEquals("pritatix", JSONObject(ConfigSharedPreferencesUtils.dynamicConfig!!).getString("channel"))
        assertTrue(tracked().containsAll(listOf("own_sdk_init_start", "own_sdk_init_success", "notify_init_success")))
        val sign = standin.StandInServer.received.last { it.path.endsWith("/config") }
        // The last /config request must carry a sign field in its body and the Sub-game-id header.
        assertTrue(sign.body.contains("\"sign\"") && sign.headers["Sub-game-id"] == "100101")
        // 已是最新版本、没有要修复的版本：不弹更新也不弹公告
        AppHost.await { standin.StandInServer.received.count { it.path.endsWith("/update") || it.path.endsWith("/notice") } >= 2 }
        // Idles the looper for about half a second (25 × 20 ms) so the update and notice results
        // get handled before the activity check.
        repeat(25) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        // A second init after success answers result "1" again.
        TransitionBridge.sendToNative("""{"action":"init"}""")
        assertEquals("1", await("init").getJSONObject("data").getString("result"))
        TransitionBridge.sendToNative("""{"action":"check_init"}""")
        assertEquals(200, await("check_init").getInt("code"))
    }

    @Test
    fun offlineInitGives10001AndLandsInDiskLog() {
        start()
        val cm = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network info the SDK sees no connection, and init answers code 10001.
        shadowOf(cm).setActiveNetworkInfo(null)
        TransitionBridge.sendToNative("""{"action":"init"}""")
        assertEquals(10001, await("init").getInt("code"))
        val log = java.io.File(DiskLogger.folder, "logs_0.csv")
        // Polls for up to about 5 s (250 × 20 ms). The bare return ends the test with success as
        // soon as the line appears.
        repeat(250) { if (log.exists() && log.readText().contains("无网络连接")) return; Thread.sleep(20) }
        throw AssertionError("init log not on disk: ${log.takeIf { it.exists() }?.readText()}")
    }

    @Test
    fun defaultLanguageAtFirstStart() {
        // 同一 JVM 中先跑的测试已用掉首次启动标记（BaseSpUtils 缓存了 SharedPreferences）
        runCatching { BaseSpUtils.first = true }
        start()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, BaseSpUtils.first)
        // The stored tag uses a hyphen, while LocalManageUtil gives the same language with an
        // underscore.
        assertEquals("zh-CN", BaseSpUtils.bpDefaultLanguage)
        // 启动时尚无页面，只记下语言：请求头 sdk-language 与设备信息用它
        assertEquals("zh_CN", LocalManageUtil.getLanguage())
    }
}
