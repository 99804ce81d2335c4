/*
 * Passes activity events that the Cocos2dx base does not dispatch on to the SDK. Restart and
 * new-intent events go to every callback listed by AndroidCallbackManager, while activity results
 * and permission results go to CallbackManager. Each override calls super first, so the base class
 * handles the event before the SDK sees it.
 */
package org.cocos2dx.javascript

import android.content.Intent
import com.taltanix.sdk.callback.CallbackManager
import com.taltanix.sdk.design.android.AndroidCallbackManager
import com.taltanix.sdk.design.callbacks.inter.ITaltanix
import org.cocos2dx.lib.Cocos2dxActivity

/**
 * 游戏主界面：把框架不分发的回调交给 SDK
 */
class AppActivity : Cocos2dxActivity(), ITaltanix {
    override fun onRestart() {
        super.onRestart()
        AndroidCallbackManager.getAndroidCallbacks().forEach { it.onRestart(this) }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        AndroidCallbackManager.getAndroidCallbacks().forEach { it.onNewIntent(this, intent) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        CallbackManager.onActivityResult(this, requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        CallbackManager.onRequestPermissionsResult(this, requestCode, permissions, grantResults)
    }
}
