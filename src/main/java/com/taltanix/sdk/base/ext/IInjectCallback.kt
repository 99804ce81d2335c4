/*
 * Two-way callback: success gives the fragment together with its activity, and failure gives an
 * error string.
 */
package com.taltanix.sdk.base.ext

/**
 * 页面注入结果：注入成功拿到 fragment，失败拿到原因
 */
interface IInjectCallback<A, F> {
    fun onFragmentInit(injectFragment: F, injectActivity: A)

    fun onInjectError(injectActivity: A, error: String)
}
