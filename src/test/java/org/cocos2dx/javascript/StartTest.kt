/*
 * Starts the app once and checks the script bridge in both directions, then the engine's pause and
 * resume across the activity lifecycle.
 */
package org.cocos2dx.javascript

import android.app.Activity
import android.os.Looper
import androidx.transition.TransitionBridge
import com.taltanix.sdk.callback.CallbackManager
import com.taltanix.sdk.callback.ICallback
import com.taltanix.sdk.design.android.AndroidCallbackManager
import com.taltanix.sdk.design.android.IAndroidCallback
import org.cocos2dx.lib.Cocos2dxHelper
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartTest {
    // 一个进程只有一个 Application：启动一次，依次看桥与生命周期
    @Test
    fun startBridgeAndLifecycle() {
        val controller = AppHost.start()
        Cocos2dxJavascriptJavaBridge.evaluated.clear() // 启动时登录模块的答复（初始化未完成）
        val got = mutableListOf<String>()
        CallbackManager.registerCallback(object : ICallback {
            override val name = "probe"
            override fun onScript(params: String) { got += params }
            override fun onScriptSync(params: String): String? = "answer:$params"
        })
        // sendToNative hands the message to the registered callback at once, and callNative
        // returns that callback's onScriptSync answer.
        TransitionBridge.sendToNative("""{"action":"ping"}""")
        assertEquals(listOf("""{"action":"ping"}"""), got)
        assertEquals("answer:q", TransitionBridge.callNative("q"))
        TransitionBridge.sendToScript("""{"action":"it's"}""")
        // The message for the script is evaluated only once the main looper runs, as a
        // JsBridge.onNative call with its single quote escaped.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("""JsBridge.onNative('{"action":"it\'s"}')""", Cocos2dxJavascriptJavaBridge.evaluated.poll())

        val seen = mutableListOf<String>()
        AndroidCallbackManager.registerAndroidCallback(object : IAndroidCallback {
            override fun onActivityStopped(activity: Activity) { seen += "stopped" }
            override fun onRestart(activity: Activity) { seen += "restart" }
        })
        val engineView = controller.get().getGLSurfaceView()
        // Pausing and stopping the activity pauses both Cocos2dxHelper and the engine's GL view;
        // restarting undoes both.
        controller.pause().stop()
        assertTrue(Cocos2dxHelper.isPaused() && engineView.isPaused)
        controller.restart().start().resume()
        assertFalse(Cocos2dxHelper.isPaused() || engineView.isPaused)
        // The registered callbacks see the stop first, then the restart.
        assertEquals(listOf("stopped", "restart"), seen)
    }
}
