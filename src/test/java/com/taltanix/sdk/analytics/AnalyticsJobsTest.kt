/*
 * Robolectric tests of analytics on the running app host. Each test starts the StandInServer,
 * installs its routes, starts AppHost, and then drives the SDK through script messages or
 * TrackManager calls. Results are checked in two places: the text records collected by
 * ThinkingAnalyticsSDK.calls, and the HTTP requests kept in StandInServer.received. Work finishes
 * on other threads, so the tests poll with until instead of asserting at once. The SDK state is
 * shared by the whole process, so counts are taken relative to earlier tests where that matters.
 */
package com.taltanix.sdk.analytics

import android.os.Looper
import androidx.transition.TransitionBridge
import cn.thinkingdata.analytics.ThinkingAnalyticsSDK
import com.taltanix.sdk.analytics.taltanix.device.UploadDeviceVM
import com.taltanix.sdk.base.util.BaseSpUtils
import com.taltanix.sdk.design.game.bean.Role
import com.taltanix.sdk.design.manager.login.LoginManager
import com.taltanix.sdk.design.manager.track.TrackManager
import com.taltanix.sdk.ui.params.model.ILoginResponse
import org.belvonix.ting37.pro.bas.model.AuthInfo
import org.belvonix.ting37.pro.bas.model.AuthUser
import org.belvonix.ting37.pro.footing.FootingDelegate
import org.cocos2dx.javascript.AppHost
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class AnalyticsJobsTest {
    /**
     * Text records of each analytics SDK call, in call order; the helpers below filter them by
     * prefix.
     */
    private val ta get() = ThinkingAnalyticsSDK.calls

    private fun start() {
        StandInServer.start()
        standin.HubRoutes.install()
        AppHost.start()
    }

    /** 主线程照常运行，直到条件成立 */
    private fun until(what: String, cond: () -> Boolean) {
        // Runs up to 500 rounds of about 20 ms each, roughly ten seconds in all. The bare return
        // leaves until itself as soon as cond holds, because repeat is inline.
        repeat(500) { shadowOf(Looper.getMainLooper()).idle(); if (cond()) return; Thread.sleep(20) }
        throw AssertionError("not seen: $what; thinking=$ta")
    }

    /**
     * Requests the server received for one path, in arrival order, so index 0 is the first report
     * and index 1 the second.
     */
    private fun posted(path: String) = StandInServer.received.filter { it.path == path }
    /**
     * Keeps records that start with "track " and whose third space-separated token is the event
     * name.
     */
    private fun tracked(event: String) = ta.filter { it.startsWith("track ") && it.split(" ")[2] == event }

    @Test
    fun roleTracksThinkingAndFacade() {
        start()
        // NTP 校时指向本机；同意隐私政策 -> startInit -> 数数启动
        assertTrue(ta.contains("calibrateTimeWithNtp  127.0.0.1"))
        TransitionBridge.sendToNative("""{"action":"agreePolicies"}""")
        until("thinking started") { ta.any { it.startsWith("enableAutoTrack") } }
        // The channel super property is in place right after start, before any login.
        assertTrue(ta.any { it.startsWith("setSuperProperties") && it.contains("\"current_channel\":\"100101\"") })
        // 首次注册登录：register 与 account_login 各一次，超级属性带账号
        LoginManager.notifyLoginSucOnlyOnce(rep = object : ILoginResponse {
            override val uid = 42L; override val token = "t42"; override val hubFirst = false
            override val registerSubGameId = "100101"; override val gameRegister = true; override val subGameRegister = true
            override val gameRegisterTime = "1700000000"; override val subGameRegisterTime = "1700000001"
        })
        until("account_login") { tracked("account_login").isNotEmpty() }
        // Exactly one register event. notifyLoginSucOnlyOnce must not report it a second time.
        assertEquals(1, tracked("register").size)
        assertTrue(tracked("register")[0].contains("\"is_first_register\":true"))
        assertTrue(ta.any { it.startsWith("setSuperProperties") && it.contains("\"account_id\":\"42\"") })
        // 创角 -> taltanix 上报 role_add、数数 login(roleId) 与用户属性
        TrackManager.trackRoleCreate(Role(roleId = "r7", roleName = "hero", serverId = "s1", serverName = "S-1", roleLevel = "1"))
        // The HTTP report and the user_set record come from separate paths, so the test waits for
        // both.
        until("role report") { posted("/sdk/log/api/report").isNotEmpty() && ta.any { it.startsWith("user_set") } }
        val body = JSONObject(posted("/sdk/log/api/report")[0].body)
        assertEquals("role_add", body.getString("logType"))
        assertEquals("r7", body.getJSONObject("data").getString("roleId"))
        assertTrue(ta.any { it.endsWith("login  r7") })
        assertTrue(ta.first { it.startsWith("user_set") }.contains("\"account_id\":42"))
        TrackManager.trackRoleLevelUp(Role(roleId = "r7", roleLevel = "2"))
        // A size of 2 means the level-up report has arrived after the role_add report.
        until("role_upgrade") { posted("/sdk/log/api/report").size == 2 }
        assertTrue(posted("/sdk/log/api/report")[1].body.contains("\"role_upgrade\""))
        // tracks：timeZone/date 从属性中取出交给数数
        TrackManager.tracks("stage_clear", JSONObject("""{"stage":3,"timeZone":"Asia/Tokyo","date":1700000000000}"""))
        until("stage_clear") { tracked("stage_clear").isNotEmpty() }
        assertTrue(tracked("stage_clear")[0].endsWith("""{"stage":3} 1700000000000 Asia/Tokyo"""))
        // distinctId 由同步询问取得
        assertEquals(36, TrackManager.getThinkingDataDistinctId()!!.length)
        // 门面经统计回调到达数数；首位不是渠道时交给第一个渠道
        AnalyticsManager.init(RuntimeEnvironment.getApplication())
        assertTrue(AnalyticsManager.hasMoreChannel())
        assertTrue(AnalyticsManager.channelNames().containsAll(listOf("analytics_thinkingdata", "analytics_thinkingdata_login")))
        AnalyticsManager.tracker("analytics_thinkingdata", "shop_open", """{"tab":1}""")
        assertTrue(tracked("shop_open")[0].contains("""{"tab":1}"""))
        // Asking for a channel name that is not registered throws, and runCatching turns the throw
        // into a failure.
        assertTrue(runCatching { AnalyticsManager.getAnalytics("nope") }.isFailure)
    }

    @Test
    fun roleReportedToChannelWithCappedRetry() {
        // The channel routes go in before start, so the /role endpoint already answers the first
        // report.
        standin.ChannelRoutes.install()
        start()
        // The saved channel user gives the channel role report a logged-in account to send.
        AuthInfo.saveLogInUser(AuthUser(userid = "9", token = "t9"))
        // 渠道 SDK 的角色上报 /role（创角 state 1）
        TrackManager.trackRoleCreate(Role(roleId = "r9", roleName = "mage", serverId = "s2", roleLevel = "3"))
        until("/role") { posted("/role").isNotEmpty() }
        val role = posted("/role")[0].form()
        // Create reports state "1" with the role's id, name and level as form fields.
        assertEquals(listOf("r9", "1", "mage", "3"), listOf(role["gid"], role["state"], role["name"], role["level"]))
        assertEquals("r9", FootingDelegate.getInstance().roleGid)
        // 服务器拒绝（无角色 id）时最多重试 3 次
        TransitionBridge.sendToNative("""{"action":"role","data":{"roleId":"","action":"role_login"}}""")
        // Five posts in all: one from the role create above, the first role_login attempt, and its
        // three retries.
        until("retries") { posted("/role").size == 5 }
        // Waits a further 1.5 s and drains the main looper, so a fourth retry would have time to
        // show up in the count.
        Thread.sleep(1500); shadowOf(Looper.getMainLooper()).idle()
        assertEquals(5, posted("/role").size)
    }

    @Test
    fun deviceReportedOnceWithNativeFingerprint() {
        start()
        // 引擎页面注入的统计页上报一次设备信息（签名 + 原生 tf 指纹）
        until("device report") { posted("/sdk/log/api/act/report").isNotEmpty() && BaseSpUtils.unique }
        val data = JSONObject(posted("/sdk/log/api/act/report")[0].body).getJSONObject("data")
        assertTrue(data.has("sign") && data.has("fpId") && data.getString("subGameId") == "100101")
        // 已上报：再次调用不再请求（同一进程里先跑的测试也上报过，只数这之后的）
        val reported = posted("/sdk/log/api/act/report").size
        UploadDeviceVM.reportDevice()
        shadowOf(Looper.getMainLooper()).idle()
        // Gives a background request time to reach the server before the count is compared.
        Thread.sleep(300)
        assertEquals(reported, posted("/sdk/log/api/act/report").size)
    }
}
