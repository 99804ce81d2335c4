/*
 * Logging wrappers that forward to Android Log and to writToFile, gated by the public mLogB
 * switch.
 */
package org.belvonix.ting37.pro.helper;

import android.text.TextUtils;
import android.util.Log;

/**
 * 日志帮助类
 */
public class LogUtils {

    private static final String LOG_TAG = "LogUtils";
    /**
     * The field is public and mutable, so any caller can switch all four methods off at once.
     */
    public static boolean mLogB = true;

    public static void d(String pLogStr) {
        // Null or empty messages are dropped before reaching Log, because TextUtils.isEmpty covers
        // both.
        if (mLogB && !TextUtils.isEmpty(pLogStr)) {
            Log.d(LOG_TAG, pLogStr);
            writToFile(pLogStr);
        }
    }

    public static void d(String pTag, String pLogStr) {
        if (mLogB && !TextUtils.isEmpty(pLogStr)) {
            Log.d(pTag, pLogStr);
            writToFile(pLogStr);
        }
    }

    public static void e(String pLogStr) {
        if (mLogB && !TextUtils.isEmpty(pLogStr)) {
            Log.e(LOG_TAG, pLogStr);
            writToFile(pLogStr);
        }
    }

    public static void i(String pLogStr) {
        if (mLogB && !TextUtils.isEmpty(pLogStr)) {
            Log.i(LOG_TAG, pLogStr);
            writToFile(pLogStr);
        }
    }

    private static void writToFile(String pLogStr) {
    }

}
