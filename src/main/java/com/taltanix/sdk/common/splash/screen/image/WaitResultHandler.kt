/*
 * Forwards the error code and the exception's message, which may be null, to InitManager.
 */
package com.taltanix.sdk.common.splash.screen.image

import com.taltanix.sdk.design.manager.init.InitManager

internal suspend fun WaitResultHandler(e: Exception, errorCode: Int) {
    InitManager.waitResult(errorCode, e.message)
}
