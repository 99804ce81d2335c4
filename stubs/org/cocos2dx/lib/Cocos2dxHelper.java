/*
 * Stand-in for the Cocos2d-x engine (not published): the engine host's helper, with only the
 * members the project calls. It holds the engine activity and its paused state.
 */
package org.cocos2dx.lib;

import android.app.Activity;

public class Cocos2dxHelper {
    private static Activity sActivity;
    private static boolean sPaused;

    public interface Cocos2dxHelperListener {
        void runOnGLThread(Runnable runnable);
    }

    public static void init(Activity activity) {
        sActivity = activity;
    }

    public static Activity getActivity() {
        return sActivity;
    }

    public static void onResume() {
        sPaused = false;
    }

    public static void onPause() {
        sPaused = true;
    }

    public static boolean isPaused() {
        return sPaused;
    }
}
