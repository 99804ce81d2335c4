package org.belvonix.ting37.pro

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.net.Uri
import android.database.MatrixCursor
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.belvonix.ting37.pro.album.ui.AlbumFragment
import org.belvonix.ting37.pro.annex.view.FileImageView
import org.belvonix.ting37.pro.annex.view.FileImageViewCallback
import org.belvonix.ting37.pro.annex.view.FileVideoView
import org.belvonix.ting37.pro.annex.view.FileVideoViewCallBack
import org.belvonix.ting37.pro.annex.view_poss.MyIssueSendViewPanel
import org.belvonix.ting37.pro.bas.ui_base.activity.SupportSubActivity
import org.belvonix.ting37.pro.bas.ui_base.fragment.SupportSubFragment
import org.belvonix.ting37.pro.bas.widgets.abs_view_panel.ViewPanelView
import org.belvonix.ting37.pro.data_base.LitePalHelper
import org.belvonix.ting37.pro.ritual.sub_page.service.sub_page.on_line.bean.ChatListBean
import org.belvonix.ting37.pro.ritual.sub_page.service.sub_page.on_line.msg_list.bean.OnLineMsgBean
import org.belvonix.ting37.pro.ritual.sub_page.service.sub_page.on_line.msg_list.bean.ServiceMsgImgBean
import org.belvonix.ting37.pro.ritual.sub_page.service.sub_page.on_line.msg_list.bean.UserMsgBean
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
import org.robolectric.shadows.ShadowToast
import standin.ChannelRoutes
import standin.StandInServer
import java.io.File

/** Attachments, history cache and album: the chat's attachment views open the album over their page. */
@RunWith(RobolectricTestRunner::class)
class AttachmentsTest {
    /**
     * Server and channel routes start once for the class.
     */
    companion object {
        @BeforeClass @JvmStatic
        fun server() { StandInServer.start(); ChannelRoutes.install() }
    }

    /**
     * A host fragment with the album panel layout, giving the attachment views a page to open the
     * album over.
     */
    class Page : SupportSubFragment() { override fun getLayoutId() = R.layout.let_ting_album_panel_layout }

    /** The device's media store: rows by kind ("images", "video"). */
    class Media : ContentProvider() {
        override fun onCreate() = true
        /**
         * Columns are whatever projection the caller passes. Each row is cut or padded with null
         * to that length by copyOf, and path segment 1 picks the kind, e.g. "images" for the
         * images URI.
         */
        override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?) =
            MatrixCursor(p!!).apply { rows[uri.pathSegments[1]]?.forEach { addRow(it.copyOf(p.size)) } }
        override fun getType(uri: Uri) = null
        override fun insert(uri: Uri, values: ContentValues?) = null
        override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<out String>?) = 0
        /**
         * Static, so the test can fill rows after the provider is registered; each query reads the
         * map afresh.
         */
        companion object { val rows = HashMap<String, List<Array<Any>>>() }
    }

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Callback output in call order, cleared between the steps.
     */
    private val results = ArrayList<String>()

    /**
     * Measures and lays out the window at 1080x1920, so RecyclerViews bind holders that
     * findViewHolderForAdapterPosition can return.
     */
    private fun SupportSubActivity.lay() = window.decorView.run {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
    }

    /**
     * id 0 clicks the whole item; otherwise the child with that id is clicked. The looper is idled
     * afterwards.
     */
    private fun RecyclerView.tap(pos: Int, id: Int = 0) {
        val item = findViewHolderForAdapterPosition(pos)!!.itemView
        (if (id == 0) item else item.findViewById<View>(id)!!).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The open album's list, once loaded (count items). */
    private fun SupportSubActivity.album(count: Int): RecyclerView {
        lateinit var list: RecyclerView
        // Each round lays out again and takes the last AlbumFragment among the child fragments,
        // returning once its list shows count items.
        await {
            lay()
            val f = supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<AlbumFragment>().lastOrNull()
            f?.view?.findViewById<RecyclerView>(R.id.mAlbumList)?.also { list = it }?.adapter?.itemCount == count
        }
        return list
    }

    /**
     * Values by position only; Media maps them onto projection columns by index.
     */
    private fun media(file: String, mime: String, size: Long, ms: Long = 0) = arrayOf<Any>(file, mime, size, ms)

    @Test
    fun albumPicksForAttachmentViewsAndUploads() {
        AppHost.start()
        // Granted up front, so the album can load without a permission request.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        // 64 bytes, matching the size given in its media row.
        val img = File(app.cacheDir, "shot.png").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        val clip = File(app.cacheDir, "clip.mp4").apply { writeBytes(ByteArray(128)) }
        Robolectric.setupContentProvider(Media::class.java, "media")
        Media.rows["images"] = listOf(media(img.path, "image/png", 64), media("/sdcard/b.jpg", "image/jpeg", 9))
        // too big and not mp4 are left out of the list (filterVisibility false)
        Media.rows["video"] = listOf(media("/sdcard/big.mp4", "video/mp4", 200L shl 20, 9000),
            media(clip.path, "video/mp4", 128, 65000), media("/sdcard/c.3gp", "video/3gpp", 50, 1000))
        val act = Robolectric.buildActivity(SupportSubActivity::class.java).apply { get().setTheme(R.style.GameAppTheme) }.setup().get()
        val page = Page()
        act.loadRootFragment(android.R.id.content, page)
        val box = page.requireView() as ViewGroup
        val imgView = FileImageView(act).apply { setAttachFragment(page) }
        imgView.setCallBack(object : FileImageViewCallback {
            override fun onShowLoading() { results += "loading" }
            override fun onResult(urls: List<String>) { results += urls }
        })
        box.addView(imgView)
        imgView.findViewById<View>(R.id.july_up_load_img_v1)!!.performClick()
        var list = act.album(2)
        // Done with nothing picked only shows a toast and leaves the album open.
        act.findViewById<View>(R.id.mAlbumDone)!!.performClick()
        await { ShadowToast.getTextOfLatestToast() == "请先选择文件" }
        list.tap(1); list.tap(0)   // one at a time: the second pick replaces the first
        act.findViewById<View>(R.id.mAlbumDone)!!.performClick()
        await { results.size == 2 }
        assertEquals("loading", results[0])
        assertTrue(results[1], results[1].endsWith("/upload/1001/" + results[1].split("/")[5] + "/shot.png"))
        // After Done, no visible AlbumFragment is left.
        assertTrue(act.supportFragmentManager.fragments.none { it.childFragmentManager.fragments.any { f -> f is AlbumFragment && f.isVisible } })

        results.clear()
        val videoView = FileVideoView(act).apply {
            setAttachFragment(page)
            setCallBack(object : FileVideoViewCallBack {
                override fun onShowLoading() {}
                override fun onResult(urls: List<*>) { results += urls.map { it.toString() } }
            })
        }
        box.addView(videoView)
        videoView.findViewById<View>(R.id.july_up_load_video_v1)!!.performClick()
        list = act.album(1)
        list.tap(0)
        act.findViewById<View>(R.id.mAlbumDone)!!.performClick()
        await { results.size == 1 }
        assertTrue(results[0].endsWith("/clip.mp4"))

        // the issue form's 3 slots: a tapped empty slot is filled from the album, then all are uploaded
        val panel = MyIssueSendViewPanel(act, box).apply { attachFragment = page; addToParent(null as ViewPanelView?) }
        act.lay()
        val slots = box.findViewById<RecyclerView>(R.id.mImageLs)!!
        assertEquals(3, slots.adapter!!.itemCount)
        // Slot 2's picture view is the tapped empty slot.
        slots.tap(2, R.id.my_send_issue_pic)
        act.album(2).tap(0)
        act.findViewById<View>(R.id.mAlbumDone)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The pick from the album fills exactly one slot.
        assertEquals(1, panel.getImgSize())
        results.clear()
        // Uploads every filled slot; one URL ending in shot.png comes back.
        panel.uploadImg { results += it }
        await { results.size == 1 }
        assertTrue(results[0].endsWith("/shot.png"))
    }

    @Test
    fun chatHistoryCacheKeepsEachMessageKind() {
        val cache = LitePalHelper.withLitePalHelper()
        var read: List<OnLineMsgBean>? = null
        cache.saveOnLineMsg("u1", listOf(UserMsgBean(ChatListBean(content = "old"))))
        // The second save for u1 replaces the first, so only "hi" and the image message are read
        // back, each as its own class.
        cache.saveOnLineMsg("u1", listOf(UserMsgBean(ChatListBean(content = "hi")), ServiceMsgImgBean(ChatListBean(content = "http://x/a.png"))))
        cache.findOnLineMsg("u1") { read = it }
        await { read != null }
        assertEquals(listOf(UserMsgBean::class.java, ServiceMsgImgBean::class.java), read!!.map { it.javaClass })
        assertEquals("hi", read!![0].mChatModel?.content)
        read = null
        // An unknown key yields an empty list rather than null.
        cache.findOnLineMsg("nobody") { read = it }
        await { read != null }
        assertTrue(read!!.isEmpty())
    }
}
