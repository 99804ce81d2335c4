/*
 * Broadcast receiver that hands every received context and intent to a single settable listener;
 * with no listener set, broadcasts are dropped. Its filter from getIntentFilter matches only the
 * out-of-token action.
 */
package org.belvonix.ting37.pro.ritual.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

class PresentPackReceiver : BroadcastReceiver() {

    private var mListenerReceiver: PresentPackListenerReceiver? = null

    override fun onReceive(context: Context?, intent: Intent?) {
        mListenerReceiver?.onListenerReceiver(context, intent)
    }

    /**
     * Replaces any earlier listener; pass null to detach.
     */
    fun setListenerReceiver(mListenerReceiver: PresentPackListenerReceiver?) {
        this.mListenerReceiver = mListenerReceiver
    }

    companion object {
        const val USER_INFO_OUT_TOKEN = "user_out_of_token"
        const val GIFT_BAG_V2_RESULT = "GiftBagV2Result"

        fun getIntentFilter() = IntentFilter().apply {
            addAction(USER_INFO_OUT_TOKEN)
        }
    }
}
