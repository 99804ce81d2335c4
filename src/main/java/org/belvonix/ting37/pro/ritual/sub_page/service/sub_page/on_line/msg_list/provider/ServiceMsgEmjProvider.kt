/*
 * Shows an emoji message from customer service. The trimmed content of the ChatListBean is loaded
 * into mEmj as an image URL, next to the nickname, time and avatar, and the row position is stored
 * back into the bean as uiPos.
 */
package org.belvonix.ting37.pro.ritual.sub_page.service.sub_page.on_line.msg_list.provider

import org.belvonix.ting37.pro.R
import org.belvonix.ting37.pro.bas.recy.ls.RecyclerViewHolder
import org.belvonix.ting37.pro.bas.recy.multi.basic.SupperItemProvider
import org.belvonix.ting37.pro.ritual.sub_page.service.sub_page.on_line.bean.ChatListBean
import org.belvonix.ting37.pro.ritual.sub_page.service.sub_page.on_line.msg_list.bean.OnLineMsgBean
import org.belvonix.ting37.pro.ritual.sub_page.service.sub_page.on_line.msg_list.bean.ServiceMsgEmjBean

/**
 * 表情消息布局
 */
class ServiceMsgEmjProvider :
    SupperItemProvider<OnLineMsgBean, RecyclerViewHolder>() {

    override fun convert(helper: RecyclerViewHolder?, item: OnLineMsgBean) {
        val mModel: ChatListBean? = item.mChatModel
        mModel?.apply {
            // The row position is written back into the bean; a null holder gives 0.
            uiPos = helper?.layoutPosition ?: 0
        }
        // The content is the emoji image address itself, so surrounding spaces are trimmed before
        // loading, and a null content becomes an empty string.
        val tempContent = (mModel?.content ?: "").trim()

        helper?.setImageNetUrl(
            R.id.mEmj,
            tempContent
        )
            ?.setText(R.id.mServiceName, mModel?.serviceNick)
            ?.setText(R.id.mTime, mModel?.dateStr)
            ?.setImageNetUrl(
                R.id.mAvatar,
                mModel?.avatarImages ?: ""
            )
    }

    /**
     * Ties items of ServiceMsgEmjBean's type to this provider.
     */
    override fun getItemViewType(): Int = ServiceMsgEmjBean.onItemType()

    override fun getLayoutId(): Int {
        return R.layout.let_ting_july_provider_service_emj_msg_bean
    }
}
