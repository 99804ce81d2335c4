/*
 * Centered popup that hosts an IdentifyTipsHolder panel and, once dismissed, reports whether the
 * user agreed in it. Back presses pop nested panels before closing the popup, and a panel asking
 * to remove everything dismisses it.
 */
package org.belvonix.ting37.pro.enroll

import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import org.belvonix.ting37.pro.R
import org.belvonix.ting37.pro.bas.helper.hideSysUI
import org.belvonix.ting37.pro.bas.widgets.abs_view_panel.ViewPanelProxy
import org.belvonix.ting37.pro.bas.widgets.abs_view_panel.ViewPanelRootView
import org.belvonix.ting37.pro.enroll.view_panel.IdentifyTipsHolder
import org.belvonix.ting37.pro.joint.PritaTix37PlayerSdk

class AuthAlertDialog(context: Context) :
    CenterPopupView(context), ViewPanelProxy {

    /**
     * Overwritten from the tips panel on dismiss, so a value from setAgree only lasts until the
     * dialog closes; read isAgree() after dismissal.
     */
    private var isAgree: Boolean = false
    private var mUContainer: ViewPanelRootView? = null
    private var mTips: IdentifyTipsHolder? = null

    fun isAgree(): Boolean = isAgree

    override fun getImplLayoutId(): Int = R.layout.let_ting_login_alert_dialog

    /**
     * In landscape the popup is capped at 60% of the screen width, e.g. 2000 px gives 1200 px; in
     * portrait it may use the full width.
     */
    override fun getMaxWidth(): Int {
        return if (PritaTix37PlayerSdk.gameScreenIsLandscape()) {
            (PritaTix37PlayerSdk.onScreenWidth() * .6f).toInt()
        } else {
            PritaTix37PlayerSdk.onScreenWidth()
        }
    }

    override fun onBackPressed(): Boolean {
        val lastView = mUContainer?.getLastViewHolderContentView()
        if (lastView?.mPreView != null) {
            lastView.mCurrentProxy?.removeFromParent()
            return true
        }
        return super.onBackPressed()
    }

    override fun onCreate() {
        super.onCreate()
        mUContainer = findViewById(R.id.mUContainer)
        mUContainer?.let {
            val holder = IdentifyTipsHolder(context, it)
            mTips = holder
            mUContainer?.addViewHolder(this, holder)
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        hideSysUI(context)
        // Falls back to false when the tips panel was never created.
        isAgree = mTips?.isAgree() ?: false
    }

    override fun removeAllFromParent() {
        // Runs the interface's default removal, then dismisses the popup itself.
        super<ViewPanelProxy>.removeAllFromParent()
        dismiss()
    }

    fun setAgree(isAgree: Boolean) {
        this.isAgree = isAgree
    }
}
