/*
 * Callback contract that AuthFinishReceiver calls when one of its broadcasts arrives.
 */
package org.belvonix.ting37.pro.enroll.receiver

interface AuthFinishListenerReceiver {

    fun onLogInFinish()
}
