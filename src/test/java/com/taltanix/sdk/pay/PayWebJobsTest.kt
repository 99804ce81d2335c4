package com.taltanix.sdk.pay

import android.content.pm.PackageInfo
import android.os.Looper
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.transition.TransitionBridge
import com.taltanix.sdk.common.title.ui.prompt.pay.PayPromptFragment
import com.taltanix.sdk.pay.web.ui.pay.PayFragment
import com.taltanix.sdk.pay.web.ui.way.PayListFragment
import com.taltanix.sdk.ui.params.model.codes.ApiErrorCodes
import org.belvonix.ting37.pro.R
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

@RunWith(RobolectricTestRunner::class)
class PayWebJobsTest {
    /**
     * Every message sent to the script so far, decoded and in arrival order. It only grows, so
     * lookups also see answers from earlier steps.
     */
    private val script = mutableListOf<JSONObject>()

    /**
     * Tries up to 300 rounds with a 20 ms sleep each, so at least about 6 seconds. Each round runs
     * pending main-looper work before draining and before testing cond. The failure message
     * carries every message received, which shows where the flow stopped.
     */
    private fun until(what: String, cond: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            // The elvis break ends the loop once the queue is empty, so each round drains all
            // waiting messages; the JsBridge.onNative wrapper is stripped before parsing.
            while (true) script += JSONObject((Cocos2dxJavascriptJavaBridge.evaluated.poll() ?: break)
                .removePrefix("JsBridge.onNative('").removeSuffix("')"))
            if (cond()) return
            Thread.sleep(20)
        }
        throw AssertionError("not seen: $what; script=$script")
    }

    /**
     * Latest zf answer with that code, or null. Because script keeps every answer, zf(500) stays
     * non-null after the first refusal, which is why the missing-app wait below also matches on
     * msg.
     */
    private fun zf(code: Int) = script.lastOrNull { it.getString("action") == "zf" && it.getInt("code") == code }
    /**
     * Only fragments attached directly to the activity's support fragment manager; child fragments
     * are not searched.
     */
    private inline fun <reified T> pages(a: AppActivity) = a.supportFragmentManager.fragments.filterIsInstance<T>()
    /**
     * Product, role and server are fixed; only the cp order number and the amount change between
     * calls.
     */
    private fun pay(no: String, amount: String) = TransitionBridge.sendToNative(
        """{"action":"zf","channel":"p_taltanix_web","data":{"cpOrderNo":"$no","amount":"$amount","productId":"p1","roleId":"r1","serverId":"s1"}}""")

    /** 脚本 zf -> 支付方式页（/dd/init）-> 支付页（/dd/zf）-> 微信 -> 查单结果回脚本 */
    @Test
    fun webPayFromTheStart() {
        StandInServer.start(); standin.HubRoutes.install(); standin.ChannelRoutes.install(); standin.WebPayRoutes.install()
        val a = AppHost.start().get()
        TransitionBridge.sendToNative("""{"action":"agreePolicies"}""")
        // Waits on the SDK's own init flag rather than a script message.
        until("init") { com.taltanix.sdk.design.manager.init.InitManager.isInitSuccess() }
        // 脚本登录：渠道登录页 -> hub 登录
        standin.ChannelRoutes.users["webpay"] = arrayOf("30003", "pw")
        TransitionBridge.sendToNative("""{"action":"login"}""")
        val auth = Robolectric.buildActivity(AuthActivity::class.java, AppHost.started(AuthActivity::class.java)).setup().get()
        val panel = auth.findViewById<ViewPanelRootView>(R.id.mRootContainer)!!.getLastViewHolderContentView()!!
        panel.findViewById<EditText>(R.id.mAccountTv)!!.setText("webpay"); panel.findViewById<EditText>(R.id.ext_pass)!!.setText("pw")
        panel.findViewById<android.view.View>(R.id.mAccountLogin)!!.performClick()
        until("login") { script.any { it.getString("action") == "login" && it.getInt("code") == 200 } }
        // 年龄限制 1105：失败回脚本，pay_prompt 显示本月金额
        pay("c1", "600")
        // Amount 600 gets code 1105 from the hub. The wait needs both the prompt fragment and a
        // 500 zf answer.
        until("pay_prompt") { pages<PayPromptFragment>(a).isNotEmpty() && zf(500) != null }
        // The prompt gets the error as the parcelable "params" argument; its extra equals the
        // amount sent, "600".
        val codes = pages<PayPromptFragment>(a)[0].requireArguments().getParcelable<ApiErrorCodes>("params")!!
        assertEquals(1105, codes.code); assertEquals("600", codes.extra)

        // Amount 6 passes the hub check and leads to the pay-way list.
        pay("c2", "6")
        // Waits for exactly one list fragment whose root holds three children; child 1 is then
        // clicked as the pay way.
        until("pay ways") { pages<PayListFragment>(a).singleOrNull()?.mBinding?.root?.childCount == 3 }
        (pages<PayListFragment>(a)[0].mBinding.root.getChildAt(1) as TextView).performClick()
        until("pay page") { pages<PayFragment>(a).isNotEmpty() }
        val web: WebView = pages<PayFragment>(a)[0].mBinding.payWeb
        assertTrue(shadowOf(web).lastLoadedUrl.endsWith("/dd/page/Wc2?configId=1"))
        // The client's shouldOverrideUrlLoading is called directly to feed it the URLs the pay
        // page would navigate to.
        val client = shadowOf(web).webViewClient
        val back = "http://127.0.0.1:${StandInServer.PORT}/dd/back/Wc2"
        val wx = "weixin://wap/pay?prepayid=Wc2"
        // 未装微信：失败回脚本
        assertTrue(client.shouldOverrideUrlLoading(web, wx))
        until("wx missing") { zf(500)?.getString("msg") == "未安装微信" }
        // 装了微信：页面带 redirect_url，交给微信，跳回后查单，成功回脚本
        shadowOf(a.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })
        // This page URL carries the encoded back address in redirect_url, so the client knows
        // where the return leads before the hand-off; its return value is not checked.
        client.shouldOverrideUrlLoading(web, "http://127.0.0.1/dd/wx/Wc2?redirect_url=" + java.net.URLEncoder.encode(back, "UTF-8"))
        assertTrue(client.shouldOverrideUrlLoading(web, wx))
        assertTrue(shadowOf(a).nextStartedActivity.dataString!!.startsWith("weixin://wap/pay"))
        // Reaching the back address makes the client query order Wc2; the test then needs a 200 zf
        // with that orderNo and a /dd/query/Wc2 request on the server.
        client.shouldOverrideUrlLoading(web, back)
        until("paid") { zf(200)?.getJSONObject("data")?.getString("orderNo") == "Wc2" }
        assertTrue(StandInServer.received.any { it.path.endsWith("/dd/query/Wc2") })
    }
}
