/*
 * Drives each AuthActivity screen against StandInServer. The screens covered are account login
 * behind the agreement dialog, saved accounts, phone login with an SMS code, guest login, sign-up,
 * password reset, third-party sign-in and the contact-service popup. open() starts the app once
 * per test instance, waits for the config, calls onLogin and builds AuthActivity from the intent
 * that call records; later opens in the same test reuse the app. Panels stack in a
 * ViewPanelRootView, so top() reads the last one, while small helpers tap, type and wait on
 * toasts. Login results come back through the EnrollCallback as JSON strings gathered in results.
 */
package org.belvonix.ting37.pro

import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ListView
import android.widget.RadioButton
import android.widget.TextView
import com.lxj.xpopup.XPopup
import org.belvonix.ting37.pro.annex.third_auth.tiktok.uitl.TiktokACache
import org.belvonix.ting37.pro.bas.model.AuthInfo
import org.belvonix.ting37.pro.bas.model.AuthUser
import org.belvonix.ting37.pro.bas.widgets.abs_view_panel.ViewPanelRootView
import org.belvonix.ting37.pro.enroll.AuthActivity
import org.belvonix.ting37.pro.enroll.proxy.EnrollCallback
import org.belvonix.ting37.pro.enroll.view_panel.ContactSeverPop
import org.belvonix.ting37.pro.joint.PritaTix37PlayerSdk
import org.cocos2dx.javascript.AppActivity
import org.cocos2dx.javascript.AppHost
import org.cocos2dx.javascript.AppHost.await
import org.json.JSONObject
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
import standin.StandInServer

/** The channel SDK's login screens, opened by EnrollProxy.onLogin from the app's start. */
@RunWith(RobolectricTestRunner::class)
class LoginScreensTest {
    companion object {
        @BeforeClass @JvmStatic
        fun server() {
            StandInServer.start()
            ChannelRoutes.install()
        }
    }

    /**
     * Every result the callback hands back, in order; loggedIn parses the last one.
     */
    private val results = ArrayList<String>()
    private lateinit var app: AppActivity

    /** The app starts, its config arrives, the game asks for login: AuthActivity opens. */
    private fun open(): AuthActivity {
        // Only the first open in a test starts the app and waits for the config background;
        // thirdPartySignIn opens several times and reuses the same app.
        if (!::app.isInitialized) {
            app = AppHost.start().get()
            await { PritaTix37PlayerSdk.getConfigurator().gameBackground != null }
        }
        PritaTix37PlayerSdk.userEvent().onLogin(app, object : EnrollCallback {
            override fun onLoginResult(res: String) { results += res }
        })
        // nextStartedActivity takes the intent onLogin started on the app, once; setup runs the
        // activity up to visible.
        return Robolectric.buildActivity(AuthActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
    }

    /**
     * The shown panel is the last content view in the root container, so after a tap that pushes a
     * panel this returns the new one.
     */
    private fun AuthActivity.top(): View = findViewById<ViewPanelRootView>(R.id.mRootContainer)!!.getLastViewHolderContentView()!!
    private fun <T : View> View.v(id: Int): T = findViewById<T>(id)!!
    private fun View.type(id: Int, s: String) = v<EditText>(id).setText(s)
    /**
     * Idling the main looper after the click runs any posted work, so toasts and new panels are in
     * place when the tap returns.
     */
    private fun View.tap(id: Int) { v<View>(id).performClick(); shadowOf(Looper.getMainLooper()).idle() }
    private fun toast() = ShadowToast.getTextOfLatestToast()
    private fun awaitToast(text: String) = await { toast() == text }
    private fun dialogView() = ShadowDialog.getLatestDialog().window!!.decorView
    /**
     * Login counts as complete only once a result has come and the activity is finishing; the last
     * result is the user's JSON.
     */
    private fun loggedIn(act: AuthActivity): JSONObject {
        await { results.isNotEmpty() && act.isFinishing }
        return JSONObject(results.last())
    }

    @Test
    fun accountLoginBehindAgreementGate() {
        // Account ann, userid 20001, password pw1.
        ChannelRoutes.users["ann"] = arrayOf("20001", "pw1")
        val act = open()
        val p = act.top()
        // Empty fields are refused before any request, so the toast is already there right after
        // the tap.
        p.tap(R.id.mAccountLogin)
        assertEquals("账号或密码不能为空", toast())
        p.type(R.id.mAccountTv, "ann"); p.type(R.id.ext_pass, "bad")
        p.tap(R.id.mAccountLogin)
        // A wrong password needs the server's reply, hence awaitToast instead of reading the toast
        // at once.
        awaitToast("账号或密码错误")
        // unticked agreement: the gate opens; disagree sends nothing, agree logs in
        p.v<CheckBox>(R.id.checkbox).isChecked = false
        p.type(R.id.ext_pass, "pw1")
        p.tap(R.id.mAccountLogin)
        // Disagreeing closes the gate without any login result.
        dialogView().tap(R.id.btn_nu_agree)
        assertTrue(results.isEmpty())
        p.tap(R.id.mAccountLogin)
        assertTrue(dialogView().v<TextView>(R.id.tv_message_content).text.contains("用户协议"))
        // Agreeing logs in, ticks the checkbox and leaves AuthInfo.userid holding the new user.
        dialogView().tap(R.id.btn_agree)
        assertEquals("20001", loggedIn(act).getString("userid"))
        assertTrue(p.v<CheckBox>(R.id.checkbox).isChecked)
        assertEquals("20001", AuthInfo.userid)
    }

    @Test
    fun savedAccountLogin() {
        // Two saved accounts; the one with loginTime 2 is shown first, and its token is one the
        // routes are expected to refuse.
        AuthInfo.accounts = listOf(AuthUser(user = "old", userid = "5", token = "t5", loginTime = 1),
            AuthUser(user = "new", userid = "6", token = "expired-6", loginTime = 2))
        val act = open()
        val p = act.top()
        assertEquals("new", p.v<TextView>(R.id.tv_username).text)
        // the newest one's token is refused: message, then the full login panel
        p.tap(R.id.btn_login)
        awaitToast("登录已过期，请重新登录")
        // After the refusal the full login panel is pushed; back pops it, returning to the
        // saved-account panel p.
        await { act.top().findViewById<View>(R.id.mAccountLogin) != null }
        act.onBackPressedSupport()
        assertEquals(p, act.top())
        // pick the other account from the list
        p.tap(R.id.mUserList)
        // The account list is a PopupWindow, so it is found through the application's shadow
        // rather than as a dialog.
        val list = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
            .v<ListView>(R.id.mListView)
        shadowOf(list).populateItems()
        // Item 1 is expected to be the other saved account, old.
        shadowOf(list).performItemClick(1)
        assertEquals("old", p.v<TextView>(R.id.tv_username).text)
        p.tap(R.id.btn_login)
        // Token t5 is accepted and the callback reports userid 5.
        assertEquals("5", loggedIn(act).getString("userid"))
    }

    @Test
    fun phoneLoginWithSmsCode() {
        val act = open()
        val root = act.top()
        // Ticking this radio button switches the panel to phone login.
        root.v<RadioButton>(R.id.btn_mobile_login_btn).isChecked = true
        root.tap(R.id.btn_mobile_reg_code)
        assertEquals("请输入手机号码", toast())
        // pick China: its numbers are checked strictly
        root.tap(R.id.mCountryCode)
        val codes = dialogView().v<ListView>(R.id.mListView)
        shadowOf(codes).populateItems()
        // Item 0 of the country list is expected to be +86.
        shadowOf(codes).performItemClick(0)
        assertEquals("+86", root.v<TextView>(R.id.tvCountryCode).text)
        root.type(R.id.mobileTv, "123")
        root.tap(R.id.btn_mobile_reg_code)
        // The number 123 fails the +86 check, so the code request is refused locally.
        assertEquals("请输入正确的手机号码", toast())
        root.type(R.id.mobileTv, "13800138000")
        root.tap(R.id.btn_mobile_reg_code)
        // A sent code starts the countdown, and the button text shows 60 seconds left.
        await { root.v<TextView>(R.id.btn_mobile_reg_code).text == "60 秒后重新获取" }
        root.tap(R.id.txt_mobile_verify_next)
        assertEquals("请输入验证码", toast())
        // A wrong code is refused only by the server, hence awaitToast.
        root.type(R.id.edt_mobile_reg_et, "000")
        root.tap(R.id.txt_mobile_verify_next)
        awaitToast("验证码错误")
        // the code the phone got, for the same area as /sms
        root.type(R.id.edt_mobile_reg_et, ChannelRoutes.smsSent["13800138000|+86"]!!)
        root.tap(R.id.txt_mobile_verify_next)
        // The user field of the result is the phone number.
        assertEquals("13800138000", loggedIn(act).getString("user"))
    }

    @Test
    fun guestLogin() {
        val act = open()
        // The other-login link is visible on the first panel and leads to the panel whose button
        // logs in as a guest.
        assertEquals(View.VISIBLE, act.top().v<View>(R.id.tv_other_login).visibility)
        act.top().tap(R.id.tv_other_login)
        val fast = act.top()
        fast.tap(R.id.btn_dialog_s)
        val user = loggedIn(act)
        // A new guest account is made: isRegister is true and its name starts with guest.
        assertTrue(user.getBoolean("isRegister") && user.getString("user").startsWith("guest"))
        assertEquals("登录成功", toast())
    }

    @Test
    fun signUp() {
        // The name taken already exists, so a sign-up with it must fail on the server.
        ChannelRoutes.users["taken"] = arrayOf("1", "x")
        val act = open()
        act.top().tap(R.id.tv_register)
        val p = act.top()
        // Checks come in order before any request: empty fields, then a missing confirmation, then
        // a mismatch.
        p.tap(R.id.cs_login)
        assertEquals("账号或密码不能为空", toast())
        p.type(R.id.mAccountTv, "taken"); p.type(R.id.ext_pass, "pw")
        p.tap(R.id.cs_login)
        assertEquals("请再次输入密码", toast())
        p.type(R.id.cs_confirm_pass, "pw2")
        p.tap(R.id.cs_login)
        assertEquals("两次输入的密码不一致", toast())
        p.type(R.id.cs_confirm_pass, "pw")
        p.tap(R.id.cs_login)
        awaitToast("账号已存在")
        // Only the name changes; password and confirmation stay pw, so ChannelRoutes.users gets
        // bob with password pw.
        p.type(R.id.mAccountTv, "bob")
        p.tap(R.id.cs_login)
        assertEquals("bob", loggedIn(act).getString("user"))
        assertEquals("注册成功", toast())
        assertEquals("pw", ChannelRoutes.users["bob"]!![1])
    }

    @Test
    fun forgotPassword() {
        // The account is named by its phone number, so the reset finds it by mobile.
        ChannelRoutes.users["5550100"] = arrayOf("30001", "old")
        val act = open()
        act.top().tap(R.id.tv_forget)
        val p = act.top()
        // The area is whatever the panel shows by default; ChannelRoutes.smsSent keys join number
        // and area with a bar, e.g. 5550100|+86 if that were the default.
        val area = p.v<TextView>(R.id.tvCountryCode).text.toString()
        p.type(R.id.mobileTv, "5550100")
        p.tap(R.id.cs_auth_code_btn)
        await { ChannelRoutes.smsSent.containsKey("5550100|$area") }
        p.tap(R.id.cs_login)
        assertEquals("验证码或密码不能为空", toast())
        // With the code that was sent and a new password, the reset must succeed and the stored
        // password must become new.
        p.type(R.id.cs_auth_code, ChannelRoutes.smsSent["5550100|$area"]!!); p.type(R.id.ext_pass, "new")
        p.tap(R.id.cs_login)
        awaitToast("密码已重置，请用新密码登录")
        assertEquals("new", ChannelRoutes.users["5550100"]!![1])
        p.tap(R.id.cs_page_back)
        // Back pops the reset panel, and the top panel changes.
        await { act.top() != p }
    }

    @Test
    fun thirdPartySignIn() {
        // Each pair is a provider's icon and the login_type the server should get; each round
        // opens AuthActivity again on the same app.
        for ((id, type) in listOf(R.id.google_icon to "google", R.id.facebook_icon to "facebook",
            R.id.twitter_icon to "twitter", R.id.line_icon to "line", R.id.tiktok_icon to "TikTok")) {
            val act = open()
            // after the first, the saved accounts come first: "other login" opens the full panel
            act.top().findViewById<View>(R.id.rl_other_login)?.performClick()
            // The icon tap must send /loginthird, and both the result's mLogInType and the form's
            // login_type must equal the provider name.
            act.top().tap(id)
            val user = loggedIn(act)
            assertEquals(type, user.getString("mLogInType"))
            assertTrue(StandInServer.received.last { it.path == "/loginthird" }.form()["login_type"] == type)
            // Logging out lets the next round start from a logged-out user.
            PritaTix37PlayerSdk.userEvent().onExitLogin(app)
            assertTrue(AuthInfo.isLoginOut())
        }
        // a TikTok token the server no longer takes: no login, a network error is shown
        TiktokACache.instance.put("access_token", "stale")
        val act = open()
        act.top().findViewById<View>(R.id.rl_other_login)?.performClick()
        // With that cached token in place, the TikTok tap must end in a network-error toast
        // instead of a login.
        act.top().tap(R.id.tiktok_icon)
        awaitToast("网络连接异常，请检查网络")
    }

    @Test
    fun contactServicePopup() {
        val act = open()
        // The popup is built and shown directly with XPopup, outside the screen flow.
        val pop = ContactSeverPop(act)
        XPopup.Builder(act).asCustom(pop).show()
        // Its info text fills in after a reply, and the grid then holds two rows.
        await { pop.v<TextView>(R.id.mInfo).text.startsWith("客服时间") }
        val grid = pop.v<android.view.ViewGroup>(R.id.mXGridLayout)
        assertEquals(2, grid.childCount)
        // Copying from the first row shows the copied toast.
        grid.getChildAt(0).tap(R.id.mCopy)
        assertEquals("已复制", toast())
        // The dismiss control closes the popup, and the latest dialog's shadow shows it is no
        // longer showing.
        pop.tap(R.id.onDismiss)
        assertTrue(ShadowDialog.getLatestDialog().isShowing.not())
    }
}
