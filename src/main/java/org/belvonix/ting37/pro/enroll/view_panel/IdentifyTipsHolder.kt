/*
 * Shows a full-screen agreement prompt whose message joins configured protocol text with a
 * localized notice. Inside the notice, a policy phrase is coloured and tappable, opening the
 * policy page. Either button records the choice in isAgree and removes the panels with
 * removeAllFromParent. A caller reads isAgree() once the prompt is gone.
 */
package org.belvonix.ting37.pro.enroll.view_panel

import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import org.belvonix.ting37.pro.R
import org.belvonix.ting37.pro.bas.helper.JssSpannableString
import org.belvonix.ting37.pro.bas.possess.LetTinyPath
import org.belvonix.ting37.pro.bas.widgets.abs_view_panel.AbsViewPanel
import org.belvonix.ting37.pro.joint.PritaTix37PlayerSdk
import org.belvonix.ting37.pro.web.view_holder.UserDealPanel

class IdentifyTipsHolder(
    context:Context,
    mParentView: ViewGroup
):AbsViewPanel(context,mParentView), View.OnClickListener {

    /**
     * Starts false, so a prompt closed without pressing either button reads as not agreed.
     */
    private var isAgree:Boolean = false

    override fun getLayoutId(): Int = R.layout.let_ting_identify_tips_holder

    override fun initView() {
        intArrayOf(R.id.btn_agree,R.id.btn_nu_agree)
            .forEach { mContentView?.findViewById<View>(it)?.setOnClickListener(this) }
        val view:TextView? = mContentView?.findViewById(R.id.tv_message_content)
        // Without LinkMovementMethod the clickable span set below would not receive taps.
        view?.movementMethod = LinkMovementMethod.getInstance()
        val gameApi = PritaTix37PlayerSdk.configurator.gameApiUrl
        // A null config value becomes empty. Literal backslash-n sequences in the configured text
        // are turned into real line breaks.
        val protocol = gameApi?.protocol ?:  ""
        val delText = if (protocol.isNotEmpty()) protocol.replace("\\n", "\n")  else protocol
        val app = PritaTix37PlayerSdk.context
        val tip = app.getString(R.string.let_ting_login_tip_2)
        val content = app.getString(R.string.let_ting_str_login_alert_dialog_content, tip)
        if (view != null) {
            // The whole localized notice is bolded. The tip phrase within it is coloured and made
            // clickable to open the policy panel.
            view.text = JssSpannableString(app, "$delText$content")
                    .first(content)
                    .bold()
                    .first(tip)
                    .textColor(R.color.let_ting_cs_line)
                    .onClick(view, R.color.let_ting_cs_line) { onPolicy() }
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            // Both buttons set the flag first and then remove the panels, so isAgree() is already
            // final when removal happens.
            R.id.btn_agree -> {
                isAgree=true
                removeAllFromParent()
            }
            R.id.btn_nu_agree -> {
                isAgree=false
                removeAllFromParent()
            }
        }
    }

    override fun layoutParams(): FrameLayout.LayoutParams {
        val params = super.layoutParams()
        params.height = ViewGroup.LayoutParams.MATCH_PARENT
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        return params
    }

    /**
     * 隐私政策
     */
    private fun onPolicy() {
        val html = LetTinyPath.policyIdeal()
        UserDealPanel(mContext,mParentView).setWebUrl(html).addToParent(mContentView)
    }


    fun isAgree() = isAgree

    fun setAgree(isAgree: Boolean) {
        this.isAgree = isAgree
    }
}
