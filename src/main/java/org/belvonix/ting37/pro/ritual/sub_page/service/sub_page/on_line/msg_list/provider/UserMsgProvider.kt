/*
 * Renders one user-sent text message row with the trimmed text, time, read status and avatar, and
 * registers no clickable child views. convert writes the row's layout position into the chat model
 * and tags the bubble layout with the text. Each time a row attaches to the window, its bubble is
 * measured again.
 */
package org.belvonix.ting37.pro.ritual.sub_page.service.sub_page.on_line.msg_list.provider

import com.chad.library.adapter.base.viewholder.BaseViewHolder

import org.belvonix.ting37.pro.R
import org.belvonix.ting37.pro.bas.recy.ls.RecyclerViewHolder
import org.belvonix.ting37.pro.bas.recy.multi.basic.SupperItemProvider
import org.belvonix.ting37.pro.bas.widgets.bubble.BubbleLayout
import org.belvonix.ting37.pro.ritual.sub_page.service.sub_page.on_line.bean.ChatListBean
import org.belvonix.ting37.pro.ritual.sub_page.service.sub_page.on_line.msg_list.bean.OnLineMsgBean
import org.belvonix.ting37.pro.ritual.sub_page.service.sub_page.on_line.msg_list.bean.UserMsgBean

class UserMsgProvider : SupperItemProvider<OnLineMsgBean, RecyclerViewHolder>() {
    override fun getItemViewType(): Int {
        return UserMsgBean.onItemType()
    }

    override fun getLayoutId(): Int {
        return R.layout.let_ting_july_provider_user_msg
    }

    override fun convert(helper: RecyclerViewHolder?, item: OnLineMsgBean) {
        var mChatModel: ChatListBean? = item.mChatModel
        if (mChatModel != null) {
            // A null holder records position 0.
            mChatModel.uiPos = helper?.layoutPosition ?: 0
        }
        var content = mChatModel?.content ?: ""
        content = content.trim()
        helper?.setText(R.id.mTitle, content)
            ?.setText(R.id.mTime, mChatModel?.dateStr)
            ?.setText(R.id.mReadingStatus, mChatModel?.isReadContent)
            ?.setImageNetUrl(R.id.mAvatar,mChatModel?.avatarImages ?: "")
        val mBubbleLayout: BubbleLayout? = helper?.getView<BubbleLayout>(R.id.mBubbleLayout)
        // The tag is the fixed prefix plus the trimmed text: content " hi " gives "UserMsgProvider
        // hi".
        mBubbleLayout?.tag = "UserMsgProvider $content"
    }

    override fun onViewAttachedToWindow(holder: RecyclerViewHolder) {
        super.onViewAttachedToWindow(holder)
        // measure=0,0(0_0)
        val mBubbleLayout: BubbleLayout =
            (holder as BaseViewHolder).getView<BubbleLayout>(R.id.mBubbleLayout)
        // A measure spec of 0 is UNSPECIFIED mode with size 0, so the bubble measures at its own
        // wanted size with no parent limit.
        mBubbleLayout.measure(0, 0)
    }

}
