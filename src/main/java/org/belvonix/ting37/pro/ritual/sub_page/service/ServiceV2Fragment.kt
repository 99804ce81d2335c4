package org.belvonix.ting37.pro.ritual.sub_page.service

import android.view.View
import org.belvonix.ting37.pro.R
import org.belvonix.ting37.pro.bas.ui_base.fragment.SupportSubFragment
import org.belvonix.ting37.pro.ritual.sub_page.PresentPackSubPageIdeal

/** 客服页（页 2）：未登录时抽屉里只有这一页 */
class ServiceV2Fragment : SupportSubFragment(), PresentPackSubPageIdeal {
    override fun getLayoutId() = R.layout.let_ting_service_v2_fragment
    override fun icon() = R.drawable.let_ting_tab_service
    override fun title() = R.string.let_ting_tab_service
    override fun pageId() = 2
    override fun onRootView(): View = requireView()

    companion object {
        fun newInstance() = ServiceV2Fragment()
    }
}
