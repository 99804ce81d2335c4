/*
 * Builds the user-agreement and privacy-policy addresses. Each path string resource is formatted
 * with the game id as its argument, then passed through FuelHelper's get and urlPath.
 */
package org.belvonix.ting37.pro.bas.possess

import com.example.game.network.fuel_helper.FuelHelper
import org.belvonix.ting37.pro.R
import org.belvonix.ting37.pro.bas.boss_context.BossContext
import org.belvonix.ting37.pro.bas.helper.AppInfo

/**
 * 协议页面地址：用户协议与隐私政策（拼在游戏接口地址或基础地址后）
 */
object LetTinyPath {
    @JvmStatic
    fun policyIdeal(): String = page(R.string.let_ting_policy_path)

    @JvmStatic
    fun serviceIdeal(): String = page(R.string.let_ting_service_path)

    private fun page(id: Int): String =
        FuelHelper.getInstance().get(BossContext.getContext().getString(id, AppInfo.gameId())).urlPath()
}
