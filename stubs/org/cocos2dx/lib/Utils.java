/*
 * Stand-in for the Cocos2d-x engine (not published): hides the navigation bar of the engine
 * activity.
 */
package org.cocos2dx.lib;

import android.app.Activity;
import android.view.View;

public class Utils {
    public static void hideVirtualButton() {
        Activity activity = Cocos2dxHelper.getActivity();
        if (activity == null) return;
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN);
    }
}
