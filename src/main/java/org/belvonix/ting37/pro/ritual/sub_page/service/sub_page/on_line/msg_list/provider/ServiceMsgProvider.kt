/*
 * Shows a plain text message from customer service and copies its text when the title is tapped.
 * convert puts the trimmed content into mTitle, sets the nickname, time and avatar, saves the row
 * position in the bean as uiPos, and tags the bubble with the shown text. A tap on mTitle copies
 * the same trimmed content to the clipboard and shows a toast. The bubble is measured again each
 * time its row is attached.
 */
package org.belvonix.ting37.pro.ritual.sub_page.service.sub_page.on_line.msg_list.provider

import android.view.View

import com.blankj.utilcode.util.ClipboardUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import org.belvonix.ting37.pro.R
import org.belvonix.ting37.pro.bas.helper.ToastView
import org.belvonix.ting37.pro.bas.recy.ls.RecyclerViewHolder
import org.belvonix.ting37.pro.bas.recy.multi.basic.SupperItemProvider
import org.belvonix.ting37.pro.bas.widgets.bubble.BubbleLayout
import org.belvonix.ting37.pro.joint.PritaTix37PlayerSdk
import org.belvonix.ting37.pro.ritual.sub_page.service.sub_page.on_line.bean.ChatListBean
import org.belvonix.ting37.pro.ritual.sub_page.service.sub_page.on_line.msg_list.bean.OnLineMsgBean
import org.belvonix.ting37.pro.ritual.sub_page.service.sub_page.on_line.msg_list.bean.ServiceMsgBean

/**
 * 客服文本消息，点击标题复制内容
 */
class ServiceMsgProvider :
    SupperItemProvider<OnLineMsgBean, RecyclerViewHolder>() {

    init {
        // Only mTitle is registered, so copying happens only from a tap on the text itself.
        addChildClickViewIds(R.id.mTitle)
    }

    override fun convert(helper: RecyclerViewHolder?, item: OnLineMsgBean) {
        val mModel: ChatListBean? = item.mChatModel
        mModel?.apply {
            uiPos = helper?.layoutPosition ?: 0
        }
        // Unlike ServiceMoreMsgProvider, this layout shows the content in the title view; a null
        // content shows as "".
        val tempTitle = (mModel?.content ?: "").trim()

        helper?.setText(R.id.mTitle, tempTitle)
            ?.setText(R.id.mServiceName, mModel?.serviceNick)
            ?.setText(R.id.mTime, mModel?.dateStr)
            ?.setImageNetUrl(
                R.id.mAvatar,
                mModel?.avatarImages ?: ""
            )
        // The tag joins the provider name with the shown text, for example "ServiceMsgProvider
        // Hello".
        helper?.getView<BubbleLayout>(
            R.id.mBubbleLayout
        )?.tag = "ServiceMsgProvider $tempTitle"
    }

    /**
     * Ties items of ServiceMsgBean's type to this provider.
     */
    override fun getItemViewType(): Int = ServiceMsgBean.onItemType()

    override fun getLayoutId(): Int {
        return R.layout.let_ting_july_provider_service_msg_bean
    }

    override fun onChildClick(
        helper: BaseViewHolder,
        view: View,
        data: OnLineMsgBean,
        position: Int
    ) {
        super.onChildClick(helper, view, data, position)
        when (view.id) {
            R.id.mTitle,
            -> {
                val mModel: ChatListBean? = data.mChatModel
                // The copied text is rebuilt from the bean rather than read from the view, and it
                // is trimmed the same way as the shown text.
                val copyText = (mModel?.content ?: "").trim()
                ClipboardUtils.copyText(copyText)
                // The toast text is read from the SDK's context, not the item's context.
                ToastView.toastInfo(
                    PritaTix37PlayerSdk.getContext(),
                    PritaTix37PlayerSdk.getContext().getString(R.string.let_ting_july_copy)
                )
            }
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerViewHolder) {
        super.onViewAttachedToWindow(holder)
        // measure(0, 0) gives UNSPECIFIED specs, so the bubble takes its own wanted size when it
        // comes back on screen.
        holder.getView<BubbleLayout>(
            R.id.mBubbleLayout
        ).measure(0, 0)
    }
}
