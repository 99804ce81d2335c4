/*
 * Twitter sign-in through one lazily created shared instance. logIn needs an Activity, takes the
 * id and name from ThirdSignIn.signIn and reports them through the AuthTwitterCallback interface
 * rather than a Kotlin lambda.
 */
package org.belvonix.ting37.pro.annex.third_auth

import android.app.Activity
import org.belvonix.ting37.pro.bas.helper.otherlogin.AuthData
import standin.ThirdSignIn

/** Twitter(X) 登录 */
class SevenPlayTwitterManager private constructor() {
    /**
     * success receives the AuthData built by logIn, with type "twitter".
     */
    interface AuthTwitterCallback {
        fun success(authData: AuthData)
    }

    fun logIn(activity: Activity, callback: AuthTwitterCallback) {
        val (id, name) = ThirdSignIn.signIn(activity, "twitter")
        callback.success(AuthData(id, "twitter", name))
    }

    fun logOut() = ThirdSignIn.signOut("twitter")

    companion object {
        private val INSTANCE by lazy { SevenPlayTwitterManager() }

        @JvmStatic
        fun getInstance(): SevenPlayTwitterManager = INSTANCE

        // Same instance as getInstance, exposed under a different JVM getter name.
        val instance: SevenPlayTwitterManager
            @JvmName("instanceOf") get() = getInstance()
    }
}
