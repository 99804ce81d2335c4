package org.belvonix.ting37.pro.annex.trade

/**
 * Declares one callback, pageBack, taking no arguments and returning nothing.
 */
interface PayWebViewActivityIdeal {
    fun pageBack()
}
