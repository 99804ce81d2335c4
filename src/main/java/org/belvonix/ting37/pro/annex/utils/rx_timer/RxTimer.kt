/*
 * Drives one repeating callback from a lazily created shared instance, handing it the current
 * wall-clock time in milliseconds on the main thread at each tick. interval starts a daemon
 * fixed-rate timer with no initial delay, so the first tick fires at once. cancel stops the timer
 * and clears the running flag, and it must run before another interval call can take effect.
 */
package org.belvonix.ting37.pro.annex.utils.rx_timer

import androidx.arch.core.executor.ArchTaskExecutor
import java.util.Timer
import kotlin.concurrent.fixedRateTimer
import org.belvonix.ting37.pro.joint.PritaTix37PlayerSdk

class RxTimer private constructor() {

    private var timer:Timer? = null

    private var isInterval:Boolean = false

    fun cancel(){
        isInterval = false
        timer?.cancel()
        timer = null
    }

    fun interval(
        milliSeconds: Long,
        call: (Long)->Unit
    ){
        // While a timer runs, further calls are ignored, even with another period or callback.
        if (isInterval) return
        isInterval = true
        // Daemon fixed-rate timer; each tick is delivered on the main thread
        val timer = fixedRateTimer(
            "RxTimer_${PritaTix37PlayerSdk.getConfigurator().gameId}",
            daemon = true,
            initialDelay = 0,
            period = milliSeconds
        ) {
            ArchTaskExecutor.getInstance().executeOnMainThread {
                call.invoke(System.currentTimeMillis())
            }
        }
        this.timer = timer
    }

    companion object {
        private const val TAG = "RxTimer"

        private var mRxTimer: RxTimer? = null

        @JvmStatic
        fun getInstance():RxTimer{
            val pMRxTimer = mRxTimer
            if (pMRxTimer != null) {
                return pMRxTimer
            }
            val instance = RxTimer()
            mRxTimer = instance
            return instance
        }
    }


}
