/*
 * Shows an update prompt on the top activity when the logged-in user's version is greater than a
 * number read from a string resource. Nothing happens if there is no top activity, no logged-in
 * user, or the resource value is not all digits. When force equals 1, back and outside touches
 * cannot dismiss the dialog and it has no cancel button. Confirming opens the download address
 * with a view intent.
 */
package org.belvonix.ting37.pro.renovate

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import com.blankj.utilcode.util.ActivityUtils
import com.lxj.xpopup.XPopup
import org.belvonix.ting37.pro.R
import org.belvonix.ting37.pro.bas.helper.AppInfo
import org.belvonix.ting37.pro.bas.model.AuthInfo

/***
 * 版本更新提示
 */
class VerReqProxy private constructor() {
    fun showDialog() {
        ActivityUtils.getTopActivity()?.also {
            AuthInfo.getLogInUser()?.also { authUser ->
                val verNum = it.getString(R.string.let_ting_july_sdk_update_num)
                // Only an all-digit value is parsed; for any other value the prompt is skipped
                // without notice.
                if (TextUtils.isDigitsOnly(verNum)){
                    val num = verNum.toInt()
                    // Example: a resource value of 12 with user version 13 shows the prompt, and
                    // version 12 shows nothing.
                    if (authUser.version>num){
                        val isNotForce = authUser.force!=1
                        val download = authUser.download
                        val curVerName = AppInfo.getAppVersionName(it)
                        val newVerName = authUser.edition
                        XPopup.Builder(it)
                            .dismissOnBackPressed(authUser.force!=1)
                            .dismissOnTouchOutside(authUser.force!=1)
                            .asConfirm(it.getString(R.string.let_ting_str_app_update),it.getString(R.string.let_ting_str_app_update_message,curVerName,newVerName),
                                {
                                    Intent().apply {
                                        action = Intent.ACTION_VIEW
                                        data = Uri.parse(download)
                                        it.startActivity(this)
                                    }
                                })
                            .setConfirmText(it.getString(R.string.let_ting_str_immediately_update))
                            .setCancelText(it.getString(R.string.let_ting_str_not_update))
                            .apply {
                                // For forced updates (force == 1) the cancel button is hidden, so
                                // confirm is the only action.
                                isHideCancel = !isNotForce
                            }
                            .show()
                    }
                }
            }
        }

    }
    companion object{
        private var mInstance :VerReqProxy? = null
        @JvmStatic
        fun getInstance():VerReqProxy{
            return mInstance ?: VerReqProxy().also {
                mInstance = it
            }
        }
    }
}
