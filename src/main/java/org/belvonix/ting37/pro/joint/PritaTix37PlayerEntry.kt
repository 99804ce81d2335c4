package org.belvonix.ting37.pro.joint

import android.app.Application

/**
 * 渠道 SDK 的入口 Application
 */
open class PritaTix37PlayerEntry : Application() {
    open fun isLandscape(): Boolean = false
}
