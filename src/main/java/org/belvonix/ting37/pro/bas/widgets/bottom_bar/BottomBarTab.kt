/*
 * A vertical tab cell: an icon and a hidden red dot stacked in a FrameLayout, with a title below.
 * Each setter returns the tab itself so calls can be chained.
 */
package org.belvonix.ting37.pro.bas.widgets.bottom_bar

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/** 底部栏的一项：图标、标题与未读红点 */
class BottomBarTab(context: Context) : LinearLayout(context) {
    private val mIcon = ImageView(context)
    private val mTitle = TextView(context).apply { gravity = Gravity.CENTER; setTextColor(Color.DKGRAY) }
    private val mDot = View(context).apply {
        background = GradientDrawable().apply { shape = GradientDrawable.OVAL; setColor(Color.RED) }
        visibility = View.GONE
    }
    /**
     * Stays -1 until BottomBar.addItem assigns the tab's index.
     */
    var tabPosition = -1

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        // Sizes are converted from dp. At density 3, for example, the icon is 72px and the dot
        // 24px, pinned to the top end corner.
        val d = resources.displayMetrics.density
        addView(FrameLayout(context).apply {
            addView(mIcon, FrameLayout.LayoutParams((24 * d).toInt(), (24 * d).toInt()))
            addView(mDot, FrameLayout.LayoutParams((8 * d).toInt(), (8 * d).toInt(), Gravity.END or Gravity.TOP))
        })
        addView(mTitle)
    }

    fun setIconRes(res: Int) = apply { mIcon.setImageResource(res) }

    fun setTitleRes(res: Int) = apply { mTitle.setText(res) }

    fun setUnreadCountVisible(visible: Boolean) = apply { mDot.visibility = if (visible) View.VISIBLE else View.GONE }
}
