/*
 * Share-result callback interface plus one global slot for its subscriber.
 */
package com.taltanix.sdk.design.manager.share

/** 分享结果订阅者 */
interface IShare {
    fun shareSuccess()
    fun shareCancel()
    fun shareError(e: Exception)
}

object ShareManager {
    /**
     * A single nullable slot: assigning a new subscriber replaces the previous one.
     */
    @JvmStatic
    var share: IShare? = null
}
