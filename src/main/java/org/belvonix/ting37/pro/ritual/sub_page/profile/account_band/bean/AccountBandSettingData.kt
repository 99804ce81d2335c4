package org.belvonix.ting37.pro.ritual.sub_page.profile.account_band.bean

/** /accountList：可绑定的登录方式与常见问题 */
class AccountBandSettingData(
    val list: List<AccountBandSettingList>? = null,
    val questionList: List<AccountBandSettingQuestion>? = null,
)

/** 一种登录方式：id（1 Facebook、2 LINE、3 Google、4 手机、5 Twitter）、名称、是否已绑定（"1"）及两种图标 */
class AccountBandSettingList(
    val id: String? = null,
    val name: String = "",
    val isLogin: String? = null,
    val logIn: String? = null,
    val noLogin: String? = null,
)

/** 常见问题 */
class AccountBandSettingQuestion(val title: String? = null, val description: String? = null)
