/*
 * Stand-in for the Cocos2d-x engine (not published): the Java to JavaScript bridge. There is no
 * script engine here; each evaluated string is kept, in order, where a run can read it.
 */
package org.cocos2dx.lib;

import java.util.concurrent.LinkedBlockingQueue;

public class Cocos2dxJavascriptJavaBridge {
    /** What the SDK handed to the script, oldest first. */
    public static final LinkedBlockingQueue<String> evaluated = new LinkedBlockingQueue<>();

    public static int evalString(String value) {
        evaluated.add(value);
        return 0;
    }
}
