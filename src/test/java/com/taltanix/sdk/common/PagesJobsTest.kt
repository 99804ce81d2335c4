/*
 * Robolectric tests of the SDK pages: splash, router prompts, notice and update dialogs. The whole
 * check runs as a single test, in a fixed order, on one AppActivity from start. router posts
 * LiveEventBus events and reads UIRouter's back stack and the fragments of the activity.
 * noticeAndUpdate sets server versions, runs init and collects the activities that get started.
 * The native list collects messages sent to the test callback, and script drains action names sent
 * to the script.
 */
package com.taltanix.sdk.common

import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import androidx.transition.TransitionBridge
import com.taltanix.nav.UIRouter
import com.taltanix.sdk.base.util.BaseSpUtils
import com.taltanix.sdk.callback.CallbackManager
import com.taltanix.sdk.callback.ICallback
import com.taltanix.sdk.common.notice.cmp.NoticeCmpActivity
import com.taltanix.sdk.common.notice.update.NoticeDialogActivity
import com.taltanix.sdk.common.splash.screen.ui.SplashFragment
import com.taltanix.sdk.common.title.ui.prompt.PromptFragment
import com.taltanix.sdk.common.title.ui.prompt.pay.PayPromptFragment
import com.taltanix.sdk.common.update.model.resp.AppUpdateResp
import com.taltanix.sdk.common.update.update.UpdateDialogActivity
import com.taltanix.sdk.design.game.bean.GameInfo
import com.taltanix.sdk.design.manager.login.ILogout
import com.taltanix.sdk.design.manager.login.LoginManager
import com.taltanix.sdk.livebus.LiveEventBus
import com.taltanix.sdk.ui.params.model.codes.ApiErrorCodes
import com.taltanix.sdk.ui.params.model.codes.LoginStatusParams
import com.taltanix.sdk.ui.params.model.codes.PagerParams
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PagesJobsTest {
    private val native = mutableListOf<JSONObject>()
    private val app get() = RuntimeEnvironment.getApplication()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Unlike the init tests, the callback is registered after start and the idle, so start-up
     * messages are not collected.
     */
    private fun start(): AppActivity {
        standin.StandInServer.start()
        standin.HubRoutes.install()
        val activity = AppHost.start().get()
        idle()
        Cocos2dxJavascriptJavaBridge.evaluated.clear()
        CallbackManager.registerCallback(object : ICallback {
            override val name = "test_native"
            override fun onScript(params: String) { native += JSONObject(params) }
        })
        return activity
    }

    /**
     * Gives action names only; it does not undo \' escaping, so it expects message bodies without
     * single quotes.
     */
    private fun script() = generateSequence { Cocos2dxJavascriptJavaBridge.evaluated.poll() }
        .map { JSONObject(it.removePrefix("JsBridge.onNative('").removeSuffix("')")).getString("action") }.toList()

    /**
     * single() fails when there is no fragment of the type, or more than one, so each call also
     * checks that exactly one such page is showing.
     */
    private inline fun <reified T> page(a: AppActivity) = a.supportFragmentManager.fragments.filterIsInstance<T>().single()

    /** 一个进程只有一个 Application：各页面在同一次启动中依次检查（开屏先，它在启动后自行关闭） */
    @Test
    fun pagesRunFromTheStart() {
        // Written before start, so the "cache/x" path listed here later appears in the
        // clearGameCache paths.
        File(app.filesDir, "gv.json").writeText("""{"gameVersion":"${GameInfo.GAME_VERSION}","paths":["cache/x"]}""")
        val a = start()
        splash(a)
        router(a)
        noticeAndUpdate()
    }

    /** 路由：返回键、提示页与支付提示页 */
    private fun router(a: AppActivity) {
        // Counts logoutSuccess calls; the 1001 prompt must log out exactly once.
        var loggedOut = 0
        LoginManager.setLogoutListener(object : ILogout {
            override fun logoutSuccess() { loggedOut++ }
            override fun logoutError(e: Exception) {}
        })
        // 没有页面时返回键请原生端退出，游戏页面留着
        a.onBackPressedDispatcher.onBackPressed(); idle()
        assertTrue(native.any { it.getString("action") == "exitApp" } && !a.isFinishing)
        LiveEventBus.get("PROMPT", ApiErrorCodes::class.java).post(ApiErrorCodes(1002, "余额\n不足"))
        idle()
        val prompt = page<PromptFragment>(a)
        assertEquals("prompt", UIRouter.navController.currentDestination?.label)
        assertEquals("余额\n不足", prompt.mBinding.tvMsg.text.toString())
        a.onBackPressedDispatcher.onBackPressed(); idle()
        // After the back press the prompt is still the only back-stack entry.
        assertEquals(1, UIRouter.backStack.size) // 提示页不允许返回
        prompt.mBinding.tvSubmit.performClick(); idle()
        assertTrue(UIRouter.isEmpty() && a.supportFragmentManager.fragments.none { it is PromptFragment })

        // 支付页以 data 传月累计金额，支付提示页显示出来
        LiveEventBus.get("pay_prompt", ApiErrorCodes::class.java).post(ApiErrorCodes(1105, "超出限额", data = "300"))
        idle()
        val pay = page<PayPromptFragment>(a)
        assertEquals(View.VISIBLE, pay.mBinding.tvMonthPay.visibility)
        assertTrue(pay.mBinding.tvMonthPay.text.contains("300"))
        a.onBackPressedDispatcher.onBackPressed(); idle()
        // Unlike the plain prompt, the pay prompt closes on back.
        assertTrue(UIRouter.isEmpty())
        // This pay prompt is left open on purpose: the pager popup below has to close it.
        LiveEventBus.get("pay_prompt", ApiErrorCodes::class.java).post(ApiErrorCodes(1105, "超出限额", data = "300")); idle()
        // "pager" 的 popup 先关闭当前页；1001 确认后登出并清空页面栈
        LiveEventBus.get("pager", PagerParams::class.java)
            .post(PagerParams("prompt", true, bundleOf("params" to ApiErrorCodes(1001, null, clearTopPager = true))))
        idle()
        // Only "prompt" is left, which shows that popup=true closed the pay prompt first.
        assertEquals(listOf("prompt"), UIRouter.backStack.map { UIRouter.findNode(it.id)?.label })
        // A null message is shown as the default text "未知错误".
        assertEquals("未知错误", page<PromptFragment>(a).mBinding.tvMsg.text.toString())
        page<PromptFragment>(a).mBinding.tvSubmit.performClick(); idle()
        assertEquals(1, loggedOut)
        assertTrue(UIRouter.isEmpty())

        // 登录状态：两种载荷各自到达；非法 token 通知脚本
        BaseSpUtils.isLogin = true
        LiveEventBus.get("user_login_state_changed", LoginStatusParams::class.java).post(LoginStatusParams(false))
        idle()
        assertEquals(false, BaseSpUtils.isLogin)
        // javaObjectType gives the boxed Boolean class, which is the type the bus channel is keyed
        // by.
        LiveEventBus.get("USER_LOGIN_STATE_ILLEGALTOKEN", Boolean::class.javaObjectType).post(true)
        idle()
        assertTrue("illegal_token" in script())
    }

    /** 启动初始化时检查公告与更新；两个弹窗都由检查结果打开 */
    private fun noticeAndUpdate() {
        // A latest version of 1.1.0, above the manifest's 1.0.0, makes the check open the update
        // dialog.
        standin.HubRoutes.latestVersion = "1.1.0"
        // Listing the current game version as a repair version makes the check open the repair
        // notice.
        standin.HubRoutes.repairVersions += GameInfo.GAME_VERSION
        TransitionBridge.sendToNative("""{"action":"init"}""")
        TransitionBridge.sendToNative("""{"action":"agreePolicies"}""")
        val started = mutableMapOf<String, Intent>()
        repeat(500) {
            idle()
            // Keyed by class name, so a second start of the same activity replaces the first
            // intent.
            generateSequence { shadowOf(app).nextStartedActivity }.forEach { started[it.component!!.className] = it }
            // return@repeat ends only this round; the rounds left skip the sleep and just idle.
            if (started.size >= 2) return@repeat
            Thread.sleep(20)
        }
        // 公告：修复通知原生清缓存并打开修复完成页；完成页确认后结束脚本
        val notice = Robolectric.buildActivity(NoticeDialogActivity::class.java, started[NoticeDialogActivity::class.java.name]).setup().get()
        assertTrue(notice.mBinding.tvInfo.text.contains("资源修复"))
        assertEquals(View.VISIBLE, notice.mBinding.tvIgnore.visibility)
        notice.mBinding.tvRepair.performClick()
        val clear = native.single { it.getString("action") == "clearGameCache" }.getJSONObject("data")
        assertEquals(GameInfo.GAME_VERSION, clear.getString("gameVersion"))
        // The paths combine "assets/demo" with the "cache/x" entry from gv.json.
        assertEquals(setOf("assets/demo", "cache/x"), (0 until clear.getJSONArray("paths").length()).map { clear.getJSONArray("paths").getString(it) }.toSet())
        assertTrue(notice.isFinishing)
        // Choosing repair starts the repair-complete page next, so it is the next started
        // activity.
        val cmp = Robolectric.buildActivity(NoticeCmpActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        cmp.findViewById<View>(com.taltanix.sdk.common.notice.R.id.tv_repair)!!.performClick()
        assertTrue("kill" in script() && cmp.isFinishing)

        // 更新：按钮打开服务器给的下载地址
        val update = Robolectric.buildActivity(UpdateDialogActivity::class.java, started[UpdateDialogActivity::class.java.name]).setup().get()
        assertEquals("立即更新", update.mBinding.btnDownload.text.toString())
        assertTrue(update.mBinding.tvInfo.text.contains("当前版本 1.0.0")) // 清单的 versionName
        update.mBinding.btnDownload.performClick()
        val view = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertTrue(view.dataString!!.endsWith("/download/demo.apk"))
        // 没有说明文字的更新也能打开
        val bare = Intent(app, UpdateDialogActivity::class.java).putExtra("params", AppUpdateResp(null, 1, view.dataString!!))
        assertEquals("", Robolectric.buildActivity(UpdateDialogActivity::class.java, bare).setup().get().mBinding.tvInfo.text.toString())
    }

    /** 闪屏：定时隐藏，脚本指令再显示 */
    private fun splash(a: AppActivity) {
        val splash = page<SplashFragment>(a)
        val root = splash.mBinding.root
        assertEquals(View.VISIBLE, root.visibility)
        // The splash drawable must have this exact solid color.
        assertEquals(0xFF2E7D32.toInt(), (splash.mBinding.splashImg.drawable as GradientDrawable).color!!.defaultColor)
        // Moves the looper clock 3 s forward so the splash's hide timer runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(View.GONE, root.visibility)
        TransitionBridge.sendToNative("""{"action":"splash_show"}"""); idle()
        assertEquals(View.VISIBLE, root.visibility)
        TransitionBridge.sendToNative("""{"action":"splash_hide"}"""); idle()
        assertEquals(View.GONE, root.visibility)
        // The splash_screen action with show true shows the splash again, just as splash_show did.
        TransitionBridge.sendToNative("""{"action":"splash_screen","data":{"show":true}}"""); idle()
        assertEquals(View.VISIBLE, root.visibility)
    }
}
