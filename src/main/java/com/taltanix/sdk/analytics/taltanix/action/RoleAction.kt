/*
 * Turns a role event JSON into one report: the object parses it into a Role and, depending on
 * which state flag is set, sends a ParseBean through the inherited report with a matching log type
 * and the role's server and identity fields.
 */
package com.taltanix.sdk.analytics.taltanix.action

import com.taltanix.sdk.analytics.taltanix.model.bean.Data
import com.taltanix.sdk.analytics.taltanix.model.bean.ParseBean
import com.taltanix.sdk.design.game.bean.Role
import org.json.JSONObject

object RoleAction : ReportAction() {

    override fun action(json: JSONObject?) {
        // A null payload is ignored and nothing is reported.
        json ?: return
        val role = Role.init(json)

        // Flags are checked create, upgrade, login in that order and only the first true one
        // reports; a role with both isCreate and isLogin set yields only a role_add record, and
        // one with none set yields nothing.
        if (role.isCreate) {
            report(
                ParseBean(
                    logType = "role_add",
                    data = role.run {
                        return@run Data(
                            serverName = serverName,
                            roleId = roleId,
                            roleLevel = roleLevel,
                            roleName = roleName,
                            serverId = serverId
                        )
                    }
                )
            )
        } else if (role.isUpgrade) {
            report(
                ParseBean(
                    logType = "role_upgrade",
                    data = role.run {
                        return@run Data(
                            serverName = serverName,
                            roleId = roleId,
                            roleLevel = roleLevel,
                            roleName = roleName,
                            serverId = serverId
                        )
                    }
                )
            )
        } else if (role.isLogin) {
            report(
                ParseBean(
                    logType = "role_login",
                    data = role.run {
                        return@run Data(
                            serverName = serverName,
                            roleId = roleId,
                            roleLevel = roleLevel,
                            roleName = roleName,
                            serverId = serverId
                        )
                    }
                )
            )
        }
    }
}
