package org.cocos2dx.javascript

import android.os.Looper
import androidx.transition.TransitionBridge
import com.taltanix.sdk.callback.CallbackManager
import com.taltanix.sdk.callback.ICallback
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun appStartsAndBridgeReachesEngine() {
        AppHost.start()
        val got = mutableListOf<String>()
        CallbackManager.registerCallback(object : ICallback {
            override val name = "probe"
            override fun onScript(params: String) { got += params }
        })
        TransitionBridge.sendToNative("""{"action":"ping"}""")
        assertEquals(listOf("""{"action":"ping"}"""), got)
        TransitionBridge.sendToScript("""{"action":"it's"}""")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("""JsBridge.onNative('{"action":"it\'s"}')""", Cocos2dxJavascriptJavaBridge.evaluated.poll())
    }
}
