/*
 * Shows an image message from customer service and opens it in a preview popup. convert loads the
 * trimmed content into mImg as an image URL with setImageNetUrlNor, sets the nickname and time,
 * loads the avatar, and saves the row position into the bean as uiPos. A tap on mImg passes the
 * same trimmed content to an ImgPreviewPop. The popup's width comes from the attached fragment's
 * view or 70% of the screen, and its height is the screen height less 40dp.
 */
package org.belvonix.ting37.pro.ritual.sub_page.service.sub_page.on_line.msg_list.provider

import android.view.View

import com.blankj.utilcode.util.DebouncingUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.XPopup

import org.belvonix.ting37.pro.R
import org.belvonix.ting37.pro.bas.recy.ls.RecyclerViewHolder
import org.belvonix.ting37.pro.bas.recy.multi.basic.SupperItemProvider
import org.belvonix.ting37.pro.joint.PritaTix37PlayerSdk
import org.belvonix.ting37.pro.ritual.sub_page.service.sub_page.on_line.bean.ChatListBean
import org.belvonix.ting37.pro.ritual.sub_page.service.sub_page.on_line.msg_list.bean.OnLineMsgBean
import org.belvonix.ting37.pro.ritual.sub_page.service.sub_page.on_line.msg_list.bean.ServiceMsgImgBean
import org.belvonix.ting37.pro.ritual.sub_page.service.sub_page.on_line.msg_list.pop.ImgPreviewPop

/**
 * 图片消息布局
 */
class ServiceMsgImgProvider :
    SupperItemProvider<OnLineMsgBean, RecyclerViewHolder>() {

    init {
        // Registering mImg is what makes taps on the picture reach onChildClick.
        addChildClickViewIds(R.id.mImg)
    }

    override fun convert(helper: RecyclerViewHolder?, item: OnLineMsgBean) {
        val mModel: ChatListBean? = item.mChatModel
        mModel?.apply {
            uiPos = helper?.layoutPosition ?: 0
        }
        // The content holds the image address, so it is trimmed before loading; a null content
        // becomes "".
        val tempContent = (mModel?.content ?: "").trim()

        helper?.setText(R.id.mServiceName, mModel?.serviceNick)
            ?.setText(R.id.mTime, mModel?.dateStr)
            ?.setImageNetUrlNor(
                R.id.mImg,
                tempContent
            )
            ?.setImageNetUrl(
                R.id.mAvatar,
                mModel?.avatarImages ?: ""
            )
    }

    /**
     * Ties items of ServiceMsgImgBean's type to this provider.
     */
    override fun getItemViewType(): Int = ServiceMsgImgBean.onItemType()

    override fun getLayoutId(): Int {
        return R.layout.let_ting_july_provider_service_img_msg_bean
    }

    override fun onChildClick(
        helper: BaseViewHolder,
        view: View,
        data: OnLineMsgBean,
        position: Int
    ) {
        super.onChildClick(helper, view, data, position)
        when (view.id) {
            R.id.mImg,
            -> {
                // Debouncing stops a fast double tap from opening two previews.
                if (DebouncingUtils.isValid(view)) {
                    val mModel: ChatListBean? = data.mChatModel
                    val mPop = ImgPreviewPop(context)
                    // The preview uses the same trimmed content that convert loaded into mImg, so
                    // it shows the same picture.
                    mPop.imgUrl = (mModel?.content ?: "").trim()
                    val maxWidth: Int
                    // The width follows the attached fragment's view when present. Otherwise it is
                    // 70% of the screen width, so 1080 px gives 756 px.
                    if (adapter != null && adapter?.attachFragment != null && adapter?.attachFragment?.requireView() != null) {
                        maxWidth = (adapter?.attachFragment?.requireView()?.width ?: 0)
                    } else {
                        maxWidth = (PritaTix37PlayerSdk.onScreenWidth() * 0.7F).toInt()
                    }
                    // Unlike the width, the height always comes from the screen. At 2340 px and
                    // density 3 this is 2340 − 120 = 2220 px.
                    val hei = PritaTix37PlayerSdk.onScreenHeight() - SizeUtils.dp2px(40f)
                    // Setting the same value as both the maximum and the fixed popup height makes
                    // the preview that tall whatever the image size.
                    XPopup.Builder(context)
                        .hasStatusBar(false)
                        .hasNavigationBar(false)
                        .maxWidth(maxWidth)
                        .maxHeight(hei)
                        .popupHeight(hei)
                        .asCustom(mPop)
                        .show()
                }
            }
        }
    }
}
