/*
 * Startup initializer that registers the pritatix CallbackImpl with CallbackManager when
 * androidx.startup runs it, and declares no dependencies on other initializers.
 */
package com.taltanix.sdk.analytics.pritatix.provider

import android.content.Context
import androidx.startup.Initializer
import com.taltanix.sdk.analytics.pritatix.callback.CallbackImpl
import com.taltanix.sdk.callback.CallbackManager

/**
 * @Description: 雷霆sdk初始化类
 */
class InitProvider: Initializer<Any> {
    companion object {}

    /**
     * Registers the role-report callback and returns the channel name.
     */
    override fun create(context: Context): Any {
        CallbackManager.registerCallback(CallbackImpl())
        // This string is the same as CallbackImpl.cName, so a rename has to change both.
        return "analytics_pritatix"
    }

    override fun dependencies(): MutableList<Class<out Initializer<*>>> {
        return mutableListOf()
    }
}
