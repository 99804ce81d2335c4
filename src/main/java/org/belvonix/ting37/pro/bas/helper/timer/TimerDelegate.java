/*
 * Counts seconds by reposting one Runnable on a main-thread Handler. startTimer cancels any
 * pending tick, resets counter and posts tick at once. Each tick reports, then either fires
 * onTheEnd when counter has reached duration or increments counter and reposts after 1000 ms.
 */
package org.belvonix.ting37.pro.bas.helper.timer;

import android.os.Handler;
import android.os.Looper;

/**
 * 秒计时（主线程回调）：倒计时从 duration 数到 0，正计时从 0 数到 duration，之后 onTheEnd
 */
public class TimerDelegate {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ITimerListener timerListener;
    private EndTimerListener endTimerListener;
    private long duration, counter;
    private boolean countDown = true;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // With duration 3 counting down this reports 3, 2, 1, 0, and onTheEnd follows in the
            // same tick as 0. Duration 0 reports 0 and ends at once.
            if (timerListener != null) timerListener.onTimer(countDown ? duration - counter : counter);
            if (counter >= duration) {
                if (endTimerListener != null) endTimerListener.onTheEnd();
                return;
            }
            counter++;
            handler.postDelayed(this, 1000);
        }
    };

    public static TimerDelegate newInstance() {
        return new TimerDelegate();
    }

    public ITimerListener getTimerListener() { return timerListener; }

    public void setTimerListener(ITimerListener listener) { timerListener = listener; }

    public EndTimerListener getEndTimerListener() { return endTimerListener; }

    public void setEndTimerListener(EndTimerListener listener) { endTimerListener = listener; }

    public void setDuration(long seconds) { duration = seconds; }

    public void setIsCountDown(boolean countDown) { this.countDown = countDown; }

    /** 重新开始 */
    public void startTimer() {
        stopTimer();
        counter = 0;
        handler.post(tick);
    }

    public void stopTimer() {
        handler.removeCallbacks(tick);
    }
}
