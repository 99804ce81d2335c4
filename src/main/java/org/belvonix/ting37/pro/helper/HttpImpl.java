/*
 * Lazily created singleton that reports the game channel and a fixed emulator flag.
 */
package org.belvonix.ting37.pro.helper;

import org.belvonix.ting37.pro.bas.helper.AppInfo;

public class HttpImpl {
    public boolean isShowHintUserInfo = false;
    /**
     * The field is final and set to -1, so isEmulator always returns -1.
     */
    private final int isOnEmulator = -1;

    private HttpImpl() {
    }

    public static HttpImpl getInstance() {
        return JLazyHolder.INSTANCE;
    }

    public boolean isAndroidChanel() {
        // Putting the constant first makes equals case-sensitive and returns false when the
        // channel is null.
        return "android".equals(AppInfo.gameChanel());
    }

    public int isEmulator() {
        return isOnEmulator;
    }

    public boolean isGoogleChanel() {
        return "Google".equals(AppInfo.gameChanel());
    }

    private static class JLazyHolder {
        private static final HttpImpl INSTANCE = new HttpImpl();
    }
}
