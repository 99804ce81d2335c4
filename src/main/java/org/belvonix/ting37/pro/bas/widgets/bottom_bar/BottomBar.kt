/*
 * A horizontal bar of equally weighted tabs. Each tab's click selects its own index through
 * setCurrentItem, which swaps the selected flags and reports the change.
 */
package org.belvonix.ting37.pro.bas.widgets.bottom_bar

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** 底部栏：一排 BottomBarTab，点击切换选中项 */
class BottomBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    interface OnTabSelectedListener {
        fun onTabSelected(position: Int, prePosition: Int)
        fun onTabUnselected(position: Int)
        fun onTabReselected(position: Int)
    }

    private val mTabs = mutableListOf<BottomBarTab>()
    private var mCurrent = 0
    private var mListener: OnTabSelectedListener? = null

    init {
        orientation = HORIZONTAL
    }

    fun addItem(tab: BottomBarTab): BottomBar {
        // Positions are assigned 0, 1, 2 in insertion order. The first tab added starts selected,
        // matching mCurrent's initial 0.
        tab.tabPosition = mTabs.size
        tab.setOnClickListener { setCurrentItem(tab.tabPosition) }
        tab.isSelected = mTabs.isEmpty()
        mTabs.add(tab)
        addView(tab, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        return this
    }

    fun setOnTabSelectedListener(listener: OnTabSelectedListener?) {
        mListener = listener
    }

    fun getCurrentItemPosition(): Int = mCurrent

    fun setCurrentItem(position: Int) {
        // Out-of-range indices are ignored, including any call made before tabs exist; selecting
        // the current index only reports a reselect.
        if (position !in mTabs.indices) return
        if (position == mCurrent) return mListener?.onTabReselected(position) ?: Unit
        val pre = mCurrent
        mTabs[pre].isSelected = false
        mTabs[position].isSelected = true
        mCurrent = position
        // Unselected fires before selected: switching from 0 to 2 calls onTabUnselected(0), then
        // onTabSelected(2, 0).
        mListener?.onTabUnselected(pre)
        mListener?.onTabSelected(position, pre)
    }
}
