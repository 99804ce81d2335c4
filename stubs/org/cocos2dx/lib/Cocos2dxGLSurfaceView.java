/*
 * Stand-in for the Cocos2d-x engine (not published): the engine's render view. Nothing is
 * rendered; it only keeps whether rendering is paused.
 */
package org.cocos2dx.lib;

import android.content.Context;
import android.view.View;

public class Cocos2dxGLSurfaceView extends View {
    private boolean paused;

    public Cocos2dxGLSurfaceView(Context context) {
        super(context);
    }

    public void onResume() {
        paused = false;
    }

    public void onPause() {
        paused = true;
    }

    public boolean isPaused() {
        return paused;
    }
}
