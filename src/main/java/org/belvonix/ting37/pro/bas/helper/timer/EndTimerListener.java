/*
 * TimerDelegate calls this once, on the main thread, after the final tick.
 */
package org.belvonix.ting37.pro.bas.helper.timer;

/** 计时结束 */
public interface EndTimerListener {
    void onTheEnd();
}
