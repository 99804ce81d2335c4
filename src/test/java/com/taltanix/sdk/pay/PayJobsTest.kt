package com.taltanix.sdk.pay

import android.view.View
import android.widget.EditText
import android.widget.ListView
import androidx.transition.TransitionBridge
import org.belvonix.ting37.pro.R
import org.belvonix.ting37.pro.annex.trade.model.AndroidTransactBeanListItem
import org.belvonix.ting37.pro.bas.widgets.abs_view_panel.ViewPanelRootView
import org.belvonix.ting37.pro.enroll.AuthActivity
import org.belvonix.ting37.pro.joint.PritaTix37PlayerSdk
import org.belvonix.ting37.pro.playing.PaymentActivity
import org.cocos2dx.javascript.AppActivity
import org.cocos2dx.javascript.AppHost
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.ChannelRoutes
import standin.HubRoutes
import standin.PayRoutes
import standin.StandInServer

/** The script's zf -> init and login checked -> hub order -> channel payment screen -> zf result with this order's number. */
@RunWith(RobolectricTestRunner::class)
class PayJobsTest {
    companion object {
        @BeforeClass @JvmStatic
        fun server() { StandInServer.start(); HubRoutes.install(); ChannelRoutes.install(); standin.WebPayRoutes.install() }
    }

    private lateinit var app: AppActivity

    private fun await(cond: () -> Boolean) = AppHost.await(15000, cond)

    private fun zf(cp: String) = TransitionBridge.sendToNative(JSONObject().put("action", "zf").put("channel", "p_pritatix").put("data", JSONObject()
        .put("productId", "p9").put("productDesc", "60 钻石").put("amount", "30").put("cpOrderNo", cp).put("roleId", "r1")
        .put("roleName", "ann").put("roleLevel", "9").put("serverId", "s1").put("extra", "e-$cp")).toString())

    /** The script's next message for action. */
    private fun script(action: String): JSONObject {
        var got: JSONObject? = null
        await {
            val s = Cocos2dxJavascriptJavaBridge.evaluated.poll()?.removePrefix("JsBridge.onNative('")?.removeSuffix("')")
            got = s?.let { JSONObject(it.replace("\\'", "'")) }?.takeIf { it.optString("action") == action }
            got != null
        }
        return got!!
    }

    /** The payment screen the channel SDK opened; pays with the given method. */
    private fun payWith(type: String) {
        await { shadowOf(app).peekNextStartedActivity()?.component?.className == PaymentActivity::class.java.name }
        val act = Robolectric.buildActivity(PaymentActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val list = act.findViewById<ListView>(R.id.mPayList)!!
        await { list.count > 0 }
        shadowOf(list).populateItems()
        shadowOf(list).performItemClick((0 until list.count).first { (list.adapter.getItem(it) as AndroidTransactBeanListItem).payType == type })
        act.findViewById<View>(R.id.mPayNow)!!.performClick()
    }

    @Test
    fun payFromScript() {
        app = AppHost.start().get()
        await { PritaTix37PlayerSdk.getConfigurator().gameBackground != null }
        TransitionBridge.sendToNative("""{"action":"init"}"""); TransitionBridge.sendToNative("""{"action":"agreePolicies"}""")
        assertEquals(200, script("init").getInt("code"))
        // not logged in to the SDK: refused before any order
        zf("cp-0")
        await { ShadowToast.getTextOfLatestToast() != null }
        assertTrue(PayRoutes.orders.isEmpty())
        // the script logs in through the channel's screens and the hub; then the order and the payment screen; billing answers unpaid
        ChannelRoutes.users["payer"] = arrayOf("30002", "pw")
        TransitionBridge.sendToNative("""{"action":"login"}""")
        val auth = Robolectric.buildActivity(AuthActivity::class.java, AppHost.started(AuthActivity::class.java)).setup().get()
        val panel = auth.findViewById<ViewPanelRootView>(R.id.mRootContainer)!!.getLastViewHolderContentView()!!
        panel.findViewById<EditText>(R.id.mAccountTv)!!.setText("payer"); panel.findViewById<EditText>(R.id.ext_pass)!!.setText("pw")
        panel.findViewById<View>(R.id.mAccountLogin)!!.performClick()
        assertEquals(200, script("login").getInt("code"))
        zf("cp-1")
        payWith("gopay")
        val failed = script("zf")
        val first = PayRoutes.orders.entries.single { it.value == "cp-1" }.key
        assertEquals(500, failed.getInt("code"))
        assertEquals(first, failed.getJSONObject("data").getString("orderNo"))
        // a web pay the hub refuses before any order (1105) reports its own request, not the order before it
        TransitionBridge.sendToNative("""{"action":"zf","channel":"p_taltanix_web","data":{"cpOrderNo":"w-1","amount":"600","productId":"p1","roleId":"r1","serverId":"s1"}}""")
        val refused = script("zf").getJSONObject("data")
        assertTrue(refused.toString(), !refused.has("orderNo")); assertEquals("w-1", refused.getJSONObject("ext").getString("cpOrderNo"))
        // the next order carries its own number
        zf("cp-2")
        payWith("yxpay")
        val paid = script("zf")
        assertEquals(200, paid.getInt("code"))
        val second = PayRoutes.orders.entries.single { it.value == "cp-2" }.key
        assertEquals(second, paid.getJSONObject("data").getString("orderNo"))
        // the channel's /pay carries the hub's order number and the extension it gave
        val pay = StandInServer.received.last { it.path == "/pay" }.form()
        assertEquals(second, pay["order"]); assertTrue(pay["extV2"]!!.endsWith(":cp-2"))
    }
}
