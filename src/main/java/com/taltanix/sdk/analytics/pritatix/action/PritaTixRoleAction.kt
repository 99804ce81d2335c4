/*
 * Turns a role payload into a role report for the player SDK. The payload is parsed into a Role,
 * and a role-data builder is filled with its level, id, name, server id and server name. The
 * builder is then marked as a create, upgrade or login report, logged and submitted with the
 * activity.
 */
package com.taltanix.sdk.analytics.pritatix.action

import com.taltanix.sdk.design.callbacks.BaseAction
import com.taltanix.sdk.design.game.bean.Role
import com.taltanix.sdk.design.logger.ext.writeRoleLog
import org.json.JSONObject
import org.belvonix.ting37.pro.joint.PritaTix37PlayerSdk

object PritaTixRoleAction: BaseAction() {

    @JvmStatic
    val createRoleMessage
        inline get() = "pritatix -> 执行了创建角色上报"

    @JvmStatic
    val upgradeRoleMessage
        inline get() = "pritatix -> 执行了角色升级上报"

    @JvmStatic
    val loginRoleMessage
        inline get() = "pritatix -> 执行了角色登录上报"

    override fun action(data: JSONObject?) {
        super.action(data)
        data?.let {
            val role = Role.parse(it)
            val roleData = PritaTix37PlayerSdk.onGameRole()
                .onUpLoadRole().setLevel(role.roleLevel)
                .setGid(role.roleId)
                .setName(role.roleName)
                .setServer(role.serverId)
                .setArea(role.serverName)

            // The checks run in order, so a role flagged as both create and upgrade is reported
            // only as a create, with state "1".
            if (role.isCreate) {
                roleData.createRole()
                    .setState("1")
                writeRoleLog(roleData, ::createRoleMessage)
            } else if (role.isUpgrade) {
                roleData.upLoad()
                    .setState("3")
                writeRoleLog(roleData, ::upgradeRoleMessage)
            } else if (role.isLogin) {
                roleData.logIn()
                    .setState("2")
                writeRoleLog(roleData, ::loginRoleMessage)
            }

            // This runs even when no flag matched, so such a role is still submitted with only the
            // base fields and no state set.
            roleData.submitting(activity)
        }
    }
}
