package org.belvonix.ting37.pro

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import org.belvonix.ting37.pro.bas.widgets.ChatBubbleView
import org.belvonix.ting37.pro.bas.widgets.abs_view_panel.ViewPanelRootView
import org.belvonix.ting37.pro.enroll.AuthActivity
import org.belvonix.ting37.pro.joint.PritaTix37PlayerSdk
import org.belvonix.ting37.pro.ritual.PresentPackActivity
import org.belvonix.ting37.pro.ritual.sub_page.service.ServiceV2Fragment
import org.belvonix.ting37.pro.ritual.sub_page.service.sub_page.on_line.msg_list.pop.ImgPreviewPop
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.ChannelRoutes
import standin.StandInServer

/** The logged-in service page chats with the agent, keeps its history, and previews images. */
@RunWith(RobolectricTestRunner::class)
class ServiceChatTest {
    companion object {
        @BeforeClass @JvmStatic
        fun server() { StandInServer.start(); ChannelRoutes.install() }
    }

    /**
     * Fails with a NullPointerException right at the lookup when the id is absent, so a wrong
     * layout stops the test here rather than later.
     */
    private fun <T : View> View.v(id: Int): T = findViewById<T>(id)!!
    private fun View.has(text: String) = ArrayList<View>().also { findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty()
    private fun Fragment.all(): List<Fragment> = listOf(this) + childFragmentManager.fragments.flatMap { it.all() }

    /** The service centre opened from the game: its chat list, laid out. */
    private fun openChat(app: AppActivity): RecyclerView {
        PritaTix37PlayerSdk.userEvent().enterServiceCenter(app)
        // The intent that enterServiceCenter just started; each openChat takes the next queued
        // one, so no other activity may be started in between.
        val act = Robolectric.buildActivity(PresentPackActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // first() throws if no ServiceV2Fragment is attached at any depth.
        val page = act.supportFragmentManager.fragments.flatMap { it.all() }.filterIsInstance<ServiceV2Fragment>().first()
        return page.requireView().findViewById(R.id.mChatList)!!
    }

    /**
     * Without a measure and layout the RecyclerView binds no rows, so has and
     * findViewHolderForAdapterPosition would find nothing.
     */
    private fun RecyclerView.lay() = rootView.run {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
    }

    @Test
    fun chatRepliesKeepsHistoryAndPreviewsImages() {
        val app = AppHost.start().get()
        await { PritaTix37PlayerSdk.getConfigurator().gameBackground != null }
        // Account eve with user id 31001, which comes back later inside the answer text.
        ChannelRoutes.users["eve"] = arrayOf("31001", "pw")
        PritaTix37PlayerSdk.userEvent().onLogin(app, null)
        val auth = Robolectric.buildActivity(AuthActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val login = auth.findViewById<ViewPanelRootView>(R.id.mRootContainer)!!.getLastViewHolderContentView()!!
        login.v<EditText>(R.id.mAccountTv).setText("eve")
        login.v<EditText>(R.id.ext_pass).setText("pw")
        login.v<View>(R.id.mAccountLogin).performClick()
        await { !PritaTix37PlayerSdk.userEvent().isLogOut() }

        // the agent greets; the player types and sends, the agent's reply shows under it
        var list = openChat(app)
        // Three rows before anything is sent; position 1 holds the question and position 2 the
        // image tapped below.
        await { list.adapter!!.itemCount == 3 }
        val page = list.rootView
        // Padded on both sides; the reply contains "：my", so at least the leading spaces are
        // dropped on the way.
        page.v<EditText>(R.id.mChatInput).setText("  my order is missing ")
        page.v<View>(R.id.mChatSend).performClick()
        await { list.adapter!!.itemCount == 5 }
        list.lay()
        assertTrue(list.has("已收到您的消息：my order is missing"))
        assertEquals("", page.v<EditText>(R.id.mChatInput).text.toString())

        // a tap on the agent's image opens its preview
        list.findViewHolderForAdapterPosition(2)!!.itemView.v<View>(R.id.mImg).performClick()
        val img = ShadowDialog.getLatestDialog().findViewById<View>(R.id.mImg)!!
        // The url is held by the ImgPreviewPop enclosing the dialog's image view, found by walking
        // up its parents.
        val pop = generateSequence(img.parent) { it.parent }.filterIsInstance<ImgPreviewPop>().first()
        // Only the end of the url is checked; the url itself is the failure message.
        assertTrue(pop.imgUrl, pop.imgUrl.endsWith("/img/guide_1001.png"))
        pop.dismiss()
        // the agent's question opens its answer, asked by its id
        list.findViewHolderForAdapterPosition(1)!!.itemView.v<View>(R.id.mPopTv).performClick()
        val answer = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.mDes)!!
        // The answer arrives later and names user id 31001, so it was fetched for the logged-in
        // player.
        await { answer.text.contains("31001 的订单号") }
        ShadowDialog.getLatestDialog().dismiss()

        // a fresh page shows the cached history (the agent greets only once)
        list = openChat(app)
        // Still five: three opening rows plus the two messages from the cache, with no second
        // greeting.
        await { list.adapter!!.itemCount == 5 }
        list.lay()
        assertTrue(list.has("my order is missing") && list.has("常见问题"))
    }

    @Test
    fun bubbleIsPaintedBehindItsContent() {
        val ctx = RuntimeEnvironment.getApplication()
        val order = ArrayList<String>()
        val bubble = ChatBubbleView(ctx).apply { addView(object : View(ctx) { override fun onDraw(c: Canvas) { order += "text" } }, 50, 20) }
        bubble.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY))
        bubble.layout(0, 0, 200, 100)
        // Records "bubble" for each path drawn on it; other draw calls pass through unchanged.
        bubble.draw(object : Canvas(Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888)) {
            override fun drawPath(path: Path, paint: Paint) { order += "bubble" }
        })
        // Exactly two path draws, both before the child's onDraw.
        assertEquals(listOf("bubble", "bubble", "text"), order)
    }
}
