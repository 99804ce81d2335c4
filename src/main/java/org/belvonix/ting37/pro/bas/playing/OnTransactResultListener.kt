/*
 * Reports success with a message, toggles a dialog, and signals onVanish.
 */
package org.belvonix.ting37.pro.bas.playing

/** 支付结果 */
interface OnTransactResultListener {
    fun onResult(success: Boolean, msg: String)
    fun onShowDialog(show: Boolean)
    fun onVanish()
}
