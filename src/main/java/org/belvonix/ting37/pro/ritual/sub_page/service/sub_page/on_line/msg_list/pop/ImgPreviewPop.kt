/*
 * Shows a chat image in a centred popup. imgUrl is read only in onCreate when the layout is built,
 * so it must be set before the popup is shown.
 */
package org.belvonix.ting37.pro.ritual.sub_page.service.sub_page.on_line.msg_list.pop

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.lxj.xpopup.core.CenterPopupView
import org.belvonix.ting37.pro.R
import org.belvonix.ting37.pro.bas.helper.netUrlNor

/** 聊天图片大图预览，点图片或关闭按钮关闭 */
class ImgPreviewPop(context: Context) : CenterPopupView(context) {
    var imgUrl: String = ""

    override fun getImplLayoutId() = R.layout.let_ting_july_pop_img_preview

    override fun onCreate() {
        super.onCreate()
        findViewById<ImageView>(R.id.mImg)?.netUrlNor(imgUrl)
        arrayOf(R.id.mImg, R.id.onDismiss).forEach { findViewById<View>(it)?.setOnClickListener { dismiss() } }
    }
}
