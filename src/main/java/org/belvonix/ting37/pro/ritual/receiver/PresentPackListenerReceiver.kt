/*
 * Callback contract that PresentPackReceiver forwards each received broadcast to.
 */
package org.belvonix.ting37.pro.ritual.receiver

import android.content.Context
import android.content.Intent

interface PresentPackListenerReceiver {
    fun onListenerReceiver(context: Context?, intent: Intent?)
}
