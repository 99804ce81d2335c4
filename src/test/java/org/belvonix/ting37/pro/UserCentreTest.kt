package org.belvonix.ting37.pro

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ClipboardUtils
import org.belvonix.ting37.pro.bas.widgets.abs_view_panel.ViewPanelRootView
import org.belvonix.ting37.pro.bas.widgets.bottom_bar.BottomBar
import org.belvonix.ting37.pro.bas.widgets.xview.XGridLayout
import org.belvonix.ting37.pro.enroll.AuthActivity
import org.belvonix.ting37.pro.joint.PritaTix37PlayerSdk
import org.belvonix.ting37.pro.net_plan.KKThreadProxy
import org.belvonix.ting37.pro.ritual.PresentPackActivity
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.ChannelRoutes
import standin.RitualRoutes
import standin.StandInServer

/** The user centre drawer, its tabs and account binding, opened by EnrollProxy after a login. */
@RunWith(RobolectricTestRunner::class)
class UserCentreTest {
    companion object {
        @BeforeClass @JvmStatic
        fun server() {
            StandInServer.start()
            ChannelRoutes.install()
        }
    }

    /**
     * The game activity of the latest start, set by startAndLogin or by the first test and handed
     * to centre's entry call.
     */
    private lateinit var app: AppActivity

    /**
     * Runs the main looper's tasks that are due without moving the clock; tap first moves it 1.1
     * s.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    private fun <T : View> View.v(id: Int): T = findViewById<T>(id)!!
    // taps a second apart (the screens ignore quicker repeats)
    private fun View.tap(id: Int) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1100)); v<View>(id).performClick(); idle() }
    private fun View.has(text: String) = ArrayList<View>().also { findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty()
    private fun toast() = ShadowToast.getTextOfLatestToast()

    /** The app starts and the player logs in on the account screen. */
    private fun startAndLogin(name: String) {
        app = AppHost.start().get()
        await { PritaTix37PlayerSdk.getConfigurator().gameBackground != null }
        // The user id is "3", the name's length and "001": both "ann" and "bob" get 33001.
        ChannelRoutes.users[name] = arrayOf("3${name.length}001", "pw")
        PritaTix37PlayerSdk.userEvent().onLogin(app, null)
        val auth = Robolectric.buildActivity(AuthActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val p = auth.findViewById<ViewPanelRootView>(R.id.mRootContainer)!!.getLastViewHolderContentView()!!
        p.v<EditText>(R.id.mAccountTv).setText(name)
        p.v<EditText>(R.id.ext_pass).setText("pw")
        p.tap(R.id.mAccountLogin)
        await { !PritaTix37PlayerSdk.userEvent().isLogOut() }
    }

    /**
     * enter gets the game activity; the PresentPackActivity is built from the next intent it
     * started, so it receives that intent's extras.
     */
    private fun centre(enter: (Activity) -> Unit): PresentPackActivity {
        enter(app)
        return Robolectric.buildActivity(PresentPackActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
    }

    @Test
    fun drawerTabsBadgesAndLoggedOutView() {
        // logged out: the login's "contact service" opens the drawer with the service page alone
        app = AppHost.start().get()
        await { PritaTix37PlayerSdk.getConfigurator().gameBackground != null }
        // While logged out, entering the service centre starts the account screen, as the next
        // line expects.
        PritaTix37PlayerSdk.userEvent().enterServiceCenter(app)
        val auth = Robolectric.buildActivity(AuthActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val login = auth.findViewById<ViewPanelRootView>(R.id.mRootContainer)!!.getLastViewHolderContentView()!!
        login.v<android.widget.RadioButton>(R.id.btn_mobile_login_btn).isChecked = true
        login.tap(R.id.contact_sever)
        // This page is started by the account screen, so its intent is read from auth, not app.
        val guestView = Robolectric.buildActivity(PresentPackActivity::class.java, shadowOf(auth).nextStartedActivity).setup().get()
        idle()
        assertEquals(View.GONE, guestView.findViewById<View>(R.id.mBottomBarFrame)!!.visibility)
        assertTrue(guestView.findViewById<View>(R.id.mViewPager)!!.has("客服中心"))
        // logged in, unread state known only for the gift bag: one badge; user centre opens on "我的"
        startAndLogin("ann")
        KKThreadProxy.refreshToken(app)
        // The badges are checked only once gameReadSatu is set after refreshToken.
        await { PritaTix37PlayerSdk.getConfigurator().gameReadSatu != null }
        val act = centre { PritaTix37PlayerSdk.userEvent().enterUserCenter(it) }
        val bar = act.findViewById<BottomBar>(R.id.mBottomBar)!!
        assertEquals(4, bar.childCount)
        // Position 3 is the last of the four tabs, the one enterUserCenter opens on.
        assertEquals(3, bar.getCurrentItemPosition())
        assertEquals(listOf(true, false, false, false), (0 until 4).map { i ->
            val frame = (bar.getChildAt(i) as android.view.ViewGroup).getChildAt(0) as android.view.ViewGroup
            frame.getChildAt(1).visibility == View.VISIBLE
        })
        // tapping a tab turns the pager; closing the drawer ends the screen
        bar.getChildAt(1).performClick(); idle()
        assertEquals(1, act.findViewById<ViewPager2>(R.id.mViewPager)!!.currentItem)
        act.findViewById<View>(R.id.mCloseBackIcon)!!.performClick()
        // the drawer slides shut frame by frame
        val frame = android.graphics.Canvas(android.graphics.Bitmap.createBitmap(400, 400, android.graphics.Bitmap.Config.ARGB_8888))
        // Each round moves the clock 50 ms and draws the window so the closing animation advances;
        // it ends when the activity is finishing, or fails after await's 5 s.
        await { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50)); act.window.decorView.draw(frame); act.isFinishing }
    }

    @Test
    fun giftChargeProfileAndBinding() {
        startAndLogin("bob")
        val uid = PritaTix37PlayerSdk.userEvent().loginUserInfo()!!.userid!!
        val act = centre { PritaTix37PlayerSdk.userEvent().enterUserCenter(it) }
        val pager = act.findViewById<ViewPager2>(R.id.mViewPager)!!
        val bar = act.findViewById<BottomBar>(R.id.mBottomBar)!!
        // gift bag: the gifts listed; tapping one copies its code
        bar.getChildAt(0).performClick()
        await { pager.has("新手礼包") }
        assertTrue(pager.has("VIP 0 · 代金券 2 张"))
        val gift = pager.v<XGridLayout>(R.id.mGiftList)
        gift.getChildAt(0).performClick()
        assertEquals("已复制礼包内容", toast())
        // The copied code is "NEW-1001-" followed by the logged-in uid.
        assertEquals("NEW-1001-$uid", ClipboardUtils.getText().toString())
        // charge: the vouchers
        bar.getChildAt(2).performClick()
        await { pager.has("满30减5") && pager.has("面额 5.00 元") }
        // profile -> account binding: bind Google (stand-in sign-in), then a mobile number
        bar.getChildAt(3).performClick(); idle()
        assertTrue(pager.has(uid))
        // ViewPager2 can keep fragments of other pages, so the profile is the resumed child that
        // has the binding entry.
        val profile = act.supportFragmentManager.fragments[0].childFragmentManager.fragments.first { it.isResumed && it.view!!.findViewById<View>(R.id.mAccountBand) != null }
        profile.requireView().tap(R.id.mAccountBand)
        // The binding screen is found under mRootGiftContainer, not inside the profile's own view.
        val root = act.findViewById<View>(R.id.mRootGiftContainer)!!
        await { root.has("Google") }
        val funList = root.v<XGridLayout>(R.id.funList)
        // The third entry binds Google; the wait below ends once RitualRoutes.bound holds a google
        // entry for the uid.
        funList.getChildAt(2).performClick()
        await { RitualRoutes.bound[uid]?.containsKey("google") == true }
        // funList is looked up anew each time, so a replaced list is still found; once it has five
        // entries, the fourth opens the mobile dialog.
        await { root.v<XGridLayout>(R.id.funList).childCount == 5 }
        root.v<XGridLayout>(R.id.funList).getChildAt(3).performClick(); idle()
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        dialog.v<EditText>(R.id.mobileTv).setText("123")
        // A three-digit number is refused with a toast, and the bind button stays disabled.
        dialog.tap(R.id.btn_mobile_reg_code)
        assertEquals("请输入正确的手机号码", toast())
        assertEquals(false, dialog.v<View>(R.id.btn_mobile_banding).isEnabled)
        dialog.v<EditText>(R.id.mobileTv).setText("13900139000")
        dialog.tap(R.id.btn_mobile_reg_code)
        await { dialog.v<TextView>(R.id.btn_mobile_reg_code).text.contains("60") }
        val code = ChannelRoutes.smsSent.entries.first { it.key.startsWith("13900139000|") }.value
        dialog.v<EditText>(R.id.edt_mobile_reg_et).setText("000000")
        dialog.tap(R.id.btn_mobile_banding)
        // A wrong code is refused first; the recorded code then binds.
        await { toast() == "验证码错误" }
        dialog.v<EditText>(R.id.edt_mobile_reg_et).setText(code)
        dialog.tap(R.id.btn_mobile_banding)
        await { toast() == "绑定成功" }
        assertEquals("13900139000", RitualRoutes.bound[uid]!!["mobile"])
        // back returns to the profile
        root.tap(R.id.mNavBack)
        // Back on the profile: the binding entry shows and the Google option is gone.
        assertTrue(root.has("账号绑定") && !root.has("Google"))
    }
}
