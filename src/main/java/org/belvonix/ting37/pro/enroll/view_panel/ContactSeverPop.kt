/*
 * Shows a centered popup that fetches a list of contact entries from "/apiNew" and shows them in a
 * grid, with an info line above it. onCreate wires the views and the adapter and then starts the
 * request at once. getInfo drives the LoadingLayout through its loading, content and error states,
 * and the retry listener runs getInfo again. On success, fillData fills the adapter and formats
 * the info text. Each grid cell is bound through onConvert, which shows an icon and a title and
 * lets the user copy the description to the clipboard.
 */
package org.belvonix.ting37.pro.enroll.view_panel

import android.content.Context
import android.view.View
import android.widget.TextView

import com.blankj.utilcode.util.ClipboardUtils
import com.example.game.network.callback.cancel
import com.example.game.network.callback.failure
import com.example.game.network.callback.success
import com.example.game.network.entiy.ModulesClazz
import com.example.game.network.ext.post
import com.lxj.xpopup.core.CenterPopupView

import org.belvonix.ting37.pro.R
import org.belvonix.ting37.pro.bas.helper.JssSpannableString
import org.belvonix.ting37.pro.bas.helper.ToastView
import org.belvonix.ting37.pro.bas.helper.hideSysUI
import org.belvonix.ting37.pro.bas.widgets.loading_layout.LoadingLayout
import org.belvonix.ting37.pro.bas.widgets.xview.XGridLayout
import org.belvonix.ting37.pro.bas.widgets.xview.adapter.CommAdapter
import org.belvonix.ting37.pro.bas.widgets.xview.adapter.XQuickViewHolder
import org.belvonix.ting37.pro.joint.PritaTix37PlayerSdk

class ContactSeverPop(context: Context) : CenterPopupView(context), View.OnClickListener {
    /**
     * Both screen sizes are read once when the popup is built, so the sizing below uses those
     * stored values rather than reading them again.
     */
    private val mScreenWidth = PritaTix37PlayerSdk.onScreenWidth()
    private val mScreenHeight = PritaTix37PlayerSdk.onScreenHeight()

    private var mXGridLayout: XGridLayout? = null
    private var mLoadingLayout: LoadingLayout? = null
    private var mInfo: TextView? = null
    private var mAdapter: CommAdapter<ContactSeverBean>? = null

    override fun getImplLayoutId() = R.layout.let_ting_login_contact_sever_pop

    /**
     * Max width and popup width both come out to 60% of the stored screen width, so 1920 px gives
     * 1152 px; the height is 60% of the screen height in the same way.
     */
    override fun getMaxWidth(): Int {
        return (mScreenWidth * 0.6F).toInt()
    }

    override fun getPopupHeight(): Int {
        return (mScreenHeight * 0.6F).toInt()
    }

    override fun getPopupWidth(): Int {
        return (mScreenWidth * 0.6F).toInt()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.onDismiss, R.id.play_page_back -> {
                dismiss()
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        mXGridLayout = findViewById(R.id.mXGridLayout)
        mLoadingLayout = findViewById(R.id.mLoadingLayout)
        mInfo = findViewById(R.id.mInfo)
        mAdapter = object :
            CommAdapter<ContactSeverBean>(context, R.layout.let_ting_login_contact_sever_item_pop) {
            override fun convert(holder: XQuickViewHolder?, item: ContactSeverBean?, position: Int) {
                onConvert(holder, item, position)
            }
        }
        mXGridLayout?.setAdapter(mAdapter!!)
        // Tapping retry in the error state sends the same request again through getInfo.
        mLoadingLayout?.setMRetryListener {
            getInfo()
        }
        getInfo()
        arrayOf(
            R.id.onDismiss,
            R.id.play_page_back,
        ).forEach {
            findViewById<View>(it)?.setOnClickListener(this)
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        // The system UI is hidden again once the popup has closed.
        hideSysUI(context)
    }

    private fun getInfo() {
        mLoadingLayout?.showLoading()
        // The request is sent with null as its first argument, and the response is parsed into
        // ContactSeverBeanWrapper; each outcome moves the loading layout to either content or
        // error.
        post("/apiNew").asyncObj(
            null,
            ModulesClazz(ContactSeverBeanWrapper::class.java),
        ) {
            success {
                fillData(it)
                mLoadingLayout?.showContent()
            }
            failure {
                mLoadingLayout?.setErrorText(it.msg)
                mLoadingLayout?.showError()
            }
            cancel {
                // On cancel the layout shows its error state without any new error text being set.
                mLoadingLayout?.showError()
            }
        }
    }

    private fun fillData(mWrapper: ContactSeverBeanWrapper?) {
        mAdapter?.replaceAll(mWrapper?.list ?: emptyList())
        // A null wrapper or a null list gives a max item count of 1, while an empty but non-null
        // list gives 0.
        mXGridLayout?.setMaxItem(mWrapper?.list?.size ?: 1)
        val content = mWrapper?.content ?: ""
        // The ASCII colon is checked before the full-width one. The prefix up to and including the
        // first colon is coloured, so "Tel:123" colours "Tel:". Content with neither colon is
        // shown plain, and null content shows as empty.
        if (content.indexOf(":") != -1) {
            val substring = content.substring(0, content.indexOf(":") + 1)
            mInfo?.text = JssSpannableString(PritaTix37PlayerSdk.context, content)
                .first(substring)
                .textColor(R.color.let_ting_cs_line)
        } else if (content.indexOf("：") != -1) {
            val substring = content.substring(0, content.indexOf("：") + 1)
            mInfo?.text = JssSpannableString(PritaTix37PlayerSdk.context, content)
                .first(substring)
                .textColor(R.color.let_ting_cs_line)
        } else {
            mInfo?.text = content
        }
    }

    private fun onConvert(holder: XQuickViewHolder?, item: ContactSeverBean?, position: Int) {
        // A missing image URL or description falls back to an empty string. The copy button copies
        // the raw description, while the title shows what onDescription returns, which at present
        // is the same text.
        holder?.setImgNet(R.id.mIcon, item?.images ?: "")
            ?.setText(R.id.mTitle, onDescription(item?.description ?: ""))
            ?.setOnClickListener(R.id.mCopy) {
                ClipboardUtils.copyText(item?.description ?: "")
                ToastView.toastInfo(context, PritaTix37PlayerSdk.context.getString(R.string.let_ting_july_copy))
            }
    }

    private fun onDescription(s: String): String {
        return s
    }
}
