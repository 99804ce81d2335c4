/*
 * Renders one user-sent video message row, showing the time, read status, thumbnail and avatar,
 * and opens a video player popup when the thumbnail is tapped. convert writes the row's layout
 * position into the chat model, and the init block registers the thumbnail view so its taps reach
 * onChildClick. On a tap, the popup takes its width from the adapter's attached fragment and its
 * height from the SDK's screen height. The chat model's content becomes the cover and its video
 * field the playback path.
 */
package org.belvonix.ting37.pro.ritual.sub_page.service.sub_page.on_line.msg_list.provider

import android.view.View

import com.blankj.utilcode.util.DebouncingUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.XPopup

import org.belvonix.ting37.pro.R
import org.belvonix.ting37.pro.bas.recy.ls.RecyclerViewHolder
import org.belvonix.ting37.pro.bas.recy.multi.basic.SupperItemProvider
import org.belvonix.ting37.pro.bas.recy.multi.basic.SupperProviderDiversityAdapter
import org.belvonix.ting37.pro.bas.ui_base.fragment.SupportSubFragment
import org.belvonix.ting37.pro.joint.PritaTix37PlayerSdk
import org.belvonix.ting37.pro.ritual.sub_page.service.sub_page.on_line.msg_list.bean.OnLineMsgBean
import org.belvonix.ting37.pro.ritual.sub_page.service.sub_page.on_line.msg_list.bean.UserVideoBean
import org.belvonix.ting37.pro.ritual.sub_page.service.sub_page.on_line.msg_list.pop.VideoViewPop

class UserMsgVideoProvider
    : SupperItemProvider<OnLineMsgBean, RecyclerViewHolder>() {
    override fun getItemViewType(): Int {
        return UserVideoBean.onItemType()
    }

    override fun getLayoutId(): Int {
        return R.layout.let_ting_july_provider_user_video
    }

    init {
        // Taps on mVideo reach onChildClick only because of this registration.
        addChildClickViewIds(R.id.mVideo)
    }

    override fun convert(helper: RecyclerViewHolder?, item: OnLineMsgBean) {
        var mChatModel = item.mChatModel
        if (mChatModel != null) {
            // A null holder records position 0.
            mChatModel.uiPos = helper?.layoutPosition ?: 0
        }
        var content = mChatModel?.content ?: ""
        helper?.setText(R.id.mTime, mChatModel?.dateStr)
            ?.setText(R.id.mReadingStatus, mChatModel?.isReadContent)
            ?.setImageNetUrlNor(R.id.mVideo, content.trim())
            ?.setImageNetUrl(R.id.mAvatar,mChatModel?.avatarImages ?: "")
    }

    override fun onChildClick(
        helper: BaseViewHolder,
        view: View,
        data: OnLineMsgBean,
        position: Int
    ) {
        super.onChildClick(helper, view, data, position)
        when (view.id) {
            R.id.mVideo -> {
                val adapter: SupperProviderDiversityAdapter<OnLineMsgBean, RecyclerViewHolder>? =
                    adapter
                // A missing adapter or attached fragment makes the tap a no-op, because the width
                // is read from that fragment's view.
                val attachFragment: SupportSubFragment? = adapter?.attachFragment
                // Ignores repeat taps on this view within the debounce window.
                if (DebouncingUtils.isValid(view)) {
                    if (attachFragment != null) {
                        val width = attachFragment.requireView().width
                        // The same full screen height is used as both max and fixed popup height,
                        // so the popup spans the screen vertically.
                        val height: Int = PritaTix37PlayerSdk.onScreenHeight()
                        VideoViewPop(context).apply {
                            // The cover is the row's thumbnail (content), playback reads the video
                            // field; null becomes an empty string.
                            this.mVideoCoverPath = (data.mChatModel?.content ?: "").trim()
                            this.mVideoPath = (data.mChatModel?.video ?: "").trim()
                        }.also { videoViewPop ->
                            XPopup.Builder(context)
                                .hasStatusBar(false)
                                .hasNavigationBar(false)
                                .maxWidth(width)
                                .maxHeight(height)
                                .popupHeight(height).asCustom(videoViewPop)
                                .show()
                        }
                    }
                }

            }
        }
    }
}
