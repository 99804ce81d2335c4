/*
 * Passes UIRouter's result through; a thrown Exception (not Error) yields false.
 */
package com.taltanix.sdk.common.title.ext

import com.taltanix.nav.UIRouter

/** 关闭当前页面；路由出错时返回 false */
fun popBackStack(): Boolean = try {
    UIRouter.popBackStack()
} catch (e: Exception) {
    false
}
