/*
 * Shows an app notice, passed as the parcelable "params" extra, as HTML in a scrolling text view.
 * The repair button sends a clear-cache action as JSON to the native side, carrying the game
 * version and all the notice's paths. It then opens NoticeCmpActivity and closes this screen. The
 * ignore button only closes the screen, and it is shown only when the notice allows ignoring.
 */
package com.taltanix.sdk.common.notice.update

import android.content.Intent
import android.text.Html
import android.text.method.ScrollingMovementMethod
import androidx.transition.TransitionBridge
import com.taltanix.sdk.base.ext.clickWithTrigger
import com.taltanix.sdk.base.ext.setGone
import com.taltanix.sdk.base.ext.setVisible
import com.taltanix.sdk.common.notice.R
import com.taltanix.sdk.common.notice.channel.Actions
import com.taltanix.sdk.common.notice.cmp.NoticeCmpActivity
import com.taltanix.sdk.common.notice.databinding.NoticeFragmentUpdateDialogBinding
import com.taltanix.sdk.common.notice.model.resp.AppNoticeResp
import com.taltanix.sdk.common.title.ui.base.TitleActivity
import com.taltanix.sdk.design.game.bean.GameInfo
import com.taltanix.sdk.design.game.parse.SendResult
import java.text.DecimalFormat

class NoticeDialogActivity : TitleActivity<NoticeFragmentUpdateDialogBinding, NoticeViewModel>() {

    private val decimalFormat = DecimalFormat("##.#%")

    private var appNotice: AppNoticeResp? = null

    override fun initViews() {

    }

    override fun initData() {
        val intent = intent.getParcelableExtra<AppNoticeResp>("params")
        this.appNotice = intent
        // Without the extra nothing is bound, so the later non-null assertions on appNotice are
        // reached only when it is set.
        if (intent == null) return
        mBinding.tvInfo.movementMethod = ScrollingMovementMethod.getInstance()//设置可滑动
        // Newlines are turned into <br/> because HTML parsing collapses plain line breaks, so the
        // text keeps its lines.
        mBinding.tvInfo.text = Html.fromHtml(appNotice?.content?.replace("\n", "<br/>"))
        mBinding.tvRepair.clickWithTrigger {
            TransitionBridge.sendToNative(
                SendResult.obtain(
                    action = Actions.ACTION_GAME_CLEAR_CACHE.action,
                    data = mapOf(
                        "gameVersion" to GameInfo.GAME_VERSION,
                        "paths" to appNotice!!.getAllPaths()
                    )
                ).toJson()
            )
            startActivity(Intent(this@NoticeDialogActivity, NoticeCmpActivity::class.java))
            // Finishing after the start removes this dialog from the back stack, so returning from
            // NoticeCmpActivity does not show it again.
            finish()
        }
        mBinding.tvIgnore.clickWithTrigger {
            finish()
        }
        if (appNotice!!.canIgnore()) {
            mBinding.tvIgnore.setVisible()
        } else {
            mBinding.tvIgnore.setGone()
        }
    }

    /**
     * Not calling super makes the back key do nothing, so the screen can be left only through its
     * buttons.
     */
    override fun onBackPressed() {

    }

    override fun initTitle() {
        mBinding.toolbar.setOnClickListener(ToolbarClickListener())
        mBinding.toolbar.setCloseInvisible()
        mBinding.toolbar.setTitle(getString(R.string.notice_title_prompt))
        window.decorView.viewTreeObserver.addOnGlobalLayoutListener(GlobalLayoutListener(this))
    }


    override fun onDestroy() {
        super.onDestroy()
    }

    companion object

}
