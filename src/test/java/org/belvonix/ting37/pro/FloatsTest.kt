/*
 * Logs in through the channel's account panel, then drives the float button that the SDK adds to
 * the game's window. It checks the welcome hint, press and release, a drag that snaps to an edge,
 * and how the float follows the "bal" event and userClear. onLogin only records an intent on the
 * game, so the test builds AuthActivity from it and fills in the fields. The decor view is
 * measured and laid out to 1000 by 600 by hand so that widths and margins have real values in the
 * Robolectric window.
 */
package org.belvonix.ting37.pro

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import com.taltanix.sdk.livebus.LiveEventBus
import org.belvonix.ting37.pro.bas.widgets.abs_view_panel.ViewPanelRootView
import org.belvonix.ting37.pro.enroll.AuthActivity
import org.belvonix.ting37.pro.enroll.proxy.EnrollCallback
import org.belvonix.ting37.pro.joint.PritaTix37PlayerSdk
import org.belvonix.ting37.pro.overhang.drift.KKIconFloatView
import org.belvonix.ting37.pro.overhang.drift.KKNoticeFloating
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
import standin.ChannelRoutes
import standin.StandInServer

/** After login the float button (and a one-time user hint) sits over the game; it drags, snaps and opens the user centre. */
@RunWith(RobolectricTestRunner::class)
class FloatsTest {
    companion object {
        @BeforeClass @JvmStatic
        fun server() { StandInServer.start(); ChannelRoutes.install() }
    }

    /**
     * Sends one touch with down time 0, the current uptime as event time and y fixed at 500; only
     * x changes between events, so any drag is horizontal.
     */
    private fun View.touch(action: Int, x: Float) {
        dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, 500f, 0))
    }

    @Test
    fun floatAfterLogin() {
        // Registers account fay with userid 30001 and password pw so the login below is accepted.
        ChannelRoutes.users["fay"] = arrayOf("30001", "pw")
        val game = AppHost.start().get()
        val results = ArrayList<String>()
        PritaTix37PlayerSdk.userEvent().onLogin(game, object : EnrollCallback {
            override fun onLoginResult(res: String) { results += res }
        })
        // The login request left an intent on the game; setup runs AuthActivity from that intent
        // up to visible.
        val auth = Robolectric.buildActivity(AuthActivity::class.java, shadowOf(game).nextStartedActivity).setup().get()
        // The panel on top of the root container is the one that holds the account fields.
        val p = auth.findViewById<ViewPanelRootView>(R.id.mRootContainer)!!.getLastViewHolderContentView()!!
        p.findViewById<EditText>(R.id.mAccountTv)!!.setText("fay")
        p.findViewById<EditText>(R.id.ext_pass)!!.setText("pw")
        p.findViewById<View>(R.id.mAccountLogin)!!.performClick()
        // Login finishes away from the test thread, and a result reaching the callback is the sign
        // it is done.
        await { results.isNotEmpty() }
        // the game's server login saved (LoginViewModel.saveSucceeded): "bal" turns true
        LiveEventBus.get("bal", Boolean::class.javaObjectType).post(true)
        val root = game.window.decorView as ViewGroup
        // Measuring and laying out gives the float a real width, which the snap check needs: e.g.
        // a float 120 wide must end with leftMargin 880.
        root.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1000, 600)
        // Reads the root's children fresh on each call, because floats are added and removed as
        // events arrive.
        fun views() = (0 until root.childCount).map { root.getChildAt(it) }
        val float = views().filterIsInstance<KKIconFloatView>().single()
        val notice = views().filterIsInstance<KKNoticeFloating>().single()
        // The hint greets the logged-in account by its name.
        assertEquals("欢迎回来，fay", notice.findViewById<TextView>(R.id.m_notice_tv)!!.text.toString())
        notice.findViewById<View>(R.id.m_notice_btn)!!.performClick()
        assertTrue(views().none { it is KKNoticeFloating })

        // pressed: dark overlay; a tap opens the user centre
        float.touch(MotionEvent.ACTION_DOWN, 10f)
        // v_back shows while pressed and hides on release; a release with no move counts as a tap
        // and starts PresentPackActivity.
        assertEquals(View.VISIBLE, float.findViewById<View>(R.id.v_back)!!.visibility)
        float.touch(MotionEvent.ACTION_UP, 10f)
        assertEquals(View.GONE, float.findViewById<View>(R.id.v_back)!!.visibility)
        assertEquals("org.belvonix.ting37.pro.ritual.PresentPackActivity", shadowOf(game).nextStartedActivity.component!!.className)
        // dragged past the middle: it snaps to the right edge, no click
        float.touch(MotionEvent.ACTION_DOWN, 10f)
        // Moving from x 10 to x 700 in a 1000-wide window crosses the middle at 500, so on release
        // the float goes to the right edge instead of counting as a click.
        float.touch(MotionEvent.ACTION_MOVE, 700f)
        float.touch(MotionEvent.ACTION_UP, 700f)
        // Laying out again applies the new margins before they are read.
        root.layout(0, 0, 1000, 600)
        assertEquals(1000 - float.width, (float.layoutParams as FrameLayout.LayoutParams).leftMargin)
        // nextStartedActivity already took the earlier start, so null here means the drag started
        // nothing.
        assertEquals(null, shadowOf(game).nextStartedActivity)

        // hidden while logged-out flows run, back without the hint, gone at logout
        LiveEventBus.get("bal", Boolean::class.javaObjectType).post(false)
        // Posting false removes the float; posting true brings exactly one back, and the hint does
        // not return.
        assertTrue(views().none { it is KKIconFloatView })
        LiveEventBus.get("bal", Boolean::class.javaObjectType).post(true)
        assertEquals(1, views().count { it is KKIconFloatView })
        assertTrue(views().none { it is KKNoticeFloating })
        // userClear removes the float, and no further "bal" event is posted to bring it back.
        PritaTix37PlayerSdk.userEvent().userClear(game)
        assertTrue(views().none { it is KKIconFloatView })
    }
}
