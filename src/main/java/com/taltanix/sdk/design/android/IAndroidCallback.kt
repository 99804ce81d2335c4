package com.taltanix.sdk.design.android

import android.app.Activity
import android.app.Application
import android.content.ComponentCallbacks
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle

/**
 * 设计：对[Application.ActivityLifecycleCallbacks]、[ComponentCallbacks]的整合
 * 包含常用生命周期和安卓初始化流程回调（InitProvider）
 */
interface IAndroidCallback : Application.ActivityLifecycleCallbacks, ComponentCallbacks, IOrder {
    /**
     * 在Activity调用setContentView之后回调
     */
    fun setContentView(activity: Activity) {

    }

    /**
     * 在内容发生变化时调用，即当前显示的活动的根视图会改变
     */
    fun onContentChanged(activity: Activity) {

    }

    /**
     * Attach base context
     *
     * @param activity 活动
     * @param newBase 新的基础上下文
     */
    fun attachBaseContext(activity: Activity, newBase: Context?) {

    }

    /**
     * 活动重新启动时调用
     *
     * @param activity 活动
     */
    fun onRestart(activity: Activity) {

    }

    /**
     * 活动收到新的Intent时调用
     *
     * @param activity 活动
     * @param intent 新的Intent
     */
    fun onNewIntent(activity: Activity, intent: Intent?) {

    }

    /**
     * 进入后台
     */
    fun onBackground() {

    }

    /**
     * 进入前台
     */
    fun onForeground() {

    }

    /**
     * 返回键按下
     */
    fun onBackPressed(activity: Activity): Boolean {
        // Returns false by default, so any callback that does not override this reports the back
        // press as not handled. Every other method in this interface has an empty default body, so
        // an implementer overrides only the events it needs.
        return false
    }

    /**
     * 更改部分配置（例如方向，键盘可访问性）时调用;所有这些值可以在[Configuration]类中找到
     * 实现[ComponentCallbacks]才能生效
     *
     * @param newConfig 新配置
     */
    override fun onConfigurationChanged(newConfig: Configuration) {

    }

    /**
     * 系统内存不足时调用
     */
    override fun onLowMemory() {
    }

    /**
     * 生命周期后执行回调
     *
     * @param activity 活动
     */
    override fun onActivityPostStarted(activity: Activity) {}

    /**
     * 生命周期前执行回调
     *
     * @param activity 活动
     */
    override fun onActivityPreStarted(activity: Activity) {
    }

    /**
     * 生命周期后执行回调
     *
     * @param activity 活动
     * @param outState 保存实例状态
     */
    override fun onActivityPostSaveInstanceState(activity: Activity, outState: Bundle) {}

    /**
     * 生命周期前执行回调
     *
     * @param activity 活动
     * @param outState outState 保存实例状态
     */
    override fun onActivityPreSaveInstanceState(activity: Activity, outState: Bundle) {
    }

    /**
     * 生命周期后执行回调
     *
     * @param activity 活动
     */
    override fun onActivityPostStopped(activity: Activity) {}

    /**
     * 生命周期前执行回调
     *
     * @param activity 活动
     */
    override fun onActivityPreStopped(activity: Activity) {
    }

    /**
     * 生命周期后执行回调
     *
     * @param activity 活动
     */
    override fun onActivityPostResumed(activity: Activity) {

    }

    /**
     * 生命周期前执行回调
     *
     * @param activity 活动
     */
    override fun onActivityPreResumed(activity: Activity) {
    }

    /**
     * 生命周期后执行回调
     *
     * @param activity 活动
     */
    override fun onActivityPostPaused(activity: Activity) {
    }

    /**
     * 生命周期前执行回调
     *
     * @param activity 活动
     */
    override fun onActivityPrePaused(activity: Activity) {
    }

    /**
     * 生命周期后执行回调
     *
     * @param activity 活动
     * @param savedInstanceState 保存的实例状态，可为空
     */
    override fun onActivityPostCreated(activity: Activity, savedInstanceState: Bundle?) {

    }

    /**
     * 生命周期前执行回调
     *
     * @param activity 活动
     * @param savedInstanceState saved 实例状态
     */
    override fun onActivityPreCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    /**
     * 生命周期后执行回调
     *
     * @param activity 活动
     */
    override fun onActivityPostDestroyed(activity: Activity) {
    }

    /**
     * 生命周期前执行回调
     *
     * @param activity 活动
     */
    override fun onActivityPreDestroyed(activity: Activity) {
    }

    /**
     * 活动创建时调用
     *
     * @param activity 活动
     * @param savedInstanceState  保存实例状态
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

    }

    /**
     * 窗口焦点变化时调用
     *
     * @param activity 活动
     * @param hasFocus 窗口是否获得焦点
     */
    fun onWindowFocusChanged(activity: Activity, hasFocus: Boolean) {

    }

    /**
     * 该活动不再可见时调用
     *
     * @param activity 活动
     */
    override fun onActivityStopped(activity: Activity) {

    }

    /**
     * 该活动对用户可见时调用
     *
     * @param activity 活动
     */
    override fun onActivityStarted(activity: Activity) {
    }

    /**
     * 活动恢复与用户交互时调用
     *
     * @param activity 活动
     */
    override fun onActivityResumed(activity: Activity) {
    }

    /**
     * 活动暂停时调用
     *
     * @param activity 活动
     */
    override fun onActivityPaused(activity: Activity) {
    }

    /**
     * 保存活动状态时调用
     *
     * @param activity 活动
     * @param outState 保存实例状态
     */
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    /**
     * 活动被销毁时调用
     *
     * @param activity 活动
     */
    override fun onActivityDestroyed(activity: Activity) {

    }

    /**
     * 活动配置更改时调用
     *
     * @param activity 活动
     * @param newConfig 新配置
     */
    fun onConfigurationChanged(activity: Activity, newConfig: Configuration) {
    }

}
