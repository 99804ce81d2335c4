/*
 * Registers as the analytics callback named "analytics_pritatix". Script params go through the
 * inherited parse into dispatch, which sends only the role action to PritaTixRoleAction.
 */
package com.taltanix.sdk.analytics.pritatix.callback

import com.taltanix.sdk.analytics.pritatix.action.PritaTixRoleAction
import com.taltanix.sdk.analytics.pritatix.channel.Actions
import com.taltanix.sdk.callback.ICallback
import org.json.JSONObject

class CallbackImpl: ICallback {

    companion object {
        @JvmStatic
        val cName
            inline get() = "analytics_pritatix"
    }

    override val name: String get() = cName

    override fun isAnalytics() = true

    override fun onScript(params: String) {
        parse(params, ::dispatch)
    }

    /**
     * Only action and data are used, so the include and exclude sets and the filter and root flags
     * have no effect here.
     */
    private fun dispatch(action: String, include: Set<String?>, exclude: Set<String?>, data: JSONObject, baseFilterType: Int, dispatchRoot: Boolean) {
        when(Actions.action(action)) {
            Actions.ACTION_ROLE -> PritaTixRoleAction.action(data)
            else -> {}
        }
    }
}
