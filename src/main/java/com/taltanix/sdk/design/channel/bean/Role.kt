/*
 * Holds a game character's reported data and builds it from a JSON object. Every field has a
 * placeholder default, so a key that is absent or JSON null keeps that default. The is* properties
 * compare the action string with the ACTION_* constants to tell which event a record describes.
 * While parsing, init also copies some fields into mutable companion variables, which therefore
 * keep the value from the most recent parse that carried each key. parse wraps init and falls back
 * to an all-default Role on any exception.
 */
package com.taltanix.sdk.design.channel.bean

import android.util.Log
import org.json.JSONException
import org.json.JSONObject

/**
 * 角色数据bean
 */
data class Role(
    var roleId: String = "0",
    var roleName: String = "-",
    var serverName: String = "-",
    var serverId: String = "1",
    var vipLevel: Int = 1,
    var roleLevel: String = "0",
    var partyName: String = "-",
    var balance: String = "0",
    var professionId: String = "0",
    var profession: String = "-",
    var power:String = "-",
    var roleGender: String = "-",
    var payTotal: String = "0",
    var remainCoinNum: String = "0",
    var partyId: String = "0",
    var partyRoleId: String = "0",
    var roleCreateTime: String = "1",
    var partyRoleName: String = "-",
    var friendShip: String = "-",
    var roleLevelUpTime: String = "1",
    var honorId: String = "0",
    var honorName: String = "-",
    var taskId:String = "0",
    var taskName:String = "-",
    var taskStatus:String = "1",
    var action: String = "create_role",
    var chapter: String = "",
    var roleServerDay: String = "1",
    var ext: MutableMap<String, Double> = HashMap()
) {
    //创建角色
    val isCreate: Boolean
        get() = ACTION_CREATE == action

    //角色升级
    val isUpgrade: Boolean
        get() = ACTION_UPGRADE == action

    //角色登录
    val isLogin: Boolean
        get() = ACTION_LOGIN == action

    //角色选服
    val isSelectServer: Boolean
        get() = ACTION_SELECT_SERVER == action

    //荣誉事件
    val isHonor: Boolean
        get() = ACTION_HONOR == action

    //是否打开问卷调查
    val isOpen: Boolean
    get() = action == ACTION_QUESTIONNAIRE_OPEN

    //问卷调查回调
    val isCheck:Boolean
        get() = ACTION_QUESTIONNAIRE_CHECK == action

    //任务事件
    val isTask:Boolean
        get() = ACTION_TASK == action

    /**
     * Holds the action constants, the shared last-seen role values written by init, and the two
     * parsing entry points.
     */
    companion object {

        /**
         * Tag for the error log written by parse.
         */
        private const val TAG = "Role"

        //创建角色
        const val ACTION_CREATE = "create_role"
        //角色升级
        const val ACTION_UPGRADE = "level_up"
        //角色登录
        const val ACTION_LOGIN = "role_login"
        //角色选择服务器
        const val ACTION_SELECT_SERVER = "selectServer"
        //角色荣誉事件
        const val ACTION_HONOR = "honor"
        //角色任务事件
        const val ACTION_TASK = "task"
        //打开问卷调查
        const val ACTION_QUESTIONNAIRE_OPEN = "open"
        //问卷调查回调
        const val ACTION_QUESTIONNAIRE_CHECK = "check"

        //角色id
        @JvmStatic var ID = "1"
        //角色名
        @JvmStatic var NAME = "1"
        //角色服务器名
        @JvmStatic var SERVER_NAME = "-"
        //服务器id
        @JvmStatic var SERVER_ID = "1"
        //角色等级
        @JvmStatic var LEVEL = "0"
        //帮派名
        @JvmStatic var PARTY_NAME = "-"
        //角色元宝
        @JvmStatic var BALANCE = "0"
        //事件
        @JvmStatic var ACTION = "0"
        //章节
        @JvmStatic var CHAPTER = "0"

        /**
         * vip等级
         */
        @JvmStatic var VIP_LEVEL = 0

        /**
         * 自定义属性
         */
        @JvmStatic var EXT: MutableMap<String, Double> = HashMap()

        /**
         * 解析角色数据
         * @param json JSONObject
         * @return Role
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun init(json: JSONObject): Role {
            // Parsing starts from the defaults, so {"roleId":"42"} yields roleId "42" but keeps
            // roleName "-" and serverId "1".
            val role = Role()
            // isNull is true both for a missing key and for an explicit JSON null, so either case
            // leaves the default in place and ID unchanged; getString turns a number such as 42
            // into "42".
            if (!json.isNull("roleId")) {
                role.roleId = json.getString("roleId")
                ID = role.roleId
            }
            if (!json.isNull("roleName")) {
                role.roleName = json.getString("roleName")
                NAME = role.roleName
            }
            if (!json.isNull("serverId")) {
                role.serverId = json.getString("serverId")
                SERVER_ID = role.serverId
            }
            if (!json.isNull("serverName")) {
                role.serverName = json.getString("serverName")
                SERVER_NAME = role.serverName
            }
            if (!json.isNull("vipLevel")) {
                // getInt accepts numbers and numeric strings, while a non-numeric value throws
                // JSONException, which init declares and parse catches.
                role.vipLevel = json.getInt("vipLevel")
                VIP_LEVEL = role.vipLevel
            }
            if (!json.isNull("roleLevel")) {
                role.roleLevel = json.getString("roleLevel")
                LEVEL = role.roleLevel
            }
            if (!json.isNull("partyName")) {
                role.partyName = json.getString("partyName")
                PARTY_NAME = role.partyName
            }
            // Sets the string that all the is* checks read; an unknown value makes every one of
            // them false.
            if (!json.isNull("action")) {
                role.action = json.getString("action")
                ACTION = role.action
            }
            if (!json.isNull("chapter")) {
                role.chapter = json.getString("chapter")
                CHAPTER = role.chapter
            }
            // From here on, fields are set only on the instance and are not mirrored to the
            // companion, except balance below.
            if (!json.isNull("professionId")) {
                role.professionId = json.getString("professionId")
            }
            if (!json.isNull("profession")) {
                role.profession = json.getString("profession")
            }
            if (!json.isNull("power")) {
                role.power = json.getString("power")
            }
            if (!json.isNull("roleGender")) {
                role.roleGender = json.getString("roleGender")
            }
            if (!json.isNull("payTotal")) {
                role.payTotal = json.getString("payTotal")
            }
            if (!json.isNull("remainCoinNum")) {
                role.remainCoinNum = json.getString("remainCoinNum")
            }
            if (!json.isNull("partyId")) {
                role.partyId = json.getString("partyId")
            }
            if (!json.isNull("partyRoleId")) {
                role.partyRoleId = json.getString("partyRoleId")
            }
            if (!json.isNull("roleCreateTime")) {
                role.roleCreateTime = json.getString("roleCreateTime")
            }
            if (!json.isNull("partyRoleName")) {
                role.partyRoleName = json.getString("partyRoleName")
            }
            if (!json.isNull("roleLevelUpTime")) {
                role.roleLevelUpTime = json.getString("roleLevelUpTime")
            }
            if (!json.isNull("honorId")) {
                role.honorId = json.getString("honorId")
            }
            if (!json.isNull("honorName")) {
                role.honorName = json.getString("honorName")
            }
            if (!json.isNull("taskId")) {
                role.taskId = json.getString("taskId")
            }
            if (!json.isNull("taskName")){
                role.taskName = json.getString("taskName")
            }
            if (!json.isNull("taskStatus")){
                role.taskStatus = json.getString("taskStatus")
            }
            if (!json.isNull("roleServerDay")) {
                role.roleServerDay = json.getString("roleServerDay")
            }

            if (!json.isNull("friendShip")){
                role.friendShip = json.getString("friendShip")
            }

            // balance is mirrored to BALANCE, unlike the fields just before it.
            if (!json.isNull("balance")) {
                role.balance = json.getString("balance")
                BALANCE = role.balance
            }
            if (!json.isNull("ext")){
                // get returns the raw value; if ext is not an object, such as an array or a
                // number, it is skipped, role.ext stays an empty map and EXT keeps its previous
                // contents.
                val ext = json.get("ext")
                if (ext is JSONObject) {
                    val map = HashMap<String, Double>()
                    val iterator = ext.keys()
                    while (iterator.hasNext()){
                        val key = iterator.next()
                        // getDouble also coerces numeric strings, so {"atk":"12"} stores 12.0, but
                        // a non-numeric value throws and aborts the whole parse.
                        val value = ext.getDouble(key)
                        map[key] = value
                    }
                    role.ext = map
                    // role.ext and EXT refer to the same map instance, so changing one's entries
                    // shows through the other until a later parse replaces EXT.
                    EXT = map
                }
            }
            return role
        }

        /**
         * 解析角色数据
         * @param json JSONObject
         * @return Role
         */
        @JvmStatic
        fun parse(json: JSONObject): Role {
            // Catches any Exception, not only JSONException, so every failure inside init ends in
            // a default Role and does not propagate.
            try {
                return init(json)
            } catch (e: Exception){
                Log.e(TAG, "解析角色信息异常")
            }
            // The fallback is a fresh all-default Role; companion values that init wrote before
            // the failure stay as written, so the shared variables can mix old and new values.
            return Role()
        }
    }
}
