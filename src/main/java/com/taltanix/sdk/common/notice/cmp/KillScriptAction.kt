/*
 * Takes a ConfirmTextView, ignores it, and calls SendScriptManager.kill().
 */
package com.taltanix.sdk.common.notice.cmp

import com.taltanix.sdk.design.channel.action.SendScriptManager
import com.taltanix.widget.view.ConfirmTextView

object KillScriptAction : Function1<ConfirmTextView, Unit> {

    override fun invoke(view: ConfirmTextView) {
        SendScriptManager.kill()
    }

}
