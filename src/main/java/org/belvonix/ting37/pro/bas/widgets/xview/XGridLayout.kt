/*
 * A grid that rebuilds all its cells from the adapter whenever the adapter, its data or the cap
 * changes, showing at most mMaxItem cells.
 */
package org.belvonix.ting37.pro.bas.widgets.xview

import android.content.Context
import android.database.DataSetObserver
import android.util.AttributeSet
import android.widget.GridLayout
import org.belvonix.ting37.pro.bas.widgets.xview.adapter.XBaseAdapter

/** 网格（列数取 android:columnCount），格子由适配器给出，最多显示 maxItem 个 */
class XGridLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : GridLayout(context, attrs) {
    private var mAdapter: XBaseAdapter? = null
    private var mMaxItem = Int.MAX_VALUE
    private val mObserver = object : DataSetObserver() {
        override fun onChanged() = fill()
    }

    fun setAdapter(adapter: XBaseAdapter?) {
        // The old adapter is unregistered first so its later changes no longer refill this grid;
        // passing null leaves the grid empty.
        mAdapter?.unregisterDataSetObserver(mObserver)
        mAdapter = adapter
        adapter?.registerDataSetObserver(mObserver)
        fill()
    }

    fun setMaxItem(max: Int) {
        mMaxItem = max
        fill()
    }

    private fun fill() {
        removeAllViews()
        val adapter = mAdapter ?: return
        // Shows the smaller of count and cap, so 10 items with a cap of 6 give 6 cells. Every
        // refill asks the adapter for new views.
        for (i in 0 until minOf(adapter.count, mMaxItem)) addView(adapter.getView(i, this))
    }
}
