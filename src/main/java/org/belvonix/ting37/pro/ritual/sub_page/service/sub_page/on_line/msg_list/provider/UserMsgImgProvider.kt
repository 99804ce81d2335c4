/*
 * Renders one user-sent image message row, showing the time, read status, image and avatar, and
 * opens a full-image preview popup when the image is tapped. convert writes the row's layout
 * position into the chat model, and the init block registers the image view so its taps reach
 * onChildClick. The preview uses the chat model's content as its image URL. It is sized from the
 * host fragment's view when one is attached, and from the screen width otherwise.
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
import org.belvonix.ting37.pro.bas.recy.multi.basic.SupperProviderDiversityAdapter
import org.belvonix.ting37.pro.bas.ui_base.fragment.SupportSubFragment
import org.belvonix.ting37.pro.joint.PritaTix37PlayerSdk
import org.belvonix.ting37.pro.ritual.sub_page.service.sub_page.on_line.msg_list.bean.OnLineMsgBean
import org.belvonix.ting37.pro.ritual.sub_page.service.sub_page.on_line.msg_list.bean.UserMsgImgBean
import org.belvonix.ting37.pro.ritual.sub_page.service.sub_page.on_line.msg_list.pop.ImgPreviewPop

class UserMsgImgProvider : SupperItemProvider<OnLineMsgBean, RecyclerViewHolder>() {
    override fun getItemViewType(): Int {
        return UserMsgImgBean.onItemType()
    }

    override fun getLayoutId(): Int {
        return R.layout.let_ting_july_provider_user_msg_img
    }

    init {
        addChildClickViewIds(R.id.mImg)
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
            ?.setImageNetUrlNor(R.id.mImg, content.trim())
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
            R.id.mImg -> {
                // Repeat taps within the debounce window open nothing.
                if (DebouncingUtils.isValid(view)) {
                    val mChatModel = data.mChatModel
                    ImgPreviewPop(context).apply {
                        // Null model or null content gives an empty URL.
                        this.imgUrl = mChatModel?.content?.trim() ?: ""
                    }.also { imgPreviewPop ->

                        val adapter: SupperProviderDiversityAdapter<OnLineMsgBean, RecyclerViewHolder>? =
                            adapter
                        val attachFragment: SupportSubFragment? = adapter?.attachFragment
                        // The fallback width is 70% of the screen width, truncated toward zero: a
                        // 1080 px screen gives 756. An attached fragment's view width replaces it,
                        // so the preview opens even without a fragment.
                        var width = (PritaTix37PlayerSdk.onScreenWidth() * 0.7f).toInt()
                        if (attachFragment != null) width = attachFragment.requireView().width
                        // The height leaves 40dp off the screen height: at 3x density, a 2400 px
                        // screen gives 2400 - 120 = 2280.
                        val height: Int = PritaTix37PlayerSdk.onScreenHeight() - SizeUtils.dp2px(40f)
                        XPopup.Builder(context)
                            .hasStatusBar(false)
                            .hasNavigationBar(false)
                            .maxWidth(width)
                            .maxHeight(height)
                            .popupHeight(height).asCustom(imgPreviewPop)
                            .show()
                    }
                }
            }
        }
    }
}
