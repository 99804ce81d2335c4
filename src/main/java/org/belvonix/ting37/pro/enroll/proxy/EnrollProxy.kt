/*
 * Holds the login session state in one lazily created instance and routes login results to an
 * EnrollCallback supplied by the caller. onLogin answers at once with the serialized user when
 * already logged in. Otherwise it stores the callback and opens AuthActivity. The result then
 * arrives through onLogInCallBack, and endLogin closes the flow. userClear signs out of the
 * third-party provider that matches the stored login type, clears AuthInfo and can notify the
 * EnrollExit listener. The user-center and service-center entries first send logged-out users to
 * login.
 */
package org.belvonix.ting37.pro.enroll.proxy

import android.app.Activity
import android.content.Context
import com.blankj.utilcode.util.GsonUtils
import org.belvonix.ting37.pro.annex.third_auth.FaceBookSdkManager
import org.belvonix.ting37.pro.annex.third_auth.GoogleSdkManager
import org.belvonix.ting37.pro.annex.third_auth.LineSdkManager
import org.belvonix.ting37.pro.annex.third_auth.SevenPlayTwitterManager
import org.belvonix.ting37.pro.annex.third_auth.tiktok.TiktokManager
import org.belvonix.ting37.pro.bas.model.AuthInfo
import org.belvonix.ting37.pro.bas.model.AuthUser
import org.belvonix.ting37.pro.enroll.AuthActivity
import org.belvonix.ting37.pro.helper.HttpImpl
import org.belvonix.ting37.pro.joint.PritaTix37PlayerSdk
import org.belvonix.ting37.pro.overhang.cracker.KXF
import org.belvonix.ting37.pro.ritual.PresentPackActivity

class EnrollProxy private constructor() {
    companion object {
        /**
         * The instance is created on the first getInstance call and reused after that.
         */
        private var mInstance: EnrollProxy? = null
        fun getInstance(): EnrollProxy {
            return mInstance ?: EnrollProxy().also { mInstance = it }
        }
    }

    var mLoginType = ""

    private var mEnrollCallback: EnrollCallback? = null

    private var mEnrollExit: EnrollExit? = null

    fun loginUserInfo(): AuthUser? {
        return AuthInfo.getLogInUser()
    }

    val uuid: String
        get() = AuthInfo.getUuid()

    fun isLogOut(): Boolean {
        return AuthInfo.isLoginOut()
    }

    private fun userLoginCallback(): EnrollCallback? {
        return mEnrollCallback
    }

    /**
     * If the user is still logged out when the flow ends, the pending callback gets "" (failure or
     * cancel). The callback is then dropped, so later onLogInCallBack calls reach nobody.
     */
    fun endLogin() {
        mLoginType = ""
        if (isLogOut())
            userLoginCallback()?.onLoginResult("")
        mEnrollCallback = null
    }

    fun setUserLoginExit(mOnEnrollExit: EnrollExit?) {
        mEnrollExit = mOnEnrollExit
    }

    fun getUserLoginExit(): EnrollExit? {
        return mEnrollExit
    }

    /**
     * An empty string skips the token flag but is still forwarded. The KXF flag is set only while
     * a callback is pending.
     */
    fun onLogInCallBack(userInfoStr: String) {
        if (userInfoStr.isNotEmpty()) {
            PritaTix37PlayerSdk.getConfigurator().withReFreshTokenOver(true)
        }
        if (userLoginCallback() != null) KXF.getInstance().mHintUserInfo = true
        userLoginCallback()?.onLoginResult(userInfoStr)
    }


    fun onLogin(mActivity: Context, mEnrollCallback: EnrollCallback?) {
        // When already logged in, the result is delivered synchronously and any stored callback is
        // left unchanged.
        if (!isLogOut()) {
            mEnrollCallback?.onLoginResult(loginUserInfoStr())
            return
        }

        // This replaces any earlier pending callback, which will then never get a result.
        this.mEnrollCallback = mEnrollCallback

        HttpImpl.getInstance().isEmulator()
        AuthActivity.entry(mActivity)
    }

    fun onExitLogin(mActivity: Activity) {
        // Passing witCall = false skips the EnrollExit notification, which userClear sends by
        // default.
        userClear(mActivity, witCall = false)
    }

    fun loginUserInfoStr(): String {
        return if (isLogOut()) "" else GsonUtils.toJson(AuthInfo.getLogInUser())
    }

    fun userClear(mActivity: Activity?, witCall: Boolean = true) {
        KXF.getInstance().onDestroy(mActivity)

        // The user is read before AuthInfo.exitLogin so that its login type is still known.
        val user = PritaTix37PlayerSdk.userEvent().loginUserInfo()

        // The match is case-sensitive: "TikTok" is capitalised, and "twitter" goes to
        // SevenPlayTwitterManager. A null or unknown type skips the provider sign-out, but the
        // local session is still cleared. The Google case falls back to the SDK context when the
        // activity is null.
        when (user?.mLogInType) {
            "facebook" -> deleteFacebook()
            "google" -> deleteGoogle(mActivity ?: PritaTix37PlayerSdk.getContext())
            "line" -> deleteLINE()
            "twitter" -> deleteFacebookTwitter()
            "TikTok" -> deleteTiktok()
        }
        AuthInfo.exitLogin()

        if (witCall) getUserLoginExit()?.onLoginExit()
    }

    private fun deleteFacebook() {
        FaceBookSdkManager.getInstance().logout()
    }

    private fun deleteLINE() {
        LineSdkManager.getInstance().logOut()
    }

    private fun deleteGoogle(context: Context) {
        GoogleSdkManager.getInstance().logOut(context)
    }

    private fun deleteFacebookTwitter() {
        SevenPlayTwitterManager.getInstance().logOut()
    }

    private fun deleteTiktok() {
        TiktokManager.getInstance().logOut()
    }

    /**
     * 进入用户中心
     * */
    fun enterUserCenter(mActivity: Activity){
        // A logged-out user gets the login screen with no callback, so nothing opens the center
        // after login succeeds.
        if (isLogOut()) {
            onLogin(mActivity, null)
            return
        }
        PresentPackActivity.entryUserCenter(mActivity)
    }

    /**
     * 进入服务中心
     * */
    fun enterServiceCenter(mActivity: Activity){
        if (isLogOut()) {
            onLogin(mActivity, null)
            return
        }
        PresentPackActivity.entryService(mActivity)
    }
}
