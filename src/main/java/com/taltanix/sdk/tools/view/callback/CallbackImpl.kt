/*
 * Script callback for the view tools module, dispatching view creation, view removal and the
 * screenshot switch.
 */
package com.taltanix.sdk.tools.view.callback

import com.taltanix.sdk.callback.ICallback
import com.taltanix.sdk.tools.view.action.ScreenShotToggleAction
import com.taltanix.sdk.tools.view.action.ViewCreateAction
import com.taltanix.sdk.tools.view.action.ViewRemoveAction
import com.taltanix.sdk.tools.view.channel.Actions

class CallbackImpl : ICallback {
    /**
     * Same label that the module's InitProvider returns.
     */
    override val name: String
        get() = "tools_view"

    override fun onScript(params: String) {
        parse(params) { action, data ->
            when (Actions.action(action)) {
                // Only view creation receives the raw action string; removal and the screenshot
                // switch get the data alone, and any other action is ignored.
                Actions.ACTION_CREATE_VIEW -> ViewCreateAction.action(action, data)
                Actions.ACTION_REMOVE_VIEW -> ViewRemoveAction.action(data)
                Actions.ACTION_SCREEN_SHOT_TOGGLE -> ScreenShotToggleAction.action(data)
                else -> Unit
            }
        }
    }
}
