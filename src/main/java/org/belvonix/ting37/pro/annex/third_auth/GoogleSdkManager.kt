/*
 * Google sign-in through one lazily created shared instance. auth splits the id and name pair from
 * ThirdSignIn.signIn and hands it to the callback, typed "google", before returning.
 */
package org.belvonix.ting37.pro.annex.third_auth

import android.content.Context
import org.belvonix.ting37.pro.bas.helper.otherlogin.AuthData
import standin.ThirdSignIn

/** Google 登录：授权后返回 openid 与昵称 */
class GoogleSdkManager private constructor() {
    fun auth(context: Context, callback: (AuthData) -> Unit) {
        val (id, name) = ThirdSignIn.signIn(context, "google")
        callback(AuthData(id, "google", name))
    }

    fun logOut(context: Context) = ThirdSignIn.signOut("google")

    companion object {
        private val INSTANCE by lazy { GoogleSdkManager() }

        @JvmStatic
        fun getInstance(): GoogleSdkManager = INSTANCE

        // Kotlin-side alias for getInstance; renamed on the JVM so the two accessors do not
        // collide.
        val instance: GoogleSdkManager
            @JvmName("instanceOf") get() = getInstance()
    }
}
