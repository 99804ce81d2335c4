/*
 * Page transformer that swings pages like a cube face around their shared edge as they scroll.
 */
package org.belvonix.ting37.pro.ritual.sub_page

import android.view.View
import androidx.viewpager2.widget.ViewPager2

class ViewPagerTransformer : ViewPager2.PageTransformer {

    private val mMaxRotation = 90f

    override fun transformPage(page: View, position: Float) {
        when {
            // A page at -0.5 pivots on its right edge to -45 degrees; pages past +1 keep their
            // last rotation.
            position <= 0 -> {
                page.pivotX = 1.0f * page.measuredWidth
                page.pivotY = 0.5f * page.measuredHeight
                page.rotationY = mMaxRotation * position
            }
            position <= 1 -> {
                page.pivotX = 0f
                page.pivotY = 0.5f * page.measuredHeight
                page.rotationY = mMaxRotation * position
            }
        }
    }
}
