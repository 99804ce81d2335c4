/*
 * Keeps a name-keyed map of analytics channels gathered from the callbacks in CallbackManager, and
 * routes tracking calls to them. init fills the map from the callbacks and then calls init on each
 * channel with the Context. tracker refills the map on every call, then sends the parameters to
 * the channel named by the first one or, failing that, to another channel. channelNames and
 * hasMoreChannel read CallbackManager directly rather than the map, while getAnalytics reads only
 * the map.
 */
package com.taltanix.sdk.analytics

import android.content.Context
import android.util.Log
import androidx.transition.TransitionBridge
import com.taltanix.sdk.callback.CallbackManager
import com.taltanix.sdk.callback.ICallback
import com.taltanix.sdk.callback.isAnalytics
import com.taltanix.sdk.design.analytics.IAnalytics

object AnalyticsManager {

    private const val TAG = "[AnalyticsManager]"

    /** 所有加入的统计渠道集合 */
    private val iAnalyticsHashMap = HashMap<String, IAnalytics>()

    /** 添加渠道至map集合 */
    @JvmStatic
    private fun addAnalytics(iAnalytics: IAnalytics) {
        iAnalyticsHashMap[iAnalytics.name] = iAnalytics
    }

    /** 各模块启动时注册的统计回调加入map集合 */
    @JvmStatic
    private fun addAnalytics() = CallbackManager.traversal { iCallback, _ ->
        if (iCallback is IAnalytics) addAnalytics(iCallback)
    }

    /** 返回渠道名称集合 */
    @JvmStatic
    fun channelNames(): List<String> {
        val list = ArrayList<String>()
        CallbackManager.traversal { iCallback: ICallback, _: Iterator<Map.Entry<String, ICallback>> ->
            if (iCallback.isAnalytics) {
                list.add(iCallback.name)
            }
        }
        return list
    }

    /**
     * 通过别名获取统计组件接口实例
     * @param key 渠道别名
     */
    @JvmStatic
    fun getAnalytics(key: String): IAnalytics? {
        if (!iAnalyticsHashMap.keys.contains(key)) {
            // An unknown key throws and lists the known names, so a missing channel never yields
            // null from this method.
            throw IllegalArgumentException("${TAG}]参数必须为${iAnalyticsHashMap.keys}中的一个")
        }
        return iAnalyticsHashMap[key]
    }

    /** 是否多个渠道组件 */
    @JvmStatic
    fun hasMoreChannel(): Boolean {
        var count = 0
        CallbackManager.traversal { iCallback: ICallback, _: Iterator<Map.Entry<String, ICallback>> ->
            if (iCallback.isAnalytics) {
                count++
            }
        }
        // True only for two or more analytics callbacks; one or none gives false.
        return count > 1
    }

    /**
     * 初始化所有组件业务能力
     * @param context 声明周期应用实例
     */
    @JvmStatic
    fun init(context: Context) {
        addAnalytics()
        iAnalyticsHashMap.forEach {
            it.value.init(context)
        }
        Log.d(TAG, "包含的渠道信息:${iAnalyticsHashMap.keys} ")
    }

    @JvmStatic
    fun sendToNative(string: String) {
        TransitionBridge.sendToNative(string)
    }

    /**
     * 可变长度的参数，首位为渠道id时其余参数传递到该渠道sdk
     * @param params
     */
    @JvmStatic
    fun tracker(vararg params: String) {
        if (params.isNullOrEmpty()) {
            Log.d(TAG, "参数不能为空")
            return
        }
        params.forEachIndexed { index, s ->
            Log.d(TAG, "接收到参数 ${index}:${s}")
        }

        addAnalytics()
        val first = params.first()
        //首位取的到
        if (iAnalyticsHashMap.containsKey(first)) {
            val rest = params.copyOfRange(1,params.size)
            rest.forEachIndexed { index, s ->
                Log.d(TAG, "传递到SDK的参数 ${index}:${s}")
            }
            getAnalytics(first)?.tracker(*rest)
        }
        //首位取不到
        else if (iAnalyticsHashMap.isNotEmpty()) {
            // HashMap keys have no set order, so this is whichever channel iteration yields first.
            // Example: tracker("login","7") with no channel named "login" sends both values,
            // unshifted, to that channel.
            val firstKey = iAnalyticsHashMap.keys.first()
            getAnalytics(firstKey)?.tracker(*params)
        }
    }
}
