/*
 * LINE sign-in through a single lazy instance. auth builds an AuthData typed "line" from the
 * signed-in id and name and hands it straight to the callback.
 */
package org.belvonix.ting37.pro.annex.third_auth

import android.content.Context
import org.belvonix.ting37.pro.bas.helper.otherlogin.AuthData
import standin.ThirdSignIn

/** LINE 登录 */
class LineSdkManager private constructor() {
    fun auth(context: Context, callback: (AuthData) -> Unit) {
        val (id, name) = ThirdSignIn.signIn(context, "line")
        callback(AuthData(id, "line", name))
    }

    fun logOut() = ThirdSignIn.signOut("line")

    companion object {
        private val INSTANCE by lazy { LineSdkManager() }

        @JvmStatic
        fun getInstance(): LineSdkManager = INSTANCE

        // Same object as getInstance; the JvmName avoids a duplicate JVM getter name.
        val instance: LineSdkManager
            @JvmName("instanceOf") get() = getInstance()
    }
}
