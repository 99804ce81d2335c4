/*
 * Maps the string action codes sent across the native bridge to enum constants. toString returns
 * the raw code, so the enum can be used directly as the wire value.
 */
package com.taltanix.sdk.design.manager.user

enum class UserActions(val action: String) {
    ACTION_DELETE_BY_UID("db_delete_uid"),
    ACTION_DELETE_BY_USER_NAME("db_delete_username"),
    ACTION_ACCOUNT_ALL("db_query_all_account"),
    ACTION_MOBILE_ALL("db_query_all_mobile"),
    ACTION_LAST_USER("db_lastUser"),
    ACTION_CURRENT_USER("db_current_user"),
    ACTION_UNDEFINED("undefined");

    override fun toString(): String = action

    companion object {
        /**
         * Looks up the code with a linear scan. Any unmatched string falls back to
         * ACTION_UNDEFINED instead of throwing.
         */
        fun action(action: String): UserActions {
            UserActions.values().forEach {
                if (it.action == action) {
                    return it
                }
            }
            return ACTION_UNDEFINED
        }
    }
}
