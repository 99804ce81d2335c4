/*
 * Robolectric tests of login, logout, customer service, user centre and exit, run through script
 * actions. start installs the server routes, registers the test_native callback, starts AppHost,
 * then sends init and agreePolicies and waits for a 200 init. Script replies are collected by
 * await. Channel pages are built with Robolectric from the intents AppHost or the shadow
 * application recorded. The tests check tokens and login state in BaseSpUtils and AuthInfo, and
 * the requests StandInServer received.
 */
package com.taltanix.sdk.login

import android.os.Looper
import android.widget.EditText
import androidx.transition.TransitionBridge
import com.taltanix.sdk.base.util.BaseSpUtils
import com.taltanix.sdk.callback.CallbackManager
import com.taltanix.sdk.callback.ICallback
import com.taltanix.sdk.common.logger.DiskLogger
import org.belvonix.ting37.pro.R
import org.belvonix.ting37.pro.bas.model.AuthInfo
import org.belvonix.ting37.pro.bas.model.AuthUser
import org.belvonix.ting37.pro.bas.widgets.abs_view_panel.ViewPanelRootView
import org.belvonix.ting37.pro.enroll.AuthActivity
import org.cocos2dx.javascript.AppActivity
import org.cocos2dx.javascript.AppHost
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandInServer

/** 登录、登出/退出、客服与用户中心：脚本指令 -> 渠道 l_pritatix -> 渠道页面 / 中台 */
@RunWith(RobolectricTestRunner::class)
class LoginJobsTest {
    /**
     * Messages the SDK sent to the test callback through onScript.
     */
    private val native = mutableListOf<JSONObject>()
    /**
     * Decoded script replies not yet claimed by await.
     */
    private val sent = mutableListOf<JSONObject>()
    private lateinit var app: AppActivity

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    private fun script(json: String) = TransitionBridge.sendToNative(json)

    /** 启动、同意隐私政策并等到 init */
    private fun start() {
        StandInServer.start(); standin.HubRoutes.install(); standin.ChannelRoutes.install()
        CallbackManager.registerCallback(object : ICallback {
            override val name = "test_native"
            override fun onScript(params: String) { native += JSONObject(params) }
        })
        app = AppHost.start().get()
        Cocos2dxJavascriptJavaBridge.evaluated.clear() // 启动时登录模块的答复（初始化未完成）
        script("""{"action":"init"}"""); script("""{"action":"agreePolicies"}""")
        // Every test below needs init to have succeeded first.
        assertEquals(200, await("init").getInt("code"))
    }

    private fun await(action: String): JSONObject {
        // Up to 500 rounds of 20 ms, about ten seconds, before the AssertionError lists the
        // unclaimed messages.
        repeat(500) {
            idle()
            generateSequence { Cocos2dxJavascriptJavaBridge.evaluated.poll() }.forEach {
                sent += JSONObject(it.removePrefix("JsBridge.onNative('").removeSuffix("')").replace("\\'", "'"))
            }
            sent.firstOrNull { it.getString("action") == action }?.let { sent.remove(it); return it }
            Thread.sleep(20)
        }
        throw AssertionError("no $action sent to the script: $sent")
    }

    /**
     * The next activity the application started, or null when there is none.
     */
    private fun started() = shadowOf(app.application).nextStartedActivity

    @Test
    fun loginThroughChannelScreensAndHub() {
        start()
        // Registers the account "gamer" on the channel routes with password "pw" and channel uid
        // "30001".
        standin.ChannelRoutes.users["gamer"] = arrayOf("30001", "pw")
        script("""{"action":"login"}""")
        // The intent AppHost recorded for the login page is used to build it, so the page gets the
        // same extras.
        val auth = Robolectric.buildActivity(AuthActivity::class.java, AppHost.started(AuthActivity::class.java)).setup()
        val panel = auth.get().findViewById<ViewPanelRootView>(R.id.mRootContainer)!!.getLastViewHolderContentView()!!
        panel.findViewById<EditText>(R.id.mAccountTv)!!.setText("gamer")
        panel.findViewById<EditText>(R.id.ext_pass)!!.setText("pw")
        panel.findViewById<android.view.View>(R.id.mAccountLogin)!!.performClick()
        val login = await("login")
        assertEquals(200, login.getInt("code"))
        val data = login.getJSONObject("data")
        // The first login creates the account on the hub, so register is true and the token has
        // the "hub-" prefix.
        assertTrue(data.getString("token").startsWith("hub-") && data.getBoolean("register"))
        assertEquals("30001", data.getString("channelUId"))
        assertEquals(data.getString("token"), BaseSpUtils.TOKEN)
        val register = native.single { it.optString("action") == "login_register" }.getJSONObject("data")
        // The login_register event carries the hub uid as accountId.
        assertEquals(data.getLong("uid").toString(), register.getString("accountId"))
        assertTrue(StandInServer.received.last { it.path.endsWith("/login") }.body.contains("\"sign\""))
        // 渠道已登录：再次登录不开页面，直接换取中台账号（已注册过）
        script("""{"action":"login"}""")
        // The saved channel login is reused, so no page opens and register is now false.
        assertEquals(false, await("login").getJSONObject("data").getBoolean("register"))

        // 失败：渠道登录信息无效，中台拒绝；渠道登录被清除
        AuthInfo.saveLogInUser(AuthUser(user = "old", userid = "7", token = "t7"))
        script("""{"action":"login"}""")
        assertEquals(401, await("login").getInt("code"))
        idle()
        assertTrue(AuthInfo.isLoginOut())
        // 取消：关闭渠道登录页
        script("""{"action":"login"}""")
        val cancel = Robolectric.buildActivity(AuthActivity::class.java, AppHost.started(AuthActivity::class.java)).setup()
        // Closing the login page without logging in answers the script with code 500.
        cancel.get().finish(); cancel.pause().stop().destroy()
        assertEquals(500, await("login").getInt("code"))
    }

    @Test
    fun serviceUserCentreLogoutAndExit() {
        start()
        // A saved channel login lets the next login go straight to the hub.
        AuthInfo.saveLogInUser(AuthUser(user = "u8", userid = "8", token = "t8", info = "8:t8"))
        script("""{"action":"login"}""")
        val token = await("login").getJSONObject("data").getString("token")
        // 客服与用户中心都在渠道的礼包页（按类名打开），页序不同
        script("""{"action":"kefu"}"""); idle()
        var page = started()
        assertEquals("org.belvonix.ting37.pro.ritual.PresentPackActivity", page.component!!.className)
        // Customer service opens the gift page at index 2; the user centre opens the same page at
        // index 4.
        assertEquals(2, page.getIntExtra("mPageIndex", 0))
        script("""{"action":"userCenter"}"""); idle()
        assertEquals(4, started().getIntExtra("mPageIndex", 0))

        // 登出 -> 渠道退出、脚本收到 logout、中台登出（带 token）、登录状态清空
        script("""{"action":"logout"}""")
        assertEquals(200, await("logout").getInt("code"))
        assertTrue(AuthInfo.isLoginOut() && BaseSpUtils.TOKEN.isNullOrEmpty())
        // return@repeat ends only this round; the rounds left run on, but each returns at once.
        repeat(250) { if (StandInServer.received.any { it.path.endsWith("/logout") }) return@repeat; Thread.sleep(20) }
        // The hub logout request carries the token the login returned, in its Token header.
        assertEquals(token, StandInServer.received.last { it.path.endsWith("/logout") }.headers["Token"])
        script("""{"action":"logout"}""")
        // A logout when already logged out answers code -1.
        assertEquals(-1, await("logout").getInt("code"))
        // 已登出时用户中心先打开渠道登录
        script("""{"action":"userCenter"}"""); idle()
        assertEquals(AuthActivity::class.java.name, started().component!!.className)

        // 退出应用：只记日志
        script("""{"action":"exitApp"}"""); idle()
        val log = java.io.File(DiskLogger.folder, "logs_0.csv")
        // The bare return ends the test with success once the exit line is in the disk log;
        // otherwise the throw below fails it.
        repeat(250) { if (log.exists() && log.readText().contains("退出应用被调用")) return; Thread.sleep(20) }
        throw AssertionError("exit not logged")
    }
}
