/*
 * Shows an update prompt for the AppUpdateResp passed in the params extra and sends the user to a
 * download page. initData renders the info text as HTML. The download button tries resp.url first,
 * then a market link, then a store web page. initTitle hides the toolbar close button and waits
 * for the first layout pass to apply system bar settings. Back presses are swallowed.
 */
package com.taltanix.sdk.common.update.update

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Html
import android.text.method.ScrollingMovementMethod
import android.view.ViewTreeObserver
import com.taltanix.sdk.base.ext.clickWithTrigger
import com.taltanix.sdk.common.title.ui.base.TitleActivity
import com.taltanix.sdk.common.update.model.resp.AppUpdateResp
import com.taltanix.sdk.immersionbar.BarHide
import com.taltanix.sdk.immersionbar.ImmersionBar
import com.taltanix.sdk.immersionbar.hasNotchScreen
import com.taltanix.sdk.immersionbar.isFullScreen
import com.taltanix.sdk.immersionbar.isScreenPortrait
import com.taltanix.sdk.update.R
import com.taltanix.sdk.update.databinding.UpdateFragmentUpdateDialogBinding

internal class UpdateDialogActivity :
    TitleActivity<UpdateFragmentUpdateDialogBinding, UpdateViewModel>() {

    override fun initData() {
        // If the extra is missing, this block is skipped, leaving the info text empty and the
        // button with no click handler.
        intent.getParcelableExtra<AppUpdateResp>("params")?.let { resp ->
            mBinding.btnDownload.setMaxProgress(1)
            mBinding.btnDownload.setProgressText(
                getString(
                    R.string.wanfeng_download_update
                )
            )
            mBinding.tvInfo.movementMethod = ScrollingMovementMethod.getInstance()
            // Newlines become <br/> because fromHtml treats plain line breaks as spaces, and a
            // null info renders as empty text.
            @Suppress("DEPRECATION") mBinding.tvInfo.text =
                Html.fromHtml(resp.info.orEmpty().replace("\n", "<br/>"))
            mBinding.btnDownload.clickWithTrigger {
                // Any exception from the first URL, such as no app for its scheme, falls through
                // to the market link for this package.
                try {
                    openUrl(this@UpdateDialogActivity, resp.url)
                } catch (e: Exception) {
                    val appPackageName: String = packageName // getPackageName() from Context or Activity object
                    try {
                        openUrl(this@UpdateDialogActivity, "market://details?id=$appPackageName")
                    } catch (anfe: ActivityNotFoundException) {
                        openUrl(
                            this@UpdateDialogActivity,
                            "http://play.google.com/store/apps/details?id=$appPackageName"
                        )
                    }
                }
            }
        }
    }

    override fun initViews() {
    }

    override fun initTitle() {
        mBinding.toolbar.apply {
            setOnClickListener(ToolbarClickListener())
            setCloseInvisible()
            setTitle(getString(R.string.wanfeng_update_title_prompt))
        }
        // Registered on the decor view so the bar settings run only after the window has been laid
        // out.
        window.decorView.viewTreeObserver.addOnGlobalLayoutListener(ImmersiveLayoutListener(this))
    }

    /**
     * Throws ActivityNotFoundException when no app can handle the URL, and the click handler
     * relies on that to try its fallbacks.
     */
    fun openUrl(context: Context, url: String) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    companion object UpdateLauncher

    /**
     * The back key does nothing here, so it cannot dismiss the prompt.
     */
    override fun onBackPressed() = Unit
    override fun onDestroy() {
        super.onDestroy()
    }
}

/**
 * Applies ImmersionBar settings to the activity once, after the first global layout.
 */
class ImmersiveLayoutListener(@JvmField val activity: Activity) :
    ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        // Removing itself first makes this run a single time, because global layout fires on every
        // layout pass.
        activity.window.decorView.viewTreeObserver.removeOnGlobalLayoutListener(this)
        val bar = ImmersionBar.with(activity, false)
        val fullScreen = activity.window.isFullScreen
        if (activity.hasNotchScreen && activity.isScreenPortrait || !fullScreen) {
            // nothing to adjust for notched portrait or non-fullscreen windows
        }
        // Bars are hidden only when the window is already full-screen, and fullScreen then mirrors
        // that same flag before init applies the settings.
        if (fullScreen) {
            bar.hideBar(BarHide.FLAG_HIDE_BAR)
        }
        bar.fullScreen(fullScreen)
        bar.init()
    }
}
