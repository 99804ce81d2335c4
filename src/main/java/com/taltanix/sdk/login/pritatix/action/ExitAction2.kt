/*
 * Handles the exit action by starting the login manager's exit flow; the JSON argument is ignored.
 */
package com.taltanix.sdk.login.pritatix.action

import com.taltanix.sdk.design.callbacks.BaseAction
import com.taltanix.sdk.design.manager.login.LoginManager
import org.json.JSONObject

object ExitAction2 : BaseAction() {
    private fun exitCallback() {
    }

    override fun action(json: JSONObject?) {
        LoginManager.startExitOnlyOnce(ExitAction2::exitCallback)
    }
}
