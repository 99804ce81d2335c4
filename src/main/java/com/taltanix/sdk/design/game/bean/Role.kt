/*
 * Turns a JSON object describing a game role into a Role, and tells which action the role reports
 * by comparing its action string with the companion's constants. Data flows through parse, which
 * calls init and catches its failures, into a fresh Role that starts from the constructor
 * defaults. As it goes, init also copies several values into mutable companion fields, which are
 * shared global state holding the values from the most recent parse that contained each key. The
 * is* properties are derived from action alone and are recomputed on every read.
 */
package com.taltanix.sdk.design.game.bean

import android.util.Log
import org.json.JSONObject

/**
 * Every field is a mutable constructor parameter, so equals, hashCode and copy cover all of them.
 * Apart from vipLevel and ext, numeric-looking values are stored as strings. The default action is
 * "create_role", so a Role built with no arguments reports isCreate as true.
 */
data class Role(
    var roleId: String = "0",
    var roleName: String = "",
    var serverName: String = "",
    var serverId: String = "1",
    var vipLevel: Int = 1,
    var roleLevel: String = "0",
    var partyName: String = "",
    var balance: String = "0",
    var professionId: String = "0",
    var profession: String = "",
    var power: String = "0",
    var roleGender: String = "",
    var payTotal: String = "0",
    var remainCoinNum: String = "0",
    var partyId: String = "0",
    var partyRoleId: String = "0",
    var roleCreateTime: String = "1",
    var partyRoleName: String = "",
    var friendShip: String = "",
    var roleLevelUpTime: String = "1",
    var honorId: String = "0",
    var honorName: String = "",
    var taskId: String = "0",
    var taskName: String = "",
    var taskStatus: String = "1",
    var action: String = "create_role",
    var chapter: String = "",
    var roleServerDay: String = "1",
    var ext: Map<String, Double> = HashMap<String, Double>(),
    var extra: String = "") {



    /**
     * This compares against the same literal as ACTION_ENTER_GAME. It matches case-sensitively, so
     * "Enter_Game" gives false.
     */
    fun isEnterGame(): Boolean {
        return action == "enter_game"
    }

    /**
     * The action constants are all distinct strings, so for any action value at most one of these
     * properties is true. An unknown value such as "0" makes every one of them false.
     */
    val isCreate get() = ACTION_CREATE == action

    val isLogin get() = ACTION_LOGIN == action
    val isUpgrade get() = ACTION_UPGRADE == action

    val isOpen get() = ACTION_QUESTIONNAIRE_OPEN == action

    val isCheck get() = ACTION_QUESTIONNAIRE_CHECK == action

    val isChanged get() = ACTION_CHANGED == action

    val isEnterServer get() = ACTION_ENTER_SERVER == action

    val isEnterRoleCreatePage get() = ACTION_ENTER_CREATE_ROLE_PAGE == action

    val isEnterServerList get() = ACTION_ENTER_SERVER_LIST == action

    val isTask get() = ACTION_TASK == action

    val isSelectServer get() = ACTION_SELECT_SERVER == action

    val isLogout get() = ACTION_LOGOUT == action

    val isHonor get() = ACTION_HONOR == action

    val isPowerChanged get() = ACTION_POWER_CHANGED == action

    val isPartyChanged get() = ACTION_PARTY_CHANGED == action

    /**
     * The constants are matched exactly. "selectServer" is camelCase, unlike the snake_case
     * values, so a caller sending "select_server" matches no property.
     */
    companion object {
        const val ACTION_CREATE = "create_role"
        const val ACTION_UPGRADE = "level_up"
        const val ACTION_LOGIN = "role_login"
        const val ACTION_QUESTIONNAIRE_OPEN = "open"
        const val ACTION_QUESTIONNAIRE_CHECK = "check"
        const val ACTION_LOGOUT = "role_logout"

        // 角色属性变化
        const val ACTION_CHANGED = "role_changed"
        // 进入服务器
        const val ACTION_ENTER_SERVER = "enter_server"
        // 进入游戏
        const val ACTION_ENTER_GAME = "enter_game"
        // 进入服务器选择界面
        const val ACTION_ENTER_SERVER_LIST = "server_list"
        // 进入角色创建页面
        const val ACTION_ENTER_CREATE_ROLE_PAGE = "role_create_page"
        // 任务
        const val ACTION_TASK = "task"
        // 选择服务器
        const val ACTION_SELECT_SERVER = "selectServer"
        // 荣誉
        const val ACTION_HONOR = "honor"
        // 战斗力
        const val ACTION_POWER_CHANGED = "role_power_changed"
        // 军团
        const val ACTION_PARTY_CHANGED = "role_party_changed"

        /**
         * These fields are written only when init finds the matching key, so a parse without
         * roleName leaves NAME holding the previous role's name. Their defaults differ from the
         * constructor's: NAME is "1" where roleName is "", VIP_LEVEL is 0 where vipLevel is 1, and
         * ACTION is "0".
         */
        @JvmStatic
        var VIP_LEVEL: Int = 0
        @JvmStatic
        var ID: String = "1"
        @JvmStatic
        var NAME: String = "1"
        @JvmStatic
        var SERVER_NAME: String = ""
        @JvmStatic
        var SERVER_ID: String = "1"
        @JvmStatic
        var LEVEL: String = "0"
        @JvmStatic
        var PARTY_NAME: String = ""
        @JvmStatic
        var BALANCE: String = "0"
        @JvmStatic
        var ACTION: String = "0"
        @JvmStatic
        var CHAPTER: String = "0"//关卡

        /**
         * EXT is assigned the same map instance as role.ext, so both refer to one object.
         */
        @JvmStatic
        var EXT: Map<String, Double> = HashMap<String, Double>()

        private const val TAG = "Role"

        /**
         * isNull is true both for a missing key and for a JSON null, and either way the default is
         * kept. getString converts non-string values, so {"roleId":12} gives "12". Companion
         * fields are updated as each key is read, which means that if a later key throws, the
         * earlier fields have already changed.
         */
        @JvmStatic
        fun init(json: JSONObject): Role {
            var role = Role()
            if (!json.isNull("roleId")) {
                role.roleId = (json.getString("roleId"))
                ID = role.roleId
            }
            if (!json.isNull("roleName")) {
                role.roleName = (json.getString("roleName"))
                NAME = role.roleName
            }
            if (!json.isNull("serverId")) {
                role.serverId = (json.getString("serverId"))
                SERVER_ID = role.serverId
            }
            if (!json.isNull("serverName")) {
                role.serverName = (json.getString("serverName"))
                SERVER_NAME = role.serverName
            }
            // getInt also accepts a numeric string, so "5" becomes 5. A value like "abc" throws a
            // JSONException, which escapes init and is caught only by parse.
            if (!json.isNull("vipLevel")) {
                role.vipLevel = (json.getInt("vipLevel"))
                VIP_LEVEL = role.vipLevel
            }
            if (!json.isNull("roleLevel")) {
                role.roleLevel = (json.getString("roleLevel"))
                LEVEL = role.roleLevel
            }
            if (!json.isNull("partyName")) {
                role.partyName = (json.getString("partyName"))
                PARTY_NAME = role.partyName
            }
            if (!json.isNull("action")) {
                role.action = (json.getString("action"))
                ACTION = role.action
            }
            if (!json.isNull("chapter")) {
                role.chapter = (json.getString("chapter"))
                CHAPTER = role.chapter
            }
            if (!json.isNull("professionId")) {
                role.professionId = (json.getString("professionId"))
            }
            if (!json.isNull("profession")) {
                role.profession = (json.getString("profession"))
            }
            if (!json.isNull("power")) {
                role.power = (json.getString("power"))
            }
            if (!json.isNull("roleGender")) {
                role.roleGender = (json.getString("roleGender"))
            }
            if (!json.isNull("payTotal")) {
                role.payTotal = (json.getString("payTotal"))
            }
            if (!json.isNull("remainCoinNum")) {
                role.remainCoinNum = (json.getString("remainCoinNum"))
            }
            if (!json.isNull("partyId")) {
                role.partyId = (json.getString("partyId"))
            }
            if (!json.isNull("partyRoleId")) {
                role.partyRoleId = (json.getString("partyRoleId"))
            }
            if (!json.isNull("roleCreateTime")) {
                role.roleCreateTime = (json.getString("roleCreateTime"))
            }
            if (!json.isNull("partyRoleName")) {
                role.partyRoleName = (json.getString("partyRoleName"))
            }
            if (!json.isNull("roleLevelUpTime")) {
                role.roleLevelUpTime = (json.getString("roleLevelUpTime"))
            }
            if (!json.isNull("honorId")) {
                role.honorId = (json.getString("honorId"))
            }
            if (!json.isNull("honorName")) {
                role.honorName = (json.getString("honorName"))
            }
            if (!json.isNull("taskId")) {
                role.taskId = (json.getString("taskId"))
            }
            if (!json.isNull("taskName")) {
                role.taskName = (json.getString("taskName"))
            }
            if (!json.isNull("taskStatus")) {
                role.taskStatus = (json.getString("taskStatus"))
            }
            if (!json.isNull("roleServerDay")) {
                role.roleServerDay = (json.getString("roleServerDay"))
            }
            if (!json.isNull("friendShip")) {
                role.friendShip = (json.getString("friendShip"))
            }
            if (!json.isNull("balance")) {
                role.balance = (json.getString("balance"))
                BALANCE = role.balance
            }
            // An ext value that is not an object, such as an array or a string, is ignored and the
            // empty default map remains.
            if (!json.isNull("ext")) {
                val obj = json["ext"]
                if (obj is JSONObject) {
                    val map = HashMap<String, Double>()
                    // Each value must convert to a double, so {"atk":3} gives 3.0. A non-numeric
                    // value throws, and the partly filled map is then lost while EXT keeps its
                    // previous value.
                    obj.keys().forEach {
                        map.put(it, obj.getDouble(it))
                    }
                    role.ext = map
                    EXT = map
                }
            }
            if (!json.isNull("extra")) {
                role.extra = (json.getString("extra"))
            }
            return role
        }

        @JvmStatic
        fun parse(json: JSONObject): Role {
            try {
                // Any exception from init is caught here and logged under TAG. Companion fields
                // assigned before the failure keep their new values.
                return init(json)
            } catch (e: Exception) {
                Log.e(TAG, "解析角色信息异常", e)
            }
            // On a failure this returns a Role with all defaults except an empty action, so it
            // reports no action. The data that failed to parse is not returned.
            return Role(action = "")
        }
    }
}
