package com.taltanix.sdk.ui.params.model.codes

import android.os.Bundle
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 接口错误提示：code/msg，确认后打开的页面 pager，是否先清空页面栈，附加内容 extra（如月累计金额）
 */
@Parcelize
class ApiErrorCodes(
    val code: Int,
    val msg: String?,
    val pager: String = "",
    val clearTopPager: Boolean = false,
    val extra: String? = null
) : Parcelable {
    /** 支付页以 data 传附加内容，提示页从 extra 读出 */
    constructor(code: Int, msg: String?, data: String?) : this(code, msg, extra = data)
}

/** 回到首页 */
@Parcelize
class HomeParams(val param: Bundle = Bundle.EMPTY) : Parcelable

/** 登录状态变化：login 为 false 时登出，reLogin 表示随后重新登录 */
@Parcelize
class LoginStatusParams(val login: Boolean, val reLogin: Boolean = false) : Parcelable

/** 打开页面：页面名、参数、是否先关闭当前页面 */
class PagerParams(val pager: String, val popup: Boolean = false, val param: Bundle = Bundle.EMPTY)
