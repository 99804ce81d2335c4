/*
 * Panel that lists saved accounts in a ListView and reports row taps and delete-icon taps to the
 * host through two position callbacks. A subclass supplies the accounts through onAccountList.
 * initView copies them once into a private list that backs the adapter. The host should set width
 * and height before layoutParams is read.
 */
package org.belvonix.ting37.pro.enroll.user_account_switch

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.ListView
import android.widget.TextView

import org.belvonix.ting37.pro.R
import org.belvonix.ting37.pro.bas.model.AuthUser
import org.belvonix.ting37.pro.bas.widgets.abs_view_panel.AbsViewPanel

abstract class HistoryAccountViewPanel(context: Context, mParentView: ViewGroup) :
    AbsViewPanel(context, mParentView), AdapterView.OnItemClickListener {

    private var mListView: ListView? = null

    /**
     * Removals here do not touch the list returned by onAccountList. The host keeps its own list
     * in step through onItemDeleteAction.
     */
    private val mLs: MutableList<AuthUser> = ArrayList()

    /**
     * Until the host assigns a size, -1 equals ViewGroup.LayoutParams.MATCH_PARENT.
     */
    var mViewWidth = -1
    var mViewHeight = -1
    var onAction: ((position: Int?) -> Unit)? = null
    var onItemDeleteAction: ((position: Int?) -> Unit)? = null

    private var mArrayAdapter: ArrayAdapter<AuthUser>? = null

    abstract fun onAccountList(): List<AuthUser>

    override fun getLayoutId(): Int {
        return R.layout.let_ting_july_history_account_view_holder
    }

    override fun initView() {
        mListView = mContentView?.findViewById(R.id.mListView)
        mLs.addAll(onAccountList())

        mArrayAdapter = object : ArrayAdapter<AuthUser>(
            mContext, R.layout.let_ting_july_login_option_item,
            R.id.login_oi_tv, mLs
        ) {

            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                val view = super.getView(position, convertView, parent)
                // Replaces ArrayAdapter's default toString text with the user name, shown blank
                // when it is null.
                view.findViewById<TextView>(R.id.login_oi_tv)?.text = mLs[position].user ?: ""
                // The listener is rebound on every getView, so a recycled row deletes its current
                // position.
                view.findViewById<View>(R.id.img_login_delete)?.setOnClickListener { onDelete(position) }
                return view
            }
        }

        mListView?.adapter = mArrayAdapter
        mListView?.onItemClickListener = this@HistoryAccountViewPanel
    }

    override fun layoutParams(): FrameLayout.LayoutParams {
        return super.layoutParams().apply {
            width = mViewWidth
            height = mViewHeight
        }
    }

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, l: Long) {
        onAction?.invoke(position)
    }

    private fun onDelete(position: Int) {
        mArrayAdapter?.let {
            // Removing through the adapter also removes the item from mLs and refreshes the list.
            // The callback then receives the position the row had before removal.
            it.remove(it.getItem(position))
        }

        onItemDeleteAction?.invoke(position)
    }
}
