/*
 * Fans Android process-wide events out to the callbacks held by AndroidCallbackManager, and is
 * started by androidx.startup through create. Create registers this object with the application
 * for activity lifecycle and component callbacks, registers two module CallbackImpl instances with
 * CallbackManager, and hooks foreground and background changes. Each forwarding method reads the
 * list from AndroidCallbackManager.getAndroidCallbacks() on every event and calls the same method
 * on each entry, so callbacks added later receive later events. Lifecycle methods not overridden
 * here keep the empty defaults from IAndroidCallback and are not forwarded.
 */
package com.taltanix.sdk.design.android.provider

import android.app.Activity
import android.content.res.Configuration
import android.os.Bundle
import android.content.Context

import androidx.startup.Initializer

import com.taltanix.sdk.callback.AppUtils
import com.taltanix.sdk.callback.CallbackManager
import com.taltanix.sdk.design.android.AndroidCallbackManager
import com.taltanix.sdk.design.android.AppGlobal
import com.taltanix.sdk.design.android.IAndroidCallback

/**
 * Serves both as the App Startup initializer and as the single registered listener that passes
 * each event on.
 */
class InitProvider : Initializer<String>, IAndroidCallback {
    override fun create(context: Context): String {
        // Events only start flowing after App Startup runs create, and AppGlobal.application must
        // already be available at that point.
        AppGlobal.application.registerActivityLifecycleCallbacks(this)
        AppGlobal.application.registerComponentCallbacks(this)
        // managers 模块的回调
        CallbackManager.registerCallback(com.taltanix.sdk.design.manager.callback.CallbackImpl())
        CallbackManager.registerCallback(com.taltanix.sdk.design.manager.advert.callback.CallbackImpl())
        // Foreground and background changes arrive with an Activity, but it is dropped because the
        // IAndroidCallback methods take no argument.
        AppUtils.addOnAppStatusChangedListener(this, object :
            AppUtils.OnAppStatusChangedListener {
            override fun onForeground(activity: Activity?) {
                for (aLifecycleCallback in AndroidCallbackManager.getAndroidCallbacks()) {
                    aLifecycleCallback.onForeground()
                }
            }

            override fun onBackground(activity: Activity?) {
                for (aLifecycleCallback in AndroidCallbackManager.getAndroidCallbacks()) {
                    aLifecycleCallback.onBackground()
                }
            }
        })
        // The returned string is the value App Startup keeps as this initializer's result.
        return "android"
    }

    /**
     * An empty list means App Startup runs this initializer without first running any other.
     */
    override fun dependencies(): MutableList<Class<out Initializer<*>>> {
        return mutableListOf()
    }

    /**
     * 活动创建时调用，创建完成后再分发onActivityPostCreated
     *
     * @param activity 活动
     * @param savedInstanceState  保存实例状态
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // All callbacks get onActivityCreated synchronously, inside the platform's dispatch,
        // before the deferred post-create pass below.
        for (aLifecycleCallback in AndroidCallbackManager.getAndroidCallbacks()) {
            aLifecycleCallback.onActivityCreated(activity, savedInstanceState)
        }
        // Posting to the decor view defers onActivityPostCreated to a later main-thread message,
        // after onCreate and the current lifecycle dispatch have returned.
        activity.window.decorView.post {
            // The list is read again when the runnable runs, so a callback registered between the
            // two passes receives only the post-create call.
            for (aLifecycleCallback in AndroidCallbackManager.getAndroidCallbacks()) {
                aLifecycleCallback.onActivityPostCreated(activity, savedInstanceState)
            }
        }
    }

    /**
     * 不在此分发，onActivityPostCreated 由 onActivityCreated 中的 post 分发
     *
     * @param activity 活动
     * @param savedInstanceState 保存实例状态
     */
    override fun onActivityPostCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    /**
     * 活动被销毁时调用
     *
     * @param activity 活动
     */
    override fun onActivityDestroyed(activity: Activity) {
        // Only the main destroy event is forwarded; the pre- and post-destroy methods are not
        // overridden, so callbacks never get them through this listener.
        for (aLifecycleCallback in AndroidCallbackManager.getAndroidCallbacks()) {
            aLifecycleCallback.onActivityDestroyed(activity)
        }
    }

    /**
     * 活动暂停时调用
     *
     * @param activity 活动
     */
    override fun onActivityPaused(activity: Activity) {
        for (aLifecycleCallback in AndroidCallbackManager.getAndroidCallbacks()) {
            aLifecycleCallback.onActivityPaused(activity)
        }
    }

    /**
     * 生命周期后执行回调
     *
     * @param activity 活动
     */
    override fun onActivityPostPaused(activity: Activity) {
        // Paused and stopped are the states forwarded in all three phases: pre, main and post.
        for (aLifecycleCallback in AndroidCallbackManager.getAndroidCallbacks()) {
            aLifecycleCallback.onActivityPostPaused(activity)
        }
    }

    /**
     * 生命周期后执行回调
     *
     * @param activity 活动
     */
    override fun onActivityPostStopped(activity: Activity) {
        for (aLifecycleCallback in AndroidCallbackManager.getAndroidCallbacks()) {
            aLifecycleCallback.onActivityPostStopped(activity)
        }
    }

    /**
     * 生命周期前执行回调
     *
     * @param activity 活动
     */
    override fun onActivityPrePaused(activity: Activity) {
        for (aLifecycleCallback in AndroidCallbackManager.getAndroidCallbacks()) {
            aLifecycleCallback.onActivityPrePaused(activity)
        }
    }

    /**
     * 生命周期前执行回调
     *
     * @param activity 活动
     */
    override fun onActivityPreStopped(activity: Activity) {
        for (aLifecycleCallback in AndroidCallbackManager.getAndroidCallbacks()) {
            aLifecycleCallback.onActivityPreStopped(activity)
        }
    }

    /**
     * 活动恢复与用户交互时调用
     *
     * @param activity 活动
     */
    override fun onActivityResumed(activity: Activity) {
        // Only the main resume event is forwarded; pre- and post-resume keep their empty defaults.
        for (aLifecycleCallback in AndroidCallbackManager.getAndroidCallbacks()) {
            aLifecycleCallback.onActivityResumed(activity)
        }
    }

    /**
     * 保存活动状态时调用
     *
     * @param activity 活动
     * @param outState 保存实例状态
     */
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        for (aLifecycleCallback in AndroidCallbackManager.getAndroidCallbacks()) {
            aLifecycleCallback.onActivitySaveInstanceState(activity, outState)
        }
    }

    /**
     * 当该活动对用户可见
     *
     * @param activity 活动
     */
    override fun onActivityStarted(activity: Activity) {
        // As with resume, only the main start event is forwarded.
        for (aLifecycleCallback in AndroidCallbackManager.getAndroidCallbacks()) {
            aLifecycleCallback.onActivityStarted(activity)
        }
    }

    /**
     * 该活动不再可见时调用
     *
     * @param activity 活动
     */
    override fun onActivityStopped(activity: Activity) {
        for (aLifecycleCallback in AndroidCallbackManager.getAndroidCallbacks()) {
            aLifecycleCallback.onActivityStopped(activity)
        }
    }

    /**
     * 活动配置更改时调用
     *
     * @param activity 活动
     * @param newConfig 新配置
     */
    override fun onConfigurationChanged(activity: Activity, newConfig: Configuration) {
        // This per-activity variant is not part of ActivityLifecycleCallbacks, so it is dispatched
        // only when something calls it on this object directly.
        for (aLifecycleCallback in AndroidCallbackManager.getAndroidCallbacks()) {
            aLifecycleCallback.onConfigurationChanged(activity, newConfig)
        }
    }

    /**
     * 更改部分配置（例如方向，键盘可访问性）时调用;所有这些值可以在[Configuration]类中找到
     *
     * @param newConfig 新配置
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        // Application-wide configuration changes arrive through the registered ComponentCallbacks
        // and are not tied to any activity.
        for (aLifecycleCallback in AndroidCallbackManager.getAndroidCallbacks()) {
            aLifecycleCallback.onConfigurationChanged(newConfig)
        }
    }

    /**
     * 系统内存不足时调用
     */
    override fun onLowMemory() {
        // The low-memory notice also comes through ComponentCallbacks and is passed on to every
        // callback unchanged.
        for (aLifecycleCallback in AndroidCallbackManager.getAndroidCallbacks()) {
            aLifecycleCallback.onLowMemory()
        }
    }
}
