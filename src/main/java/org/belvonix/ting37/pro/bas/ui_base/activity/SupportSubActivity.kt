/*
 * Re-hides the system bars on every resume. It also gives AutoSize a design size that depends on
 * the current orientation.
 */
package org.belvonix.ting37.pro.bas.ui_base.activity

import android.content.res.Configuration
import me.jessyan.autosize.internal.CustomAdapt
import me.yokeyword.fragmentation.SupportActivity
import org.belvonix.ting37.pro.R
import org.belvonix.ting37.pro.bas.helper.hideSysUI

/**
 * SDK 页面的基类：全屏（隐藏系统栏），按横竖屏适配设计尺寸
 */
open class SupportSubActivity : SupportActivity(), CustomAdapt {

    override fun onResume() {
        super.onResume()
        hideSysUI()
    }

    /**
     * Any orientation other than portrait, including undefined, counts as width-based.
     */
    override fun isBaseOnWidth(): Boolean = resources.configuration.orientation != Configuration.ORIENTATION_PORTRAIT

    /**
     * In portrait this reads g_base_screen_height, otherwise g_base_screen_width, used as dp.
     */
    override fun getSizeInDp(): Float = resources.getInteger(
        if (isBaseOnWidth) R.integer.g_base_screen_width else R.integer.g_base_screen_height
    ).toFloat()
}
