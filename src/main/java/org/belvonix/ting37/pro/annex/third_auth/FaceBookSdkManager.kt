/*
 * Facebook sign-in through one lazily created shared instance. resultRegister takes the id and
 * name pair from ThirdSignIn.signIn and passes it to the callback within the same call, typed
 * "facebook".
 */
package org.belvonix.ting37.pro.annex.third_auth

import android.content.Context
import org.belvonix.ting37.pro.bas.helper.otherlogin.AuthData
import standin.ThirdSignIn

/** Facebook 登录：登记结果回调并发起授权 */
class FaceBookSdkManager private constructor() {
    fun resultRegister(context: Context, callback: (AuthData) -> Unit) {
        val (id, name) = ThirdSignIn.signIn(context, "facebook")
        callback(AuthData(id, "facebook", name))
    }

    fun logout() = ThirdSignIn.signOut("facebook")

    companion object {
        private val INSTANCE by lazy { FaceBookSdkManager() }

        @JvmStatic
        fun getInstance(): FaceBookSdkManager = INSTANCE

        // Returns the same object as getInstance. JvmName keeps this getter's JVM name from
        // clashing with the static getInstance.
        val instance: FaceBookSdkManager
            @JvmName("instanceOf") get() = getInstance()
    }
}
