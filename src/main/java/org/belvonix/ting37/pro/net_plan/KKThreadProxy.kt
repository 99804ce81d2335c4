/*
 * Static entry points that decide which KKThread requests to start, using the Hole flags as state
 * between calls.
 */
package org.belvonix.ting37.pro.net_plan

import android.content.Context

import org.belvonix.ting37.pro.bas.model.AuthInfo
import org.belvonix.ting37.pro.joint.PritaTix37PlayerSdk

class KKThreadProxy {

    companion object {

        const val GAME_API = "GameApi"

        @JvmStatic
        fun getGameApi(context: Context) {
            // Fetches the game API address only once the configurator is ready and no address is
            // stored yet.
            if (!PritaTix37PlayerSdk.getConfigurator().isReady || PritaTix37PlayerSdk.getConfigurator().gameApiUrl != null) {
                return
            }
            gameApi(PritaTix37PlayerSdk.getContext());
        }

        /**
         * 获取游戏配置相关
         * */
        @JvmStatic
        fun onConfig(context: Context) {
            /**游戏配置*/
            wuYiConfig()
            /**崩溃日志*/
            historyClash()
            /**埋点*/
            adjustEvents()

            // Both conditions are needed: after a logged-out refreshToken, isRefreshToken is true,
            // but the login check still skips the count.
            if (!AuthInfo.isLoginOut() && Hole.ins.isRefreshToken) {
                /** 未读消息 */
                msgReadCount()
            }
        }

        /**
         * 刷新TOKEN
         * */
        @JvmStatic
        fun refreshToken(context: Context) {
            if (AuthInfo.isLoginOut()) {
                Hole.ins.toRefreshToken = false
                Hole.ins.isRefreshToken = true
                onConfig(context)
                return
            }

            if (Hole.ins.toRefreshToken) {
                onRefreshToken()
                // Cleared right after the request starts and before its answer, so a second call
                // in the meantime goes to onConfig; the failure callback re-arms it.
                Hole.ins.toRefreshToken = false
                return
            }
            onConfig(context)
        }
    }

}
