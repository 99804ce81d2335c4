/*
 * Shows one customer-service question in a centred popup. onCreate wires the retry and close
 * actions and then calls getInfo. getInfo posts questionId to /chatQuestion and fills the title
 * and description from the ChatListBean it gets back. Meanwhile the LoadingLayout switches between
 * loading, content and error. Retry runs getInfo again, so a failed load can be repeated without
 * reopening the popup. questionId must be set before showing, because the first request is sent
 * from onCreate.
 */
package org.belvonix.ting37.pro.ritual.sub_page.service.sub_page.on_line.msg_list.pop

import android.content.Context
import android.view.View
import android.widget.TextView
import com.example.game.network.callback.cancel
import com.example.game.network.callback.failure
import com.example.game.network.callback.success
import com.example.game.network.entiy.ModulesClazz
import com.example.game.network.ext.post
import com.lxj.xpopup.core.CenterPopupView
import org.belvonix.ting37.pro.R
import org.belvonix.ting37.pro.bas.widgets.loading_layout.LoadingLayout
import org.belvonix.ting37.pro.ritual.sub_page.service.sub_page.on_line.bean.ChatListBean

/** 客服问题详情：按 questionId 向服务器取标题和解答 */
class ServiceMoreMsgPop(context: Context) : CenterPopupView(context) {
    var questionId: String = ""
    private var mLoadingLayout: LoadingLayout? = null

    override fun getImplLayoutId() = R.layout.let_ting_july_pop_service_more_msg

    override fun onCreate() {
        super.onCreate()
        mLoadingLayout = findViewById(R.id.mLoadingLayout)
        mLoadingLayout?.setMRetryListener { getInfo() }
        findViewById<View>(R.id.onDismiss)?.setOnClickListener { dismiss() }
        getInfo()
    }

    private fun getInfo() {
        mLoadingLayout?.showLoading()
        "/chatQuestion".post().addParam("questionId", questionId)
            .asyncObj(ModulesClazz(ChatListBean::class.java)) {
                success {
                    // The body can be null. In that case both text views are left empty, yet the
                    // content view is still shown.
                    findViewById<TextView>(R.id.mTitle)?.text = it?.title
                    findViewById<TextView>(R.id.mDes)?.text = it?.description
                    mLoadingLayout?.showContent()
                }
                failure {
                    mLoadingLayout?.setErrorText(it.msg)
                    mLoadingLayout?.showError()
                }
                // A cancelled request shows the error view without setting its text, so any error
                // text from an earlier failure stays.
                cancel { mLoadingLayout?.showError() }
            }
    }
}
