/*
 * Runs one long payment flow against StandInServer. A pay request made while logged out goes
 * through guest login first; PaymentActivity then lists pay methods, and each method is driven to
 * its outcome. pay() builds the order and starts paying on the app, and screen() builds the next
 * PaymentActivity from the recorded intent and waits for its list. choose, payNow, started and
 * answer pick a method, pay, catch the page started for a result and hand its result back. Every
 * outcome lands in results through PlayingListener, so the final list shows the order of failures
 * and the one success.
 */
package org.belvonix.ting37.pro

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ListView
import android.widget.TextView
import org.belvonix.ting37.pro.annex.extra.ByAndroidPayingActivity
import org.belvonix.ting37.pro.annex.trade.model.AndroidTransactBeanListItem
import org.belvonix.ting37.pro.annex.trade.ui.PayWebViewActivityPanel
import org.belvonix.ting37.pro.enroll.AuthActivity
import org.belvonix.ting37.pro.joint.PritaTix37PlayerSdk
import org.belvonix.ting37.pro.playing.PaymentActivity
import org.belvonix.ting37.pro.playing.proxy.PlayingListener
import org.cocos2dx.javascript.AppActivity
import org.cocos2dx.javascript.AppHost
import org.cocos2dx.javascript.AppHost.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.ChannelRoutes
import standin.StandInServer
import java.net.URL

/** The payment screen (pay methods, vouchers, PayAid's modes, /conversion, billing) from the app's start. */
@RunWith(RobolectricTestRunner::class)
class PaymentScreenTest {
    companion object {
        @BeforeClass @JvmStatic
        fun server() { StandInServer.start(); ChannelRoutes.install() }
    }
    private val results = ArrayList<String>()
    private lateinit var app: AppActivity
    /**
     * Records a success as ok: plus its message and a failure as error; the asserts compare the
     * whole list.
     */
    private val listener = object : PlayingListener {
        override fun success(msg: String) { results += "ok:$msg" }
        override fun error() { results += "error" }
    }

    private fun <T : View> Activity.v(id: Int): T = findViewById<T>(id)!!
    private fun <T : View> View.v(id: Int): T = findViewById<T>(id)!!
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Order p1 for 30 with id o-1; startPaying's return is expected to be an empty string on the
     * call made while logged out.
     */
    private fun pay() = PritaTix37PlayerSdk.onPaying().onPlayingParam(listener).payId("p1").info("60 钻石").money("30")
        .level("9").roleName("ann").roleId("r1").order("o-1").server("s1").startPaying(app)

    private fun screen(): ActivityController<PaymentActivity> {
        val c = Robolectric.buildActivity(PaymentActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        // The list fills after a reply, so the screen is ready once it has any item.
        await { c.get().list().count > 0 }
        return c
    }
    private fun PaymentActivity.list() = v<ListView>(R.id.mPayList)
    private fun PaymentActivity.choose(type: String) {
        shadowOf(list()).populateItems()
        // Clicks the row whose item's payType matches, e.g. alipay, wherever that row sits.
        shadowOf(list()).performItemClick((0 until list().count).first { (list().adapter.getItem(it) as AndroidTransactBeanListItem).payType == type })
    }
    private fun PaymentActivity.payNow() { v<View>(R.id.mPayNow).performClick(); idle() }
    /** The page PayAid started for its result, and its answer handed back. */
    private fun PaymentActivity.started(): Intent {
        var next: Intent? = null
        // Waits for a start made for a result with requestCode 0 or more and keeps its intent.
        await { next = shadowOf(this).nextStartedActivityForResult?.takeIf { it.requestCode >= 0 }?.intent; next != null }
        return next!!
    }
    /**
     * Hands back RESULT_OK with the given data, as the started page would, then runs posted work.
     */
    private fun PaymentActivity.answer(req: Intent, data: Intent?) { shadowOf(this).receiveResult(req, Activity.RESULT_OK, data); idle() }
    /**
     * Opens the pay web page from the request and reads the URL it loaded. It then fetches that
     * page, takes its first href and passes it to the page's WebViewClient as if the user had
     * followed it. Returns the URL with the page's result intent.
     */
    private fun webPage(req: Intent): Pair<String, Intent?> {
        val page = Robolectric.buildActivity(PayWebViewActivityPanel::class.java, req).setup().get()
        val web = page.v<ViewGroup>(android.R.id.content).getChildAt(0) as WebView
        val url = shadowOf(web).lastLoadedUrl
        val back = Regex("href=\"([^\"]+)\"").find(URL(url).readText())!!.groupValues[1]
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, back)
        return url to shadowOf(page).resultIntent
    }

    @Test
    fun paymentScreen() {
        app = AppHost.start().get()
        await { PritaTix37PlayerSdk.getConfigurator().gameBackground != null }
        // logged out: login first (guest), then the payment goes on with the new user
        assertEquals("", pay())
        val auth = Robolectric.buildActivity(AuthActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        auth.v<ViewGroup>(R.id.mRootContainer).v<View>(R.id.tv_other_login).performClick(); idle()
        auth.v<ViewGroup>(R.id.mRootContainer).v<View>(R.id.btn_dialog_s).performClick()
        // Once guest login ends, the payment carries on by itself: the next start on the app must
        // be PaymentActivity.
        await { shadowOf(app).peekNextStartedActivity()?.component?.className == PaymentActivity::class.java.name }
        var act = screen().get()
        assertEquals("60 钻石", act.v<TextView>(R.id.mPayInfo).text)
        // wxpay takes vouchers: those worth less than 30, and a zero one that can't be chosen
        act.v<View>(R.id.mVouchers).performClick()
        val vouchers = ShadowDialog.getLatestDialog().window!!.decorView.v<ListView>(R.id.mListView)
        // The voucher list fills after a reply; item 0 is chosen and its label then shows on the
        // vouchers field.
        await { vouchers.count == 2 }
        shadowOf(vouchers).populateItems(); shadowOf(vouchers).performItemClick(0); idle()
        assertEquals("代金券：满5元减", act.v<TextView>(R.id.mVouchers).text)
        act.payNow()
        val req = act.started()
        val (url, result) = webPage(req)
        // Money 30 less the chosen voucher's 5 gives due=25.0 in the page URL, and the /pay form
        // must carry a non-empty uid.
        assertTrue(url, url.contains("due=25.0") && StandInServer.received.last { it.path == "/pay" }.form()["uid"]!!.isNotEmpty())
        act.answer(req, result)
        // The web page's answer counts as unpaid: one error, a failure toast and the screen
        // finishing.
        assertEquals(listOf("error"), results)
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast())
        assertTrue(act.isFinishing)
        // browser mode opens the page; native mode (alipay) comes back unpaid
        pay(); act = screen().get()
        // Registers an activity that handles http ACTION_VIEW, so browser mode has an activity to
        // open.
        shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName("browser", "Browser"))
        shadowOf(app.packageManager).addIntentFilterForActivity(ComponentName("browser", "Browser"),
            IntentFilter(Intent.ACTION_VIEW).apply { addDataScheme("http"); addCategory(Intent.CATEGORY_DEFAULT) })
        act.choose("webpay"); act.payNow()
        await { shadowOf(act).peekNextStartedActivity()?.action == Intent.ACTION_VIEW }
        // The opened page carries the order id o-1.
        assertTrue(shadowOf(act).nextStartedActivity.dataString!!.contains("/paypage?order=o-1"))
        act.choose("alipay"); act.payNow()
        val native = act.started()
        assertEquals(ByAndroidPayingActivity::class.java.name, native.component!!.className)
        // ByAndroidPayingActivity is set up and its result handed back unchanged, which must add a
        // second error.
        act.answer(native, shadowOf(Robolectric.buildActivity(ByAndroidPayingActivity::class.java, native).setup().get()).resultIntent)
        assertEquals(listOf("error", "error"), results)
        // the /conversion page: back stays on the screen; Google billing answers unpaid; platform coins pay at once
        pay(); act = screen().get()
        act.choose("custom"); act.payNow()
        val conversion = act.started()
        assertTrue(conversion.getStringExtra("url")!!.contains("/conversion?") && conversion.getStringExtra("url")!!.contains("payId=p1"))
        // PAY_WEB_VIEW_BACK marks a return by back: the screen stays open with pay enabled and
        // nothing is added to results.
        act.answer(conversion, Intent().putExtra("PAY_WEB_VIEW_BACK", true))
        assertTrue(!act.isFinishing && act.v<View>(R.id.mPayNow).isEnabled)
        act.choose("gopay"); act.payNow()
        // gopay must add a result with no page in between, making three; the final list shows it
        // as an error.
        await { results.size == 3 }
        pay(); act = screen().get()
        act.choose("yxpay"); act.payNow()
        // yxpay must succeed at once with the success message.
        await { results.size == 4 }
        assertEquals("ok:支付成功", results.last())
        // closing the screen without paying reports a failure once
        pay(); val c = screen()
        c.get().v<View>(R.id.mPayClose).performClick()
        // The close tap and destroy both run, yet the list below grows by a single error.
        c.destroy()
        assertEquals(listOf("error", "error", "error", "ok:支付成功", "error"), results)
    }
}
