/*
 * Returns the game channel from AppInfo, mapping an empty string to null.
 */
package org.belvonix.ting37.pro.annex.aid

import android.content.Context
import org.belvonix.ting37.pro.bas.helper.AppInfo

/** 游戏的渠道号（登录、注册时作为 inv 上报） */
object JChannelUtil {
    @JvmStatic
    fun getChannel(context: Context): String? = AppInfo.gameChanel().takeIf { it.isNotEmpty() }
}
