/*
 * Passes role events to the Thinking analytics SDK. Role creation and role login both call login
 * with the role id. Upgrade, server selection, task and honor events are matched but do nothing.
 */
package com.taltanix.sdk.analytics.thinking.action

import com.taltanix.sdk.analytics.thinking.provider.InitProvider
import com.taltanix.sdk.design.callbacks.BaseAction
import com.taltanix.sdk.design.game.bean.Role
import org.json.JSONObject

object ThinkingRoleAction: BaseAction() {

    override fun action(data: JSONObject?) {
        data?.let {
            val role = Role.parse(it)
            if (role.isCreate) {
                InitProvider.requireThinkingAnalyticsSDK().login(role.roleId)
            } else if (role.isUpgrade) {

            } else if (role.isLogin) {
                InitProvider.requireThinkingAnalyticsSDK().login(role.roleId)
            } else if (role.isSelectServer) {

            } else if (role.isTask || role.isHonor) {

            }
        }
    }
}
