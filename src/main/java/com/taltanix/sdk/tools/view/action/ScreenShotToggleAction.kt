/*
 * Switches screenshot listening on or off from the script's "enable" flag by writing
 * ScreenShotListenManager.listenEnabled on the UI thread, after touching InitProvider.newInstance.
 */
package com.taltanix.sdk.tools.view.action

import com.taltanix.sdk.design.callbacks.BaseAction
import com.taltanix.sdk.tools.view.provider.InitProvider
import com.taltanix.sdk.tools.view.util.ScreenShotListenManager
import org.json.JSONObject

object ScreenShotToggleAction: BaseAction() {
    override fun action(json: JSONObject?) {
        runOnUiThread { setScreenShotEnabled(json) }
    }

    private fun setScreenShotEnabled(json:JSONObject?){
        json?.apply {
            // A missing or null "enable" leaves the current setting as it is. A value that is
            // neither a boolean nor the text "true" or "false" makes getBoolean throw.
            if (!isNull("enable")){
                if (getBoolean("enable")) {
                    InitProvider.newInstance
                    ScreenShotListenManager.listenEnabled.set(true)
                }else{
                    InitProvider.newInstance
                    ScreenShotListenManager.listenEnabled.set(false)
                }
            }
        }
    }
}
