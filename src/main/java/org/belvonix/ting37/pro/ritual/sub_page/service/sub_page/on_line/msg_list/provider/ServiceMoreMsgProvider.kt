/*
 * Shows one customer-service item in the online message list. It fills the title, service
 * nickname, time, description and avatar from the item's ChatListBean, and writes the holder's
 * layout position back into that bean as uiPos. Taps on mPopTv or mBubbleLayout reach
 * onChildClick, which opens a ServiceMoreMsgPop for the bean's questionId. That popup is sized to
 * the adapter's attachFragment view, or to the screen when that view is not there. The bubble is
 * measured again each time its row is attached to the window.
 */
package org.belvonix.ting37.pro.ritual.sub_page.service.sub_page.on_line.msg_list.provider

import android.util.Log
import android.view.View

import com.blankj.utilcode.util.DebouncingUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.XPopup

import org.belvonix.ting37.pro.R
import org.belvonix.ting37.pro.bas.recy.ls.RecyclerViewHolder
import org.belvonix.ting37.pro.bas.recy.multi.basic.SupperItemProvider
import org.belvonix.ting37.pro.bas.widgets.bubble.BubbleLayout
import org.belvonix.ting37.pro.joint.PritaTix37PlayerSdk
import org.belvonix.ting37.pro.ritual.sub_page.service.sub_page.on_line.bean.ChatListBean
import org.belvonix.ting37.pro.ritual.sub_page.service.sub_page.on_line.msg_list.bean.OnLineMsgBean
import org.belvonix.ting37.pro.ritual.sub_page.service.sub_page.on_line.msg_list.bean.ServiceMoreMsgBean
import org.belvonix.ting37.pro.ritual.sub_page.service.sub_page.on_line.msg_list.pop.ServiceMoreMsgPop

/**
 * 客服消息，展示标题，描述，客服昵称
 */
class ServiceMoreMsgProvider :
    SupperItemProvider<OnLineMsgBean, RecyclerViewHolder>() {

    companion object {
        private const val TAG = "ServiceMoreMsgProvider"
    }

    init {
        // Only views whose ids are registered here send taps to onChildClick, so both the popup
        // text and the whole bubble open the popup.
        addChildClickViewIds(R.id.mPopTv, R.id.mBubbleLayout)
    }

    override fun convert(helper: RecyclerViewHolder?, item: OnLineMsgBean) {
        val mModel: ChatListBean? = item.mChatModel
        mModel?.apply {
            // The bean keeps the row position it was last drawn at; a null holder records 0.
            uiPos = helper?.layoutPosition ?: 0
        }

        // 标题为空时使用内容
        val tempTitle = if (mModel?.title?.isEmpty() == true) {
            (mModel.content ?: "").trim()
        } else {
            mModel?.title
        }

        helper?.setText(R.id.mTitle, tempTitle)?.
        setText(R.id.mServiceName, mModel?.serviceNick)?.
        setText(R.id.mTime, mModel?.dateStr)?.
        setText(R.id.mDes, mModel?.description)?.
        setImageNetUrl(
            R.id.mAvatar,
            mModel?.avatarImages ?: ""
        )
        // The tag joins the provider name with the shown title, for example
        // "ServiceMoreMsgProvider Hi".
        helper?.getView<BubbleLayout>(
            R.id.mBubbleLayout
        )?.tag = "ServiceMoreMsgProvider $tempTitle"
    }

    /**
     * This view type routes items made for ServiceMoreMsgBean to this provider and this layout.
     */
    override fun getItemViewType(): Int = ServiceMoreMsgBean.onItemType()

    override fun getLayoutId(): Int {
        return R.layout.let_ting_july_provider_service_more_msg_bean
    }

    override fun onChildClick(
        helper: BaseViewHolder,
        view: View,
        data: OnLineMsgBean,
        position: Int
    ) {
        super.onChildClick(helper, view, data, position)
        when (view.id) {
            R.id.mBubbleLayout,
            R.id.mPopTv,
            -> {
                Log.d(TAG, "onChildClick: ")
                // DebouncingUtils rejects repeat taps on the same view inside its debounce window,
                // so quick double taps open only one popup.
                if (DebouncingUtils.isValid(view)) {
                    val mModel: ChatListBean? = data.mChatModel
                    val mPop = ServiceMoreMsgPop(context)

                    val maxWidth: Int
                    // The width follows the attached fragment's view when there is one. Otherwise
                    // it is 70% of the screen width, so a 1080 px screen gives 756 px.
                    if (adapter != null && adapter?.attachFragment != null && adapter?.attachFragment?.requireView() != null) {
                        maxWidth = (adapter?.attachFragment?.requireView()?.width ?: 0)
                    } else {
                        maxWidth = (PritaTix37PlayerSdk.onScreenWidth() * 0.7F).toInt()
                    }

                    val maxHeight: Int
                    // The height uses the same source as the width, but the fallback is the full
                    // screen height rather than a fraction of it.
                    if (adapter != null && adapter?.attachFragment != null && adapter?.attachFragment?.requireView() != null) {
                        maxHeight = (adapter?.attachFragment?.requireView()?.height ?: 0)
                    } else {
                        maxHeight = PritaTix37PlayerSdk.onScreenHeight()
                    }
                    // With no bean or no questionId, the popup gets an empty id.
                    mPop.questionId = mModel?.questionId ?: ""
                    // The builder takes 42dp off the height. For example, 2000 px at density 3
                    // leaves 2000 − 126 = 1874 px.
                    XPopup.Builder(context)
                        .hasStatusBar(false)
                        .hasNavigationBar(false)
                        .maxWidth(maxWidth)
                        .maxHeight(maxHeight.minus(SizeUtils.dp2px(42f)))
                        .asCustom(mPop)
                        .show()
                }
            }
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerViewHolder) {
        super.onViewAttachedToWindow(holder)
        // measure(0, 0) passes UNSPECIFIED specs, so the bubble measures to its own wanted size
        // whenever the row comes on screen.
        holder.getView<BubbleLayout>(
            R.id.mBubbleLayout
        ).measure(0, 0)
    }
}
