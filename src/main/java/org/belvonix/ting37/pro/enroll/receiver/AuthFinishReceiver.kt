/*
 * Broadcast receiver that forwards each broadcast it gets to a single optional listener. The
 * companion builds the filter it is meant to be registered with, which matches the
 * "user_out_of_token" action.
 */
package org.belvonix.ting37.pro.enroll.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

class AuthFinishReceiver : BroadcastReceiver() {

    private var mListenerReceiver: AuthFinishListenerReceiver? = null

    override fun onReceive(context: Context, intent: Intent) {
        // The intent is not inspected, so any broadcast matching the registered filter triggers
        // the callback. Nothing happens while no listener is set.
        mListenerReceiver?.onLogInFinish()
    }

    fun setListenerReceiver(mListenerReceiver: AuthFinishListenerReceiver?) {
        this.mListenerReceiver = mListenerReceiver
    }

    companion object {
        /**
         * This is a getter, so each access builds a new filter.
         */
        val intentFilter: IntentFilter
            get() {
                val filter = IntentFilter()
                filter.addAction("user_out_of_token")
                return filter
            }

        const val LogInFinish = "LogInFinish"
        const val AuthFinishReceiver = "AuthFinishReceiver"
    }
}
