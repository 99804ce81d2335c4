/*
 * Shows a chat video in a centered popup: the cover image loads from mVideoCoverPath, and tapping
 * it hides the cover and starts mVideoPath. Both paths are read only in onCreate, so callers must
 * set them before the popup is first shown.
 */
package org.belvonix.ting37.pro.ritual.sub_page.service.sub_page.on_line.msg_list.pop

import android.content.Context
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.VideoView
import com.lxj.xpopup.core.CenterPopupView
import org.belvonix.ting37.pro.R
import org.belvonix.ting37.pro.bas.helper.netUrlNor

/** 聊天视频播放：先显示封面，点封面开始播放 */
class VideoViewPop(context: Context) : CenterPopupView(context) {
    var mVideoCoverPath: String = ""
    var mVideoPath: String = ""

    override fun getImplLayoutId() = R.layout.let_ting_july_pop_video_view

    override fun onCreate() {
        super.onCreate()
        val video = findViewById<VideoView>(R.id.mVideo)
        val cover = findViewById<ImageView>(R.id.mVideoCover)
        cover?.netUrlNor(mVideoCoverPath)
        cover?.setOnClickListener {
            it.visibility = View.GONE
            video?.setVideoURI(Uri.parse(mVideoPath))
            video?.start()
        }
        findViewById<View>(R.id.onDismiss)?.setOnClickListener { dismiss() }
    }

    /**
     * Playback is stopped here so the video does not keep running once the popup has closed.
     */
    override fun onDismiss() {
        super.onDismiss()
        findViewById<VideoView>(R.id.mVideo)?.stopPlayback()
    }
}
