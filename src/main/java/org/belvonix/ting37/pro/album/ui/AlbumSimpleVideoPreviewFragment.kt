/*
 * Video preview page that plays the videos of a FunctionVideoBean given through setFunctionBean
 * before the view is created. Tapping the video moves to the next one and wraps around after the
 * last, the close button pops the page, and the index label shows the current position.
 */
package org.belvonix.ting37.pro.album.ui

import android.view.View
import android.widget.TextView
import android.widget.VideoView
import org.belvonix.ting37.pro.R
import org.belvonix.ting37.pro.album.bean.FunctionVideoBean
import org.belvonix.ting37.pro.bas.ui_base.fragment.SupportSubFragment

/**
 * 视频预览：播放设置里的视频，点视频切到下一个，关闭即返回
 */
class AlbumSimpleVideoPreviewFragment : SupportSubFragment() {

    private var functionBean: FunctionVideoBean? = null
    private var index = 0

    fun setFunctionBean(bean: FunctionVideoBean?) {
        functionBean = bean
    }

    override fun getLayoutId(): Int = R.layout.let_ting_album_video_preview

    override fun onViewCreated(view: View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.mPreviewClose)!!.setOnClickListener { pop() }
        view.findViewById<View>(R.id.mPreviewVideo)!!.setOnClickListener { play(index + 1) }
        // With no bean or an empty video list, nothing plays and the index label keeps its layout
        // text.
        play(0)
    }

    private fun play(i: Int) {
        val list = functionBean?.videoList.orEmpty()
        if (list.isEmpty()) return
        // Wraps around: with 3 videos, a tap on the third (index 2) calls play(3), and 3 % 3 = 0
        // returns to the first. The label is one-based, so it reads "1/3".
        index = i % list.size
        view?.findViewById<TextView>(R.id.mPreviewIndex)?.text = "${index + 1}/${list.size}"
        view?.findViewById<VideoView>(R.id.mPreviewVideo)?.apply {
            setVideoPath(list[index].path)
            start()
        }
    }
}
