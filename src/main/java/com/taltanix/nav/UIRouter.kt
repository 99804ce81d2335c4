package com.taltanix.nav

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavArgument
import androidx.navigation.NavDestination
import java.lang.ref.WeakReference
import kotlin.math.abs

/**
 * SDK 页面路由：按页面名打开页面，记录返回栈，页面显示在引擎 Activity 的路由容器里（injectRouter 建的容器）。
 *
 * 页面由各模块在 AndroidManifest.xml 的 application meta-data 中声明：
 * ```xml
 * <meta-data android:name="router:prompt" android:value="com.xx.PromptFragment" />
 * <meta-data android:name="router:pritatix_account_login" android:value="com.xx.LoginFragment;needLogin" />
 * ```
 * 节点 id 为页面类名哈希的绝对值；节点参数 "args" 的默认值带 pageUrl（页面名）与 needLogin。
 * 渠道页面名为 "渠道_页面"。
 */
object UIRouter {
    private const val PREFIX = "router:"

    private class Page(val name: String, val fragment: String, val node: NavDestination)
    class Entry(val id: Int, val tag: String)

    private val pages = LinkedHashMap<Int, Page>()
    private var context: Context? = null
    private var host: WeakReference<FragmentActivity>? = null
    private var containerId = 0
    private var seq = 0

    /** 返回栈，栈顶在末尾 */
    @JvmStatic
    val backStack = ArrayDeque<Entry>()

    /** 当前页面与回退；没有页面时为起始节点（不是任何页面） */
    object navController {
        private val start = NavDestination("fragment")
        val currentDestination: NavDestination? get() = backStack.lastOrNull()?.let { pages[it.id]?.node } ?: start
        fun popBackStack(): Boolean = UIRouter.popBackStack()
    }

    @JvmStatic
    fun init(context: Context) {
        this.context = context.applicationContext
    }

    /** 收集 manifest 中声明的页面 */
    @JvmStatic
    fun collectRouter() {
        val ctx = context ?: return
        val meta = ctx.packageManager.getApplicationInfo(ctx.packageName, PackageManager.GET_META_DATA).metaData ?: return
        meta.keySet().filter { it.startsWith(PREFIX) }.forEach { key ->
            val value = meta.getString(key)?.split(";") ?: return@forEach
            register(key.removePrefix(PREFIX), value[0], value.getOrNull(1) == "needLogin")
        }
    }

    @JvmStatic
    fun register(name: String, fragment: String, needLogin: Boolean = false) {
        val id = abs(fragment.hashCode())
        val node = NavDestination("fragment").apply {
            this.id = id
            label = name
            addArgument("args", NavArgument.Builder()
                .setDefaultValue(Bundle().apply { putString("pageUrl", name); putBoolean("needLogin", needLogin) }).build())
        }
        pages[id] = Page(name, fragment, node)
    }

    /** 路由容器就绪（engine Activity 的 injectRouter 回调） */
    @JvmStatic
    fun attach(activity: FragmentActivity, containerId: Int) {
        host = WeakReference(activity)
        this.containerId = containerId
        backStack.clear()
    }

    @JvmStatic
    fun destId(name: String): Int = pages.values.firstOrNull { it.name == name }?.node?.id ?: -1

    @JvmStatic
    fun findNode(id: Int): NavDestination? = pages[id]?.node

    @JvmStatic
    fun assertId(id: Int, name: String) = id != -1 && destId(name) == id

    @JvmStatic
    fun assertId(id: Int, channel: String, name: String) = assertId(id, "${channel}_$name")

    @JvmStatic
    fun isEmpty() = backStack.isEmpty()

    @JvmStatic
    @JvmOverloads
    fun navigate(id: Int, args: Bundle? = Bundle.EMPTY) {
        val page = pages[id] ?: return
        val activity = host?.get() ?: return
        val fm = activity.supportFragmentManager
        if (fm.isStateSaved || fm.isDestroyed) return
        val fragment = fm.fragmentFactory.instantiate(activity.classLoader, page.fragment)
        fragment.arguments = Bundle(args ?: Bundle.EMPTY)
        val tag = "${page.name}#${seq++}"
        if (fragment is DialogFragment) fragment.show(fm, tag)
        else fm.beginTransaction().add(containerId, fragment, tag).commitAllowingStateLoss()
        backStack.addLast(Entry(id, tag))
    }

    @JvmStatic
    @JvmOverloads
    fun navigate(pager: String, args: Bundle? = Bundle.EMPTY) = navigate(destId(pager), args)

    /** popUp：先关闭当前页面再打开 */
    @JvmStatic
    fun navigate(pager: String, popUp: Boolean, args: Bundle) {
        if (popUp) popBackStack()
        navigate(destId(pager), args)
    }

    /** 已在栈中则关闭其上的页面（含自身）后重新打开，否则直接打开 */
    @JvmStatic
    @JvmOverloads
    fun navigateClearTop(pager: String, bundle: Bundle = Bundle.EMPTY) {
        val id = destId(pager)
        if (backStack.any { it.id == id }) popBackStack(id, true)
        navigate(id, bundle)
    }

    /** 栈顶已是该页面时不再打开 */
    @JvmStatic
    @JvmOverloads
    fun navigateSingleTop(pager: String, args: Bundle = Bundle.EMPTY) {
        val id = destId(pager)
        if (backStack.lastOrNull()?.id != id) navigate(id, args)
    }

    @JvmStatic
    fun clearAll() {
        while (backStack.isNotEmpty()) popBackStack()
    }

    @JvmStatic
    fun popBackStack(): Boolean {
        val entry = backStack.removeLastOrNull() ?: return false
        val fm = host?.get()?.supportFragmentManager ?: return true
        if (fm.isDestroyed) return true
        // 刚打开的页面可能还在待执行的事务里
        val fragment: Fragment = fm.findFragmentByTag(entry.tag)
            ?: runCatching { fm.executePendingTransactions() }.let { fm.findFragmentByTag(entry.tag) } ?: return true
        if (fragment is DialogFragment) fragment.dismissAllowingStateLoss()
        else fm.beginTransaction().remove(fragment).commitAllowingStateLoss()
        return true
    }

    /** 回退到 id 页面；inclusive 时连同该页面一起关闭。栈中没有该页面时不动 */
    @JvmStatic
    @JvmOverloads
    fun popBackStack(id: Int, inclusive: Boolean = false): Boolean {
        if (backStack.none { it.id == id }) return false
        while (backStack.last().id != id) popBackStack()
        if (inclusive) popBackStack()
        return true
    }
}
