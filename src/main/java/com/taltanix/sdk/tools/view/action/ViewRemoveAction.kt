/*
 * Removes the view that ViewCreateAction made for a tag, finding it on the UI thread by the same
 * tag-hash id.
 */
package com.taltanix.sdk.tools.view.action

import android.view.View
import android.view.ViewGroup
import com.taltanix.sdk.design.callbacks.BaseAction
import org.json.JSONObject

object ViewRemoveAction: BaseAction() {
    override fun action(json: JSONObject?) {
        runOnUiThread { removeTaggedView(json) }
    }

    private fun removeTaggedView(json: JSONObject?){
        json?.apply {
            if (!isNull("tag")) {
                val tag = getString("tag")
                val v = activity.findViewById<View>(Math.abs(tag.hashCode()))
                // A missing tag, no view with that id, or a parent that is not a ViewGroup leaves
                // everything as it is, and nothing is reported to the script.
                if (v != null && v.parent != null && v.parent is ViewGroup) {
                    (v.parent as ViewGroup).removeView(v)
                }
            }
        }

    }
}
