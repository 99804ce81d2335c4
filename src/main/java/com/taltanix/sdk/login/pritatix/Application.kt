/*
 * Entry subclass that answers the landscape query with the current screen orientation check.
 */
package com.taltanix.sdk.login.pritatix

import com.taltanix.sdk.design.callbacks.ext.isScreenLandscape
import org.belvonix.ting37.pro.joint.PritaTix37PlayerEntry

class Application : PritaTix37PlayerEntry() {

    override fun isLandscape(): Boolean {
        return isScreenLandscape()
    }
}
