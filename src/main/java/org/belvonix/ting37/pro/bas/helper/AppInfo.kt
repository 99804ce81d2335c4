/*
 * Reads the game id, key, channel and box package from string resources through BossContext, so
 * BossContext.init must run before any of these calls.
 */
package org.belvonix.ting37.pro.bas.helper

import android.content.Context
import org.belvonix.ting37.pro.R
import org.belvonix.ting37.pro.bas.boss_context.BossContext

/**
 * 游戏在渠道的信息（res/values/strings_belvonix.xml）
 */
object AppInfo {
    private fun str(id: Int) = BossContext.getContext().getString(id)

    /** 加密的基础地址：此构建不带密文 */
    @JvmStatic
    fun baseUrlCrypt(): String = ""

    @JvmStatic
    fun gameId(): String = str(R.string.let_ting_game_id)

    @JvmStatic
    fun gameKey(): String = str(R.string.let_ting_game_key)

    @JvmStatic
    fun gameChanel(): String = str(R.string.let_ting_game_channel)

    @JvmStatic
    fun boxPackageName(): String = str(R.string.let_ting_box_package)

    /**
     * Uses the passed context rather than BossContext, and returns an empty string when
     * versionName is null.
     */
    @JvmStatic
    fun getAppVersionName(context: Context): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
}
