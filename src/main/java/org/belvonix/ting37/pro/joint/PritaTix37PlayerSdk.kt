/*
 * A static facade over the SDK's singletons and the registered context, with @JvmStatic functions
 * for Java callers. gameScreenIsLandscape uses the entry Application's isLandscape when the
 * context is a PritaTix37PlayerEntry, and otherwise falls back to the current orientation. locale
 * returns the first configured locale, and Configuration.getLocales needs API level 24.
 */
package org.belvonix.ting37.pro.joint

import android.content.Context
import android.content.res.Configuration
import org.belvonix.ting37.pro.bas.boss_context.BossContext
import org.belvonix.ting37.pro.bas.possess.Possess
import org.belvonix.ting37.pro.enroll.proxy.EnrollProxy
import org.belvonix.ting37.pro.footing.FootingDelegate
import org.belvonix.ting37.pro.playing.proxy.PlayingProxy
import java.util.Locale

/**
 * 渠道 SDK 对外入口
 */
object PritaTix37PlayerSdk {

    /** 用户事件（登录状态、清除用户） */
    @JvmStatic
    fun userEvent(): EnrollProxy = EnrollProxy.getInstance()

    /** 支付：onPlayingParam(listener) 之后 startPaying(activity) */
    @JvmStatic
    fun onPaying(): PlayingProxy = PlayingProxy.getInstance()

    /** 角色上报 */
    @JvmStatic
    fun onGameRole(): FootingDelegate = FootingDelegate.getInstance()

    @JvmStatic
    fun getConfigurator(): Possess = Possess.getInstance()

    /**
     * JvmName gives the getter a different JVM name so it does not clash with getConfigurator; the
     * context property below does the same.
     */
    val configurator: Possess
        @JvmName("configuratorOf") get() = getConfigurator()

    @JvmStatic
    fun getContext(): Context = BossContext.getContext()

    val context: Context
        @JvmName("contextOf") get() = getContext()

    /**
     * Width and height are current pixels, so the two values swap when the device rotates.
     */
    @JvmStatic
    fun onScreenWidth(): Int = getContext().resources.displayMetrics.widthPixels

    @JvmStatic
    fun onScreenHeight(): Int = getContext().resources.displayMetrics.heightPixels

    /** 游戏是否横屏：入口 Application 决定 */
    @JvmStatic
    fun gameScreenIsLandscape(): Boolean = (getContext() as? PritaTix37PlayerEntry)?.isLandscape()
        ?: (getContext().resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE)

    /** SDK 使用的语言 */
    @JvmStatic
    fun locale(): Locale = getContext().resources.configuration.locales[0]
}
