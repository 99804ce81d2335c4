/*
 * Keeps a process-wide registry of ICallback objects keyed by name and fans SDK events out to
 * them: script and native messages, permission results, activity results and Fragment lifecycle
 * steps. Registration goes through registerCallback, which also makes any channel-type callback
 * the current channel. Most dispatch and query methods go through iterators, which walks a
 * key-sorted copy of the map and passes only enabled callbacks to a filter on the callback's type
 * flags. So list results and the order of notification follow the names' sort order. Enabled
 * permission callbacks are removed from the map after each permission result, so they must be
 * registered again for the next request.
 */
package com.taltanix.sdk.callback

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import java.util.concurrent.ConcurrentHashMap

/**
 * Being an object, the map and current channel below are shared by every caller in the process.
 */
@Suppress("WeakerAccess", "unused")
object CallbackManager {
    private const val TAG = "CallbackManager"
    /**
     * Holds one entry per ICallback.name; registering another callback with the same name replaces
     * the earlier one.
     */
    @JvmStatic
    val callbacks:ConcurrentHashMap<String,ICallback> = ConcurrentHashMap<String,ICallback>()
    /**
     * Set only through updateCurrentChannel with a channel-type callback; removing that callback
     * from callbacks leaves it set, so requireCurrentChannel can still return its name.
     */
    @JvmStatic
    private var currentChannel:ICallback? = null

    /**
     * 添加回调接口
     * @param iCallback 回调接口
     */
    @JvmStatic
    private fun addCallback(iCallback:ICallback) {
        // A second callback with the same name overwrites the first here, so names must be unique
        // to keep both.
        callbacks[iCallback.name] = iCallback

        // Each registered channel becomes current, so with several channels the last one
        // registered wins.
        if(iCallback.isChannel) {
            //更新渠道
            updateCurrentChannel(iCallback)
        }
    }

    /**
     * 移除回调接口
     * @param iCallback 回调接口
     */
    @JvmStatic
    fun unRegisterCallback(iCallback:ICallback) {
        // Removes whatever is stored under this name, even if it is a different object from the
        // one passed.
        callbacks.remove(iCallback.name)
    }
    /**
     * 移除回调接口
     * @param name 回调接口对应的key
     */
    @JvmStatic
    fun unRegisterCallback(name:String) {
        callbacks.remove(name)
    }

    /**
     * Handler() binds to the calling thread's Looper, so this must be called from a thread that
     * has one, such as the main thread. The removal runs there after delay milliseconds (100 by
     * default). Because it removes by name, a callback registered under the same name within the
     * delay is removed too.
     */
    @JvmStatic
    fun unRegisterCallbackDelay(iCallback:ICallback, delay:Long=100) {
        Handler().postDelayed({
            callbacks.remove(iCallback.name)
        }, delay)
    }

    /**
     * Same as the ICallback overload: the name is captured now and its entry is removed after
     * delay on the caller's Looper thread.
     */
    @JvmStatic
    fun unRegisterCallbackDelay(name:String, delay:Long=100) {
        Handler().postDelayed({
            callbacks.remove(name)
        }, delay)
    }

    /**
     * 移除回调接口
     * @param iCallback 回调接口
     */
    @JvmStatic
    fun removeCallback(iCallback:ICallback) {
        // Same immediate effect as unRegisterCallback.
        callbacks.remove(iCallback.name)
    }
    /**
     * 移除回调接口
     * @param name 回调接口对应的key
     */
    @JvmStatic
    fun removeCallback(name:String) {
        callbacks.remove(name)
    }

    /**
     * 自动任务移除回调
     */
    private fun autoRemoveCallback() {
        // Uses the live map iterator rather than iterators, because iterators walks a sorted copy
        // where remove would not touch callbacks; ConcurrentHashMap's entry iterator supports
        // remove. Disabled permission callbacks are not visited and stay registered.
        iteratorRemove { callback, iterator ->
            if (callback.isPermission) {
                (iterator as MutableIterator<*>).remove()
            }
        }
    }

    /**
     * 注册回调接口
     * @param iCallback 回调接口
     */
    @JvmStatic
    fun registerCallback(iCallback:ICallback) {
        // This is the public way in, since addCallback is private.
        addCallback(iCallback)
    }

    /**
     * 获取回调接口
     * @param key 回调接口对应的key
     * @return 返回 [ICallback] 接口对象
     */
    @JvmStatic
    fun getCallback(key:String):ICallback? {
        // 未注册的 key 返回 null
        return callbacks[key]
    }

    /**
     * 获取引擎的Activity
     */
    @JvmStatic
    fun getEngineActivity():Activity {
        // Walks the live map in hash order, not key order, so when several engine callbacks are
        // enabled, their names do not decide which Activity is returned.
        for((_,cb) in callbacks) {
            if(cb.isEngine && cb.isEnabled) {
                return cb.enginActivity
            }
        }
        // 没有可用的引擎回调时取 cocos2dx 引擎
        return getCallback("cocos2dx")!!.enginActivity
    }

    /**
     * 获取FragmentActivity
     */
    @JvmStatic
    fun getFragmentActivity():FragmentActivity {
        // Throws ClassCastException if the engine Activity is not a FragmentActivity. It also
        // throws whatever getEngineActivity throws when there is no enabled engine callback and
        // nothing is registered as "cocos2dx".
        return getEngineActivity() as FragmentActivity
    }

    /**
     * 回调所有可用的接口
     * @param loadPoint 上报的调用点
     * @param method 调用方法
     * @param params 参数
     */
    @JvmStatic
    fun callback(loadPoint: String, method: String, vararg params: String) {
        // Parameters are joined with no separator, so callback(p, m, "a", "b") passes "ab"; with
        // no params each callback receives an empty string.
        iterators { cb, _ ->
            cb.callback(loadPoint, method, params.joinToString(""))
        }
    }

    /**
     * 回调指定渠道
     * @param key 渠道名
     * @param loadPoint 上报的调用点
     * @param method 调用方法
     * @param params 参数
     */
    @JvmStatic
    fun callbackByKey(key: String, loadPoint: String, method: String, params:String) {
        // Unlike callback, this does not check isEnabled: a disabled callback under key is still
        // called, and an unknown key does nothing.
        getCallback(key)?.callback(loadPoint, method, params)
    }

    /**
     * 获取当前渠道的渠道名
     */
    @JvmStatic
    fun requireCurrentChannel() = currentChannel?.name ?: ""

    /**
     * 更新当前渠道
     * @param channel 渠道对象，必须为渠道类型
     */
    @JvmStatic
    fun updateCurrentChannel(channel: ICallback) {
        // A non-channel callback is ignored and leaves the current channel unchanged.
        if (channel.isChannel) {
            currentChannel = channel
        }
    }

    /**
     * 更新当前渠道
     * @param channel 渠道的名字，必须为当前已经注册的回调对象，否则会失败
     */
    @JvmStatic
    fun updateCurrentChannel(channel: String) {
        // A name that is not registered is a silent no-op.
        getCallback(channel)?.let {
            if(it.isChannel) {
                updateCurrentChannel(it)
            }
        }
    }

    /**
     * 当前渠道是否有更多可注册的渠道，必须超过1个渠道
     */
    @JvmStatic
    fun hasMoreChannel():Boolean {
        // Counts enabled channel callbacks only; e.g. two enabled channels and one disabled gives
        // 2, so the result is true.
        var count = 0
        iterators { callback, _ ->
            if (callback.isChannel) {
                count ++
            }
        }
        return count > 1
    }

    /**
     * 当前渠道是否有更多可注册的收费渠道，必须超过1个渠道
     */
    @JvmStatic
    fun hasMorePayChannel():Boolean {
        // Same count as hasMoreChannel, but over isPay callbacks.
        var count = 0
        iterators { callback, _ ->
            if (callback.isPay) {
                count ++
            }
        }
        return count > 1
    }
    /**
     * 返回分享渠道列表
     * @return 返回分享渠道列表
     */
    @JvmStatic
    fun shareChannels():List<ICallback> {
        // The list follows the key order of the registered names and leaves disabled callbacks
        // out.
        val channels = ArrayList<ICallback>()
        iterators { callback, _ ->
            if (callback.isShare) {
                channels.add(callback)
            }
        }
        return channels
    }

    /**
     * 是否存在配置的渠道
     * @return Boolean 是否存在配置的渠道
     */
    @JvmStatic
    fun hasChannel(): Boolean {
        // Stays false when the map is empty or every channel callback is disabled.
        var has = false
        iterators {callback, _ ->
            if (callback.isChannel) {
                has = true
            }
        }
        return has
    }

    /**
     * 初始化是否仍在进行中
     * @return 既未成功也未失败时返回true
     */
    @JvmStatic
    fun isInitRunning(): Boolean {
        // Running means neither success nor failure holds. isInitSuccess is true when no enabled
        // callback is initialized, so an empty registry reports not running.
        return when (isInitSuccess()){
            true ->
                false
            else -> when(isInitFailed()){
                true -> false
                else -> true
            }
        }
    }

    /**
     * 初始化是否完成并且成功
     */
    @JvmStatic
    fun isInitSuccess(): Boolean {
        // Starts true, so with no enabled initialized callbacks the result is true. One
        // initialized callback whose initCompleted() is false makes it false; e.g. A completed and
        // B pending gives false.
        var can = true
        iterators {callback, _ ->
            if (callback.isInitialized) {
                can = can && callback.initCompleted()
            }
        }
        return can
    }

    /**
     * 初始化是否失败
     */
    @JvmStatic
    fun isInitFailed(): Boolean {
        // True as soon as any enabled initialized callback reports isFailed; isInitRunning
        // consults this only after isInitSuccess is false.
        var failed = false
        iterators {callback, _ ->
            if (callback.isInitialized) {
                failed = failed || callback.isFailed
            }
        }
        return failed
    }

    /**
     * 查找初始化失败的渠道
     */
    @JvmStatic
    fun queryFailedInit(): String {
        // Each failed callback adds one line of the form "name -> init failed" followed by a
        // newline; with no failures the result is an empty string.
        var failed = StringBuilder()
        iterators {callback, _ ->
            if (callback.isInitialized) {
                if (callback.isFailed) {
                    failed.append("${callback.name} -> init failed\n")
                }
            }
        }
        return failed.toString()
    }

    /**
     * 返回支付渠道列表
     * @return 返回支付渠道列表
     */
    @JvmStatic
    fun payChannels():List<ICallback> {
        val channels = ArrayList<ICallback>()
        iterators { callback, _ ->
            if (callback.isPay) {
                channels.add(callback)
            }
        }
        return channels
    }

    /**
     * 返回收费渠道列表 与 [payChannels] 方法一致
     * @return 返回支付渠道列表
     */
    @JvmStatic
    fun zfChannels():List<ICallback> {
        // Returns the new list that payChannels builds, so callers may change it without affecting
        // the registry.
        return payChannels()
    }

    /**
     * 返回渠道列表
     * @return 返回渠道列表
     */
    @JvmStatic
    fun channels():List<ICallback> {
        val channels = ArrayList<ICallback>()
        iterators { callback, _ ->
            if (callback.isChannel) {
                channels.add(callback)
            }
        }
        return channels
    }

    /**
     * 查询初始化参数
     * @return 返回所有已初始化接口的初始化参数
     */
    @JvmStatic
    fun queryAllInitParams(): HashMap<String, Any> {
        // Maps are merged in key order, so when two callbacks share a parameter key the later one
        // wins; e.g. callbacks "a" and "b" both setting "appId" leave b's value.
        val params = HashMap<String, Any>()
        iterators { callback, _ ->
            if (callback.isInitialized) {
                params.putAll(callback.params)
            }
        }
        return params
    }

    /**
     * 遍历
     * @param func 方法的引用
     */
    @JvmStatic
    fun traversal(func:(ICallback, Iterator<MutableMap.MutableEntry<String, ICallback>>) -> Unit) {
        // Gives outside callers the same sorted, enabled-only walk. The iterator handed over walks
        // the sorted copy, so calling remove on it cannot unregister anything.
        iterators(func)
    }

    /**
     * 遍历
     * @param func 方法的引用
     */
    private fun iterators(func:(ICallback, Iterator<MutableMap.MutableEntry<String, ICallback>>) -> Unit) {
        // Sorting copies the entries, so registrations or removals made by func during the walk do
        // not change this pass. Keys compare with String.compareTo, which is case-sensitive; e.g.
        // "Zeta" sorts before "alpha".
        var iterator = callbacks.entries.sortedWith(kotlin.Comparator {
            o1, o2 -> o1.key.compareTo(o2.key)
        }).iterator()
        while (iterator.hasNext()) {
            val entry = iterator.next()
            val callback = entry.value
            // Disabled callbacks are skipped here, so every method built on iterators sees only
            // enabled ones.
            if (callback.isEnabled) {
                func(callback, iterator)
            }
        }
    }

    /**
     * 遍历
     * @param func 方法的引用
     */
    private fun iteratorRemove(func: (ICallback, Iterator<MutableMap.MutableEntry<String, ICallback>>) -> Unit) {
        // Live, unsorted iterator over the ConcurrentHashMap; it is weakly consistent, so changes
        // made concurrently may or may not be seen, but they do not throw.
        var iterator = callbacks.entries.iterator()
        while (iterator.hasNext()) {
            val entry = iterator.next()
            val callback = entry.value
            if (callback.isEnabled) {
                func(callback, iterator)
            }
        }
    }

    /**
     * 按顺序执行同步脚本事件，返回第一个非空结果
     * @param params 参数
     */
    private fun iteratorsSync(params: String):String? {
        // Each callback is asked in key order, and once one returns non-null the rest are never
        // called.
        val callbacksOrder = callbacks.entries.sortedWith(kotlin.Comparator {
                o, o1 -> o.key.compareTo(o1.key)
        })
        // Disabled callbacks are filtered out before any is asked; with none enabled, or with
        // every one returning null, the method returns null.
        callbacksOrder.filter { it.value.isEnabled }.forEach { entry ->
            entry.value.onScriptSync(params)?.let {
                return@iteratorsSync it
            }
        }
        return null
    }

    /**
     * 获取客服渠道
     */
    @JvmStatic
    fun kfChannels(): List<ICallback> {
        val channels = ArrayList<ICallback>()
        iterators { callback, _ ->
            if (callback.isKf) {
                channels.add(callback)
            }
        }
        return channels
    }

    /**
     * 是否存在可用的客服渠道
     */
    @JvmStatic
    fun hasKefu(): Boolean {
        var hasKf = false
        iterators { callback, _ ->
            if (callback.isKf && callback.isEnabled) {
                hasKf = true
            }
        }
        return hasKf
    }

    @JvmStatic
    fun channelNames(): List<String> {
        // Names come in the same key order as channels().
        val names = ArrayList<String>()
        iterators { callback, _ ->
            if (callback.isChannel) {
                names.add(callback.name)
            }
        }
        return names
    }

    @JvmStatic
    fun payChannelNames(): List<String> {
        val names = ArrayList<String>()
        iterators { callback, _ ->
            if (callback.isPay) {
                names.add(callback.name)
            }
        }
        return names
    }

    /**
     * 调试
     * @param params 日志内容
     */
    @JvmStatic
    fun logd(params: String) {
        Log.d(TAG, params)
    }

    /**
     * 系统级别权限回调处理
     * @param activity 当前的Activity
     * @param requestCode 请求码
     * @param permissions 权限
     * @param grantResults 结果
     */
    @JvmStatic
    fun onRequestPermissionsResult(activity: Activity, requestCode:Int, permissions:Array<out String>, grantResults:IntArray) {
        // Only callbacks whose needPermissionResult() is true are called, and this overload also
        // passes them the Activity.
        iterators { cb, _ ->
            if (cb.needPermissionResult()) {
                cb.onRequestPermissionsResult(activity, requestCode, permissions, grantResults)
            }
        }
    }

    /**
     * 响应回调权限回调处理
     * @param requestCode 请求码
     * @param permissions 权限
     * @param grantResults 结果
     */
    @JvmStatic
    fun onRequestPermissionsResult(requestCode:Int, permissions:Array<out String>, grantResults:IntArray) {
        iterators { cb, _ ->
            if (cb.needPermissionResult()) {
                cb.onRequestPermissionsResult(requestCode, permissions, grantResults)
            }
        }
    }

    /**
     * 权限被拒绝
     * @param permissions 被拒绝的权限列表
     */
    @JvmStatic
    fun permissionDeny(permissions: List<String>) {
        // Listeners are notified before autoRemoveCallback runs; the other order would drop them
        // before they were notified. Afterwards no enabled permission callback remains registered.
        iterators { cb, _ ->
            if (cb.isPermission) {
                cb.permissionDeny(permissions)
            }
        }
        logd("执行过移除监听操作-permissionDeny")
        autoRemoveCallback()
    }

    /**
     * 权限被解释
     * @param permissions 请求的权限列表
     */
    @JvmStatic
    fun permissionRationale(permissions: ArrayList<String>) {
        // Here the log line comes first, but removal still follows the notifications.
        logd("执行过移除监听操作-permissionRationale")
        iterators { cb, _ ->
            if (cb.isPermission) {
                cb.permissionRationale(permissions)
            }
        }
        autoRemoveCallback()
    }

    /**
     * 权限被容许
     * @param permissions 容许的权限
     */
    @JvmStatic
    fun permissionGrant(permissions: String) {
        // Same one-shot rule as permissionDeny: the notified listeners are removed afterwards, so
        // a later request needs a fresh registerCallback.
        iterators { cb, _ ->
            if (cb.isPermission) {
                cb.permissionGrant(permissions)
            }
        }
        logd("执行过移除监听操作-permissionGrant")
        autoRemoveCallback()
    }

    /**
     * 子窗附加时的回调
     */
    @JvmStatic
    fun onAttach(fragment: Fragment, context: Context) {
        // Fragment lifecycle events reach only callbacks with isFragmentLifecycle set, in key
        // order; the other lifecycle methods below follow the same pattern.
        iterators { cb, _ ->
            if (cb.isFragmentLifecycle) {
                cb.onAttach(fragment, context)
            }
        }
    }

    /**
     * 子窗附加子Fragment时的回调
     */
    @JvmStatic
    fun onAttachFragment(fragment: Fragment, childFragment: Fragment) {
        iterators { cb, _ ->
            if (cb.isFragmentLifecycle) {
                cb.onAttachFragment(fragment, childFragment)
            }
        }
    }

    /**
     * 子窗创建视图时的处理
     */
    @JvmStatic
    fun onCreateView(fragment: Fragment, inflater: LayoutInflater, container: ViewGroup?, savedInstanceState:Bundle?): View? {
        // The callbacks' onCreateView results are not collected; the method returns null whatever
        // they return.
        iterators { cb, _ ->
            if (cb.isFragmentLifecycle) {
                cb.onCreateView(fragment, inflater, container, savedInstanceState)
            }
        }
        return null
    }

    /**
     * 开始
     */
    @JvmStatic
    fun onStart(fragment: Fragment) {
        iterators { cb, _ ->
            if (cb.isFragmentLifecycle) {
                cb.onStart(fragment)
            }
        }
    }

    /**
     * 结束
     */
    @JvmStatic
    fun onStop(fragment: Fragment) {
        iterators { cb, _ ->
            if (cb.isFragmentLifecycle) {
                cb.onStop(fragment)
            }
        }
    }

    /**
     * 所在的Activity被暂停
     */
    @JvmStatic
    fun onPause(fragment: Fragment) {
        iterators { cb, _ ->
            if (cb.isFragmentLifecycle) {
                cb.onPause(fragment)
            }
        }
    }

    /**
     * 所在的Activity被恢复
     */
    @JvmStatic
    fun onResume(fragment: Fragment) {
        iterators { cb, _ ->
            if (cb.isFragmentLifecycle) {
                cb.onResume(fragment)
            }
        }
    }

    /**
     * 系统返回回调处理
     * @param requestCode 请求码
     * @param resultCode 结果码
     * @param data 数据
     */
    @JvmStatic
    fun onActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?) {
        // Each callback that needs activity results gets both overloads, the one without the
        // Activity first.
        iterators { cb, _ ->
            if (cb.needActivityResult()) {
                cb.onActivityResult(requestCode, resultCode, data)
                cb.onActivityResult(activity, requestCode, resultCode, data)
            }
        }
    }

    /**
     * 配置改变时的处理
     * @param fragment 所属的Fragment
     * @param newConfig 新的配置参数
     */
    @JvmStatic
    fun onConfigurationChanged(fragment: Fragment, newConfig: Configuration) {
        iterators { cb, _ ->
            if (cb.isFragmentLifecycle) {
                cb.onConfigurationChanged(fragment, newConfig)
            }
        }
    }

    /**
     * 销毁子窗时的处理
     * @param fragment 所属的Fragment
     */
    @JvmStatic
    fun onDestroy(fragment: Fragment) {
        iterators { cb, _ ->
            if (cb.isFragmentLifecycle) {
                cb.onDestroy(fragment)
            }
        }
    }

    /**
     * 销毁子窗视图时的处理
     * @param fragment 所属的Fragment
     */
    @JvmStatic
    fun onDestroyView(fragment: Fragment) {
        iterators { cb, _ ->
            if (cb.isFragmentLifecycle) {
                cb.onDestroyView(fragment)
            }
        }
    }

    /**
     * 子窗分离时的处理
     * @param fragment 所属的Fragment
     */
    @JvmStatic
    fun onDetach(fragment: Fragment) {
        iterators { cb, _ ->
            if (cb.isFragmentLifecycle) {
                cb.onDetach(fragment)
            }
        }
    }

    /**
     * 子窗低内存时的处理
     * @param fragment 所属的Fragment
     */
    @JvmStatic
    fun onLowMemory(fragment: Fragment) {
        iterators { cb, _ ->
            if (cb.isFragmentLifecycle) {
                cb.onLowMemory(fragment)
            }
        }
    }

    /**
     * 发送消息给通道
     * @param params 参数
     */
    @JvmStatic
    fun sendToNative(params: String) {
        // No type filter applies here: every enabled callback receives the message, in key order.
        iterators { cb, _ ->
            if (cb.isEnabled) {
                cb.sendToNative(params)
            }
        }
    }
    /**
     * 响应脚本到通道
     * @param params 参数
     */
    @JvmStatic
    fun sendToScript(params: String) {
        iterators { cb, _ ->
            if (cb.isEnabled) {
                cb.sendToScript(params)
            }
        }
    }
    /**
     * 脚本到native的处理回调
     * @param params 参数
     */
    @JvmStatic
    fun onScript(params: String) {
        iterators { cb, _ ->
            if (cb.isEnabled) {
                cb.onScript(params)
            }
        }
    }
    /**
     * 脚本到native的同步事件
     * @param params 参数
     * @return 处理结果
     */
    @JvmStatic
    fun onScriptSync(params: String): String? {
        // Unlike onScript, this stops at the first callback that gives a non-null answer and
        // returns that answer.
        return iteratorsSync(params)
    }

    /**
     * native的处理回调
     * @param params 参数
     */
    @JvmStatic
    fun onNative(params: String) {
        iterators { cb, _ ->
            if (cb.isEnabled) {
                cb.onNative(params)
            }
        }
    }
    /**
     * 调试模式
     * @param params 调试内容
     */
    @JvmStatic
    fun sendToDebug(params: String) {
        // Each enabled callback receives this through its onDebug method, in key order.
        iterators { cb, _ ->
            if (cb.isEnabled) {
                cb.onDebug(params)
            }
        }
    }
}
