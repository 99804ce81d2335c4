/*
 * TimerDelegate calls this on the main thread on every tick.
 */
package org.belvonix.ting37.pro.bas.helper.timer;

/** 每秒一次：剩余（倒计时）或已过（正计时）的秒数 */
public interface ITimerListener {
    void onTimer(long counter);
}
