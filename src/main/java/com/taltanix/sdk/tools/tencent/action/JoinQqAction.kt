/*
 * Opens the URI given in the script's JSON with a view intent and reports the outcome to the
 * script through TransitionBridge. If that launch throws, it opens the QQ store listing instead
 * and reports an error code.
 */
package com.taltanix.sdk.tools.tencent.action

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.transition.TransitionBridge
import com.taltanix.sdk.base.code.CODES
import com.taltanix.sdk.design.callbacks.BaseAction
import com.taltanix.sdk.design.game.parse.SendResult
import org.json.JSONObject

object  JoinQqAction : BaseAction() {
    override fun action(action: String, json: JSONObject?) {
        // If "uri" is missing or JSON null, the call ends and the script gets no result at all.
        if (json == null || json.isNull("uri")) return

        val i = Intent()
        val uri = Uri.parse(json.getString("uri"))
        // This is the same as Intent.ACTION_VIEW, and the new-task flag starts the target in its
        // own task.
        i.action = "android.intent.action.VIEW"
        i.data = uri
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        try {
            activity.startActivity(i)

            // Success is sent only after startActivity returns without throwing. Any exception
            // skips this send.
            TransitionBridge.sendToScript(
                SendResult.obtain(
                    action = action
                ).toJson()
            )
        } catch (e1: java.lang.Exception) {
            // QQ could not be opened: send the user to its store page instead
            try {
                // The app-store intent is tried first. Only ActivityNotFoundException falls
                // through to the web store page.
                activity.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=com.tencent.mobileqq")
                    )
                )
            } catch (e2: ActivityNotFoundException) {
                activity.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/details?id=com.tencent.mobileqq")
                    )
                )
            }
            // The error is sent after a store page has opened, so the script sees a failure even
            // though a store page is showing.
            TransitionBridge.sendToScript(
                SendResult.obtain(
                    CODES.CODE_ERROR.code,
                    action = action
                ).toJson()
            )
        }
    }
}
