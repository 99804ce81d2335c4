package org.belvonix.ting37.pro.ritual.sub_page.profile

import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.DebouncingUtils
import org.belvonix.ting37.pro.R
import org.belvonix.ting37.pro.bas.model.AuthInfo
import org.belvonix.ting37.pro.bas.ui_base.fragment.SupportSubFragment
import org.belvonix.ting37.pro.ritual.sub_page.PresentPackSubPageIdeal
import org.belvonix.ting37.pro.ritual.sub_page.profile.account_band.AccountBandSettingFragment

/** 个人中心（页 4）：当前账号与账号绑定入口 */
class ProfileFragment : SupportSubFragment(), PresentPackSubPageIdeal {
    override fun getLayoutId() = R.layout.let_ting_profile_fragment
    override fun icon() = R.drawable.let_ting_tab_profile
    override fun title() = R.string.let_ting_tab_profile
    override fun pageId() = 4
    override fun onRootView(): View = requireView()

    override fun onInitView(view: View, savedInstanceState: android.os.Bundle?) {
        super.onInitView(view, savedInstanceState)
        val user = AuthInfo.getLogInUser()
        view.findViewById<TextView>(R.id.mUserName)?.text = user?.user ?: ""
        view.findViewById<TextView>(R.id.mUserId)?.text = getString(R.string.let_ting_profile_uid, user?.userid ?: "")
        view.findViewById<View>(R.id.mAccountBand)?.setOnClickListener {
            if (DebouncingUtils.isValid(it)) start(AccountBandSettingFragment.newInstance())
        }
    }

    companion object {
        fun newInstance() = ProfileFragment()
    }
}
