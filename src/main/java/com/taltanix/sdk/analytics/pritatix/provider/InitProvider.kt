package com.taltanix.sdk.analytics.pritatix.provider

import android.content.Context
import androidx.startup.Initializer

/**
 * @Description: 雷霆sdk初始化类
 */
class InitProvider: Initializer<Any> {
    companion object

    /**
     * Does no setup. It only returns the channel name.
     */
    override fun create(context: Context): Any {
        return "analytics_pritatix"
    }

    override fun dependencies(): MutableList<Class<out Initializer<*>>> {
        return mutableListOf()
    }
}
