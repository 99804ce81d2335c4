/*
 * An Application base class that sets up the SDK at process start. It registers the context,
 * configures networking with the HTTPS interceptor and makes sure a base URL exists. It then calls
 * KKThreadProxy for the game API and the token refresh, and touches the KXF singleton. Subclasses
 * override isLandscape to declare the game's orientation.
 */
package org.belvonix.ting37.pro.joint

import android.app.Application
import com.blankj.utilcode.util.Utils
import com.example.game.network.fuel_helper.FuelHelper
import org.belvonix.ting37.pro.R
import org.belvonix.ting37.pro.bas.boss_context.BossContext
import org.belvonix.ting37.pro.bas.possess.Possess
import org.belvonix.ting37.pro.net_capture.HttpsInter
import org.belvonix.ting37.pro.net_plan.KKThreadProxy
import org.belvonix.ting37.pro.overhang.cracker.KXF

/**
 * 渠道 SDK 的入口 Application：设置 Context、配置网络、启动时拉取接口地址、刷新令牌与游戏配置
 */
open class PritaTix37PlayerEntry : Application() {
    /**
     * Read by PritaTix37PlayerSdk.gameScreenIsLandscape; false means portrait.
     */
    open fun isLandscape(): Boolean = false

    override fun onCreate() {
        super.onCreate()
        BossContext.init(this)
        Utils.init(this)
        Possess.getInstance().withInterceptor(HttpsInter()).configure()
        // 基础地址解不出时（此构建不带密文），用设置 local_server_url
        if (FuelHelper.getInstance().baseUrl.isEmpty()) {
            FuelHelper.getInstance().withBaseUrl(getString(R.string.local_server_url))
        }
        KKThreadProxy.getGameApi(this)
        KKThreadProxy.refreshToken(this)
        // 悬浮窗随 SDK 启动，登录成功后显示
        KXF.getInstance()
    }
}
