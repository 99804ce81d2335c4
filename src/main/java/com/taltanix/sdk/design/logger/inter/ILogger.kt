/*
 * Every method has an empty default body, so an implementation overrides only what it needs. Most
 * log content arrives as lambdas, which leaves it to each implementation whether the text is ever
 * built.
 */
package com.taltanix.sdk.design.logger.inter

interface ILogger {

    val name: String?

    fun logJson(params: String) {

    }
    fun logJson(tag: String, params: String) {

    }

    fun logd(vararg params: Any?) {

    }

    fun writeInitLog(func: () -> String) {

    }

    fun writeNetLog(func: () -> String) {

    }

    fun writeUiLog(func: () -> String) {

    }

    fun writeLoginLog(func: () -> String) {

    }

    fun writePayLog(func: () -> String) {

    }

    fun writeRoleLog(func: () -> String) {

    }

    fun writeLogoutLog(func: () -> String) {

    }

    /**
     * The string overload wraps the content in a lambda and forwards it, so overriding the lambda
     * form covers both overloads.
     */
    fun writeLogoutLog(content: String) {
        writeLogoutLog {
            content
        }
    }

    fun writeErrorLog(func: () -> String) {

    }

}
