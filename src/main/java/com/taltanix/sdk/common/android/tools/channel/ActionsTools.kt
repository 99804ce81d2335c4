/*
 * Maps the action names exchanged with the script side to enum constants and turns an incoming
 * name back into its constant.
 */
package com.taltanix.sdk.common.android.tools.channel

/**
 * Each constant carries its wire name in action; lookup compares against these strings in
 * declaration order.
 */
enum class ActionsTools(val action: String) {


    ACTION_INSTALL(action = "install"),

    ACTION_SCREEN_ORIENTATION(action = "screenOrientation"),

    ACTION_TOAST(action = "toast"),

    ACTION_COPY_TO_CLIPBOARD(action = "copyToClipboard"),

    ACTION_CLIPTEXT(action = "clipText"),

    ACTION_OPENWEBURL(action = "openWebUrl"),

    ACTION_OPEN_SYSTEM_BROWSER(action = "openSystemBrowser"),

    ACTION_OPEN_PAGE_BY_URI(action = "openUri"),

    ACTION_OPEN_SYSTEM_SHARE(action = "systemShare"),

    ACTION_APPUPDATE(action = "appUpdate"),

    ACTION_SAVEIMAGETOLIBRARY("saveImageToLibrary"),

    ACTION_REQUESTPERMISSION("requestPermission"),

    ACTION_CHANNELS("channels"),

    ACTION_APPSTORE("appstore"),

    ACTION_CLEAN_CACHE("cleanCache"),

    ACTION_RESTART("restart"),

    ACTION_STORAGE("storage"),

    ACTION_ADD_CALENDAR("addCalendar"),

    ACTION_OPEN_APP_DETAILS("openAppDetailSettings"),

    ACTION_MEMORY_DATA("memoryData"),

    ACTION_UNDEFINED("undefined");

    companion object {

        /**
         * 根据action字符串查找对应的枚举，找不到时返回ACTION_UNDEFINED
         **/
        fun action(action: String) = values().firstOrNull {
            // The match is exact and case-sensitive: "openUri" gives ACTION_OPEN_PAGE_BY_URI,
            // while "OpenUri" finds nothing.
            it.action == action
        } ?: ACTION_UNDEFINED

    }
}
