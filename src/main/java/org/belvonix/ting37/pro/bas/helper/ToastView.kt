/*
 * Toasts use the application context, except toastUserInfo, which uses the Activity. toastInfo is
 * short and skips null or empty messages. toastHint and toastUserInfo are long.
 */
package org.belvonix.ting37.pro.bas.helper

import android.app.Activity
import android.content.Context
import android.widget.Toast

/** SDK 的提示 */
object ToastView {
    @JvmStatic
    fun toastInfo(context: Context, msg: String?) {
        if (!msg.isNullOrEmpty()) Toast.makeText(context.applicationContext, msg, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun toastHint(context: Context, msg: String) = Toast.makeText(context.applicationContext, msg, Toast.LENGTH_LONG).show()

    /** 登录用户的提示信息（刷新令牌后服务端下发的 tips） */
    @JvmStatic
    fun toastUserInfo(activity: Activity, tips: String) = Toast.makeText(activity, tips, Toast.LENGTH_LONG).show()
}
