package org.belvonix.ting37.pro.ritual.sub_page.service

import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.DebouncingUtils
import com.blankj.utilcode.util.GsonUtils
import com.example.game.network.callback.failure
import com.example.game.network.callback.success
import com.example.game.network.entiy.ModulesClazz
import com.example.game.network.ext.post
import com.google.gson.JsonArray
import org.belvonix.ting37.pro.R
import org.belvonix.ting37.pro.annex.view.FileImageView
import org.belvonix.ting37.pro.annex.view.FileImageViewCallback
import org.belvonix.ting37.pro.annex.view.FileVideoView
import org.belvonix.ting37.pro.annex.view.FileVideoViewCallBack
import org.belvonix.ting37.pro.bas.helper.ToastView
import org.belvonix.ting37.pro.bas.model.AuthInfo
import org.belvonix.ting37.pro.bas.ui_base.fragment.SupportSubFragment
import org.belvonix.ting37.pro.data_base.LitePalHelper
import org.belvonix.ting37.pro.joint.PritaTix37PlayerSdk
import org.belvonix.ting37.pro.ritual.sub_page.PresentPackSubPageIdeal
import org.belvonix.ting37.pro.ritual.sub_page.service.sub_page.on_line.msg_list.OnLineMsgAdapter
import org.belvonix.ting37.pro.ritual.sub_page.service.sub_page.on_line.msg_list.bean.OnLineMsgBean

/** 客服页（页 2）：未登录时抽屉里只有这一页，只显示提示；登录后是在线客服聊天 */
class ServiceV2Fragment : SupportSubFragment(), PresentPackSubPageIdeal {
    private val mAdapter = OnLineMsgAdapter()
    private var mList: RecyclerView? = null
    private var mInput: EditText? = null
    private val mId get() = AuthInfo.userid

    override fun getLayoutId() = R.layout.let_ting_service_v2_fragment
    override fun icon() = R.drawable.let_ting_tab_service
    override fun title() = R.string.let_ting_tab_service
    override fun pageId() = 2
    override fun onRootView(): View = requireView()

    override fun onInitView(view: View, savedInstanceState: Bundle?) {
        super.onInitView(view, savedInstanceState)
        if (PritaTix37PlayerSdk.userEvent().isLogOut()) return
        view.findViewById<View>(R.id.mServiceHint)?.visibility = View.GONE
        view.findViewById<View>(R.id.mChatFrame)?.visibility = View.VISIBLE
        mInput = view.findViewById(R.id.mChatInput)
        mAdapter.attachFragment(this)
        mAdapter.addLifecycleOwner(viewLifecycleOwner)
        mList = view.findViewById<RecyclerView>(R.id.mChatList)?.also {
            it.layoutManager = LinearLayoutManager(context)
            it.adapter = mAdapter
        }
        view.findViewById<View>(R.id.mChatSend)?.setOnClickListener {
            val text = mInput?.text?.toString()?.trim() ?: ""
            if (text.isNotEmpty() && DebouncingUtils.isValid(it)) {
                mInput?.setText("")
                send("1", text)
            }
        }
        view.findViewById<FileImageView>(R.id.mFileImage)?.apply {
            setAttachFragment(this@ServiceV2Fragment)
            setCallBack(object : FileImageViewCallback {
                override fun onShowLoading() {}
                override fun onResult(urls: List<String>) = urls.forEach { send("2", it) }
            })
        }
        view.findViewById<FileVideoView>(R.id.mFileVideo)?.apply {
            setAttachFragment(this@ServiceV2Fragment)
            setCallBack(object : FileVideoViewCallBack {
                override fun onShowLoading() {}
                override fun onResult(urls: List<*>) = urls.forEach { send("3", it.toString()) }
            })
        }
        // 先显示本地缓存的记录，再取客服的新消息
        LitePalHelper.withLitePalHelper().findOnLineMsg(mId) {
            mAdapter.addData(0, it)
            scrollEnd()
            "/chatList".post().asyncObj(ModulesClazz(JsonArray::class.java)) {
                success { arr -> addMsg(arr) }
            }
        }
    }

    /** msgType：1 文字，2 图片，3 视频（content 为上传后的地址） */
    private fun send(msgType: String, content: String) {
        "/chatSend".post().addParam("msgType", msgType).addParam("content", content)
            .asyncObj(ModulesClazz(JsonArray::class.java)) {
                success { arr -> addMsg(arr) }
                failure { ToastView.toastInfo(PritaTix37PlayerSdk.getContext(), it.msg) }
            }
    }

    /** 服务器的消息按 itemType 还原成对应的消息类，加到列表末尾并缓存 */
    private fun addMsg(arr: JsonArray?) {
        val models = OnLineMsgBean.modelList()
        val list = arr?.mapNotNull { el ->
            val type = el.asJsonObject.get("itemType")?.asInt
            models.firstOrNull { it.itemType == type }?.let { GsonUtils.fromJson(el.toString(), it.javaClass) }
        } ?: emptyList()
        if (list.isEmpty()) return
        mAdapter.addData(list)
        scrollEnd()
        LitePalHelper.withLitePalHelper().saveOnLineMsg(mId, mAdapter.data.toList())
    }

    private fun scrollEnd() {
        if (mAdapter.itemCount > 0) mList?.scrollToPosition(mAdapter.itemCount - 1)
    }

    companion object {
        fun newInstance() = ServiceV2Fragment()
    }
}
