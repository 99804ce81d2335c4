/*
 * Top-level functions that each post to one SDK endpoint asynchronously and store the answer in
 * the SDK configurator, analytics or local cache; they return at once and act only in their
 * callbacks. gameApi and a successful onRefreshToken both lead into KKThreadProxy.onConfig.
 * onConfig fans out to wuYiConfig, historyClash, adjustEvents and, when logged in, msgReadCount.
 * onRefreshToken also writes the Hole flags that decide whether KKThreadProxy.refreshToken will
 * request a token again.
 */
package org.belvonix.ting37.pro.net_plan

import android.content.Context
import android.util.Log

import com.blankj.utilcode.util.ActivityUtils
import com.example.game.network.callback.failure
import com.example.game.network.callback.success
import com.example.game.network.callback.successRaw
import com.example.game.network.entiy.ModulesClazz
import com.example.game.network.ext.post

import ikidou.reflect.TypeBuilder

import org.belvonix.ting37.pro.annex.analytics.AdjustTokenBean
import org.belvonix.ting37.pro.annex.analytics.AnalyticsEventUtil
import org.belvonix.ting37.pro.annex.trade.PayAid
import org.belvonix.ting37.pro.bas.helper.ToastView
import org.belvonix.ting37.pro.bas.helper.callback.CallbackManager
import org.belvonix.ting37.pro.bas.helper.onCacheImg
import org.belvonix.ting37.pro.bas.model.ApiEntity
import org.belvonix.ting37.pro.bas.model.AuthInfo
import org.belvonix.ting37.pro.bas.model.AuthUser
import org.belvonix.ting37.pro.bas.model.GameConfigBean
import org.belvonix.ting37.pro.bas.model.MenuButtonReadSatuWrapper
import org.belvonix.ting37.pro.helper.KKUtil
import org.belvonix.ting37.pro.joint.PritaTix37PlayerSdk
import org.belvonix.ting37.pro.renovate.VerReqProxy

/**
 * Held for the life of the process, so openFirst fires only on the first successful adjustEvents
 * answer, even though onConfig calls adjustEvents on every run.
 */
private var isFirstOpen: Boolean = true

/**
 * 事件采集类型
 * */
fun adjustEvents() {
    // TypeBuilder builds the parameterised type List<AdjustTokenBean>, which a plain List class
    // object cannot express.
    post("/adjustEvents")?.asyncObj<List<AdjustTokenBean>>(
        ModulesClazz(
            TypeBuilder
                .newInstance(List::class.java)
                .beginSubType(AdjustTokenBean::class.java)
                .endSubType()
                .build()
        )
    ) { res ->
        res.success {
            AnalyticsEventUtil.getInstance().addAdjustGameAppEventList(it)
            if (isFirstOpen) {
                AnalyticsEventUtil.getInstance().openFirst()
                isFirstOpen = false
            }
        }
        res.failure {
            Log.d("adjustEvents", "adjustEvents: ${it.msg}")
        }
    }
}

/**
 *  获取游戏接口地址
 * */
internal fun gameApi(context: Context) {
    post("/api")?.asyncObj<ApiEntity>(ModulesClazz(ApiEntity::class.java)) { res ->
        res.success {
            PritaTix37PlayerSdk.getConfigurator().withGameApiUrl(it)
            CallbackManager.getInstance().getCallback("GameApi")?.executeCallback(true);
            KKThreadProxy.onConfig(context);
        }
    }
}

/**
 * 汇报崩溃日志
 * */
fun historyClash() {
    // An empty or missing log means nothing to report. The stored log is cleared only after the server
    // accepts it, so a failed upload is sent again next time.
    val content: String = KKUtil.getClashInfo() ?: ""
    if (content.isEmpty()) {
        return
    }
    post("/error")?.addParam("error", content)?.asyncJsonString { res ->
        res.successRaw {
            KKUtil.saveClash("");
        }
    }
}

/**
 * 未读消息
 * */
fun msgReadCount() {
    // A second login guard, through userEvent, besides the AuthInfo check in onConfig.
    if (PritaTix37PlayerSdk.userEvent().isLogOut()) {
        return
    }
    post("/menuRed")?.asyncObj<MenuButtonReadSatuWrapper>(
        ModulesClazz(MenuButtonReadSatuWrapper::class.java)
    ) { res ->
        res.success {
            onSaveReadSatu(it)
        }
    }
}

/**
 * 刷新登录令牌
 * */
internal fun onRefreshToken() {
    post("/token")?.asyncObj<AuthUser>(ModulesClazz(AuthUser::class.java)) { resultCall ->
        resultCall.success {
            if (it.isRegister) {
                AnalyticsEventUtil.getInstance().userId(it.userid ?: "")
                AnalyticsEventUtil.getInstance().gameSigIn()
            } else {
                AnalyticsEventUtil.getInstance().inLogin()
            }
            // Set before onConfig runs below, so that call also fetches the unread-message count.
            Hole.ins.isRefreshToken = true
            AuthInfo.saveLogInUser(it)
            // Answers arrive on the main thread; a newer version shows the update prompt.
            VerReqProxy.getInstance().showDialog()
            KKThreadProxy.onConfig(PritaTix37PlayerSdk.getContext())
            val mUserinfo = PritaTix37PlayerSdk.userEvent().loginUserInfo()
            if (mUserinfo != null && mUserinfo.tips != null && mUserinfo.tips!!.length > 0) {
                val mMainActivity = ActivityUtils.getTopActivity()
                if (mMainActivity != null) {
                    ToastView.toastUserInfo(mMainActivity, mUserinfo.tips!!)
                }
            }
        }
        resultCall.failure {
            // Any failure re-arms the flag, so the next refreshToken call tries again; a 400
            // disarms it and logs the user out instead of retrying.
            Hole.ins.toRefreshToken = true
            if (it.code == 400) {
                Hole.ins.toRefreshToken = false
                PritaTix37PlayerSdk.userEvent().userClear(null, false)
            }
        }
    }
}

/**
 * 保存游戏配置并缓存背景图
 * */
private fun onSaveImg(mGameBag: GameConfigBean) {
    PayAid.getInstance().onPayIngVersion(mGameBag.googlePayNews)
    PritaTix37PlayerSdk.getConfigurator().withGameBackground(mGameBag)
    // The config is stored before this check. Example: a gameBackground of "" has length 0 and
    // returns here. A null gives a null length, passes this check and is then skipped below, so in
    // neither case are images cached.
    if (mGameBag.gameBackground?.length == 0) {
        return
    }
    if (mGameBag.gameBackground != null) {
        onCacheImg(mGameBag.gameBackground ?: "")
        // A null sdkBackGround becomes an empty string handed to onCacheImg.
        onCacheImg(mGameBag.sdkBackGround ?: "")
        CallbackManager.getInstance().getCallback("BgView")?.executeCallback(true);
    }
}

/**
 * 保存未读消息状态
 * */
private fun onSaveReadSatu(mGameBag: MenuButtonReadSatuWrapper) {
    PritaTix37PlayerSdk.getConfigurator().withGameMsgRead(mGameBag);
}

/**
 * 获取游戏相关配置
 * */
fun wuYiConfig() {
    post("/config")?.asyncObj<GameConfigBean>(ModulesClazz(GameConfigBean::class.java)) { res ->
        res.success {
            onSaveImg(it);
        }
    }
}
