/*
 * Holds one Context, preferring the application context. getContext throws
 * UninitializedPropertyAccessException if init has not run.
 */
package org.belvonix.ting37.pro.bas.boss_context

import android.content.Context

/**
 * SDK 全局 Context，由入口 Application 设置
 */
object BossContext {
    private lateinit var mContext: Context

    @JvmStatic
    fun init(context: Context) {
        mContext = context.applicationContext ?: context
    }

    @JvmStatic
    fun getContext(): Context = mContext
}
