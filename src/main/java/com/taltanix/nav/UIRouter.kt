package com.taltanix.nav

import android.os.Bundle

/**
 * SDK 页面路由：按页面名打开页面，记录返回栈（页面由导航宿主按栈顶显示）
 */
object UIRouter {
    @JvmStatic
    val backStack = ArrayDeque<Pair<String, Bundle?>>()

    @JvmStatic
    @JvmOverloads
    fun navigate(pager: String, bundle: Bundle? = null) = backStack.addLast(pager to bundle)
}
