/*
 * Contract each tabbed sub-page implements: tab resources, a page id matched against
 * configuration, visibility hooks, and an opened state that by default makes the root view
 * transparent.
 */
package org.belvonix.ting37.pro.ritual.sub_page

import android.view.View

interface PresentPackSubPageIdeal {

    fun icon(): Int

    fun title(): Int

    fun pageId(): Int

    fun onPageSupportInvisible() {}

    fun onPageSupportVisible() {}

    fun onRootView(): View

    fun animateDuration(): Long = 500L

    fun isPageOpened(): Boolean = false

    fun onPageOpenedStatus(mOpenedStatus: Boolean) {
        onRootView().alpha = if (mOpenedStatus) 0f else 1f
    }
}
