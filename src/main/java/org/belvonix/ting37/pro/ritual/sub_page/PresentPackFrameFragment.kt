/*
 * Hosts tabbed sub-pages in a ViewPager2 driven by a bottom bar. onInitView picks the candidate
 * pages by login state and keeps those the configurator lists and does not hide, in the
 * configurator's order. It then adds a tab per kept page with an unread dot and hands the pages to
 * the adapter. The pager and the bar keep each other in step through the page-change callback and
 * onTabSelected, each moving the other only when positions differ, so neither loops back.
 */
package org.belvonix.ting37.pro.ritual.sub_page

import android.os.Bundle
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import org.belvonix.ting37.pro.R
import org.belvonix.ting37.pro.bas.ui_base.fragment.SupportSubFragment
import org.belvonix.ting37.pro.bas.widgets.bottom_bar.BottomBar
import org.belvonix.ting37.pro.bas.widgets.bottom_bar.BottomBarTab
import org.belvonix.ting37.pro.joint.PritaTix37PlayerSdk
import org.belvonix.ting37.pro.ritual.sub_page.bag.PresentPackFragment
import org.belvonix.ting37.pro.ritual.sub_page.charge.StoreExChangeV2Fragment
import org.belvonix.ting37.pro.ritual.sub_page.profile.ProfileFragment
import org.belvonix.ting37.pro.ritual.sub_page.service.ServiceV2Fragment

class PresentPackFrameFragment : SupportSubFragment(), BottomBar.OnTabSelectedListener {

    private var mBottomBar: BottomBar? = null
    private var mViewPager: ViewPager2? = null
    private val mFragments = mutableListOf<SupportSubFragment>()
    /**
     * Page id to open first, compared with pageId(), not a pager position; mShowIndex holds the
     * matching position.
     */
    private var mPageIndex = 1
    private var mAdapter: ViewPagerAdapter? = null
    private var mShowIndex = 0

    private val changeCallback: ViewPager2.OnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            if (mBottomBar?.getCurrentItemPosition() != position) {
                mBottomBar?.setCurrentItem(position)
            }
        }
    }

    private fun pageLs(): List<SupportSubFragment> = listOf(
        PresentPackFragment.newInstance(),
        ServiceV2Fragment.newInstance(),
        StoreExChangeV2Fragment.newInstance(),
        ProfileFragment.newInstance(),
    )

    private fun pageLsV2(): List<SupportSubFragment> = listOf(
        ServiceV2Fragment.newInstance(),
    )

    override fun getLayoutId() = R.layout.let_ting_gift_bag_v2_frame_fragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to 1 when there are no arguments or no stored value.
        mPageIndex = arguments?.getInt("mPageIndex", 1) ?: 1
    }
    override fun onDestroy() {
        super.onDestroy()
        mViewPager?.unregisterOnPageChangeCallback(changeCallback)
    }

    override fun onInitView(view: View, savedInstanceState: Bundle?) {
        super.onInitView(view, savedInstanceState)
        mBottomBar = view.findViewById(R.id.mBottomBar)
        mViewPager = view.findViewById(R.id.mViewPager)
        mAdapter = ViewPagerAdapter(this)
        mViewPager?.adapter = mAdapter
        mViewPager?.setPageTransformer(ViewPagerTransformer())
        mViewPager?.registerOnPageChangeCallback(changeCallback)
        // 初始化ui传入list
        val list: List<SupportSubFragment> = if (PritaTix37PlayerSdk.userEvent().isLogOut()) pageLsV2() else pageLs()

        val configList = PritaTix37PlayerSdk.getConfigurator().gameBackground
        mFragments.clear()
        // Every candidate must implement PresentPackSubPageIdeal or the cast throws. With no
        // button config nothing is kept, and a repeated id adds the same fragment twice.
        configList?.buttonConfigLs?.let {
            for (config in it) {
                for (fragment in list) {
                    if ((fragment as PresentPackSubPageIdeal).pageId() == config.id && !config.isOnHide) {
                        mFragments.add(fragment)
                    }
                }
            }
        }
        // Unread flags keyed by page id as text; a missing key counts as "0", and any other value
        // shows the dot.
        val map = PritaTix37PlayerSdk.getConfigurator().gameReadSatu ?.toMap() ?: emptyMap()
        var count = 0
        for (fragment in mFragments) {
            val ideal = fragment as PresentPackSubPageIdeal
            if (mPageIndex == ideal.pageId()) {
                // If no page has the requested id, the first tab stays selected.
                mShowIndex = count
            }
            count ++
            _mActivity?.let {
                mBottomBar?.addItem(
                    BottomBarTab(it).setIconRes(ideal.icon()).setTitleRes(ideal.title()).setUnreadCountVisible((map[ideal.pageId().toString()] ?: "0") != "0")
                )
            }
        }
        // The adapter builds fresh instances from these fragments' classes and arguments, so they
        // serve as templates.
        mAdapter?.addAll(mFragments)
        mBottomBar?.setOnTabSelectedListener(this)
        mBottomBar?.setCurrentItem(mShowIndex)
        // 登出状态下 不显示
        if (PritaTix37PlayerSdk.userEvent().isLogOut()) {
            // Hidden only after the tabs are built, so selection still runs when logged out.
            view.findViewById<View>(R.id.mBottomBarFrame) ?.visibility = View.GONE
        }
    }

    companion object {
        fun newInstance(mPageIndex: Int): PresentPackFrameFragment {
            val args = Bundle()
            // Read back in onCreate under the same key.
            args.putInt("mPageIndex", mPageIndex)
            val fragment = PresentPackFrameFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onTabReselected(position: Int) {
    }

    override fun onTabSelected(position: Int, prePosition: Int) {
        if (mViewPager?.currentItem != position) {
            mViewPager?.setCurrentItem(position, false)
        }
    }

    override fun onTabUnselected(position: Int) {

    }
}
