/*
 * Hooks the Cocos2d-x engine into app startup and the activity lifecycle. As a BaseInitProvider
 * subclass, its create runs from onCreate and registers this object both as an Android lifecycle
 * callback and as an ICallback, and also registers a CallbackImpl. Afterwards, onRestart resumes
 * the engine helper and GL surface and onActivityStopped pauses them, but only for
 * Cocos2dxActivity instances. The other lifecycle hooks do nothing.
 */
package com.taltanix.sdk.cocos2dx.provider

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.widget.ImageView

import com.taltanix.sdk.callback.provider.BaseInitProvider
import com.taltanix.sdk.callback.CallbackManager
import com.taltanix.sdk.callback.ICallback
import com.taltanix.sdk.cocos2dx.callback.CallbackImpl
import com.taltanix.sdk.design.android.AndroidCallbackManager
import com.taltanix.sdk.design.android.IAndroidCallback

import org.cocos2dx.lib.Cocos2dxActivity
import org.cocos2dx.lib.Cocos2dxHelper
import org.cocos2dx.lib.Utils

class InitProvider : BaseInitProvider<String>(), ICallback,IAndroidCallback {
    override fun create(context: Context): String {
        AndroidCallbackManager.registerAndroidCallback(this)
        CallbackManager.registerCallback(this)
        CallbackManager.registerCallback(CallbackImpl())
        // The returned tag is discarded by BaseInitProvider.onCreate.
        return "engine_cocos"
    }

    override val name: String
        get() = "engine_cocos_resume"

    override fun needPermissionResult(): Boolean =true
    override fun needActivityResult(): Boolean =true

    private var paused = true
    override fun onActivityResumed(activity: Activity) {

    }


    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onRestart(activity: Activity) {
        // The is check smart-casts activity, which makes getGLSurfaceView available.
        if (activity is Cocos2dxActivity) {
            logd("执行了添加view操作-onRestart-$activity")
            Utils.hideVirtualButton()

            // Resumes the helper before the GL view, the same order onActivityStopped uses to
            // pause them.
            Cocos2dxHelper.onResume()
            activity.getGLSurfaceView().onResume()
        }
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
        if (activity is Cocos2dxActivity) {
            Cocos2dxHelper.onPause()
            activity.getGLSurfaceView().onPause()
        }
    }

    override fun onLowMemory() {}

    override fun onConfigurationChanged(newConfig: Configuration) {
    }
    private var imageView:ImageView? = null

}
