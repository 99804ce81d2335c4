/*
 * Keeps the logged-in user and the saved accounts as Gson JSON in PreferenceAid profile strings.
 * Every read parses the stored JSON again, including userid and getToken. saveLogInUser stamps
 * loginTime, stores the user and rewrites the accounts. exitLogin blanks only the current user and
 * leaves it in accounts.
 */
package org.belvonix.ting37.pro.bas.model

import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import org.belvonix.ting37.pro.bas.helper.PreferenceAid

/**
 * 当前登录用户与保存过的账号，存于本地配置
 */
object AuthInfo {
    private const val KEY_USER = "let_ting_login_user"
    private const val KEY_ACCOUNTS = "let_ting_accounts"
    private const val KEY_UUID = "let_ting_uuid"
    private val pref get() = PreferenceAid.getInstance()

    @JvmStatic
    fun getLogInUser(): AuthUser? =
        pref.getCustomAppProfile(KEY_USER)?.takeIf { it.isNotEmpty() }?.let { GsonUtils.fromJson(it, AuthUser::class.java) }

    /** 保存登录用户，并放进账号列表（同一用户只留最新一条） */
    @JvmStatic
    fun saveLogInUser(user: AuthUser?) {
        user ?: return
        user.loginTime = System.currentTimeMillis()
        pref.addCustomAppProfile(KEY_USER, GsonUtils.toJson(user))
        // Drops entries with the same userid and appends the new user last, e.g. saving A into [A,
        // B] gives [B, A].
        accounts = accounts.filter { it.userid != user.userid } + user
    }

    @JvmStatic
    fun isLoginOut(): Boolean = getLogInUser() == null

    @JvmStatic
    fun exitLogin() = pref.addCustomAppProfile(KEY_USER, "")

    @JvmStatic
    val userid: String get() = getLogInUser()?.userid ?: ""

    @JvmStatic
    fun getToken(): String = getLogInUser()?.token ?: ""

    @JvmStatic
    fun getUuid(): String = pref.getCustomAppProfile(KEY_UUID) ?: ""

    @JvmStatic
    fun setUuid(uuid: String) = pref.addCustomAppProfile(KEY_UUID, uuid)

    /** 保存过的账号 */
    @JvmStatic
    var accounts: List<AuthUser>
        get() = pref.getCustomAppProfile(KEY_ACCOUNTS)
            ?.let { GsonUtils.fromJson<List<AuthUser>>(it, object : TypeToken<List<AuthUser>>() {}.type) } ?: emptyList()
        set(value) = pref.addCustomAppProfile(KEY_ACCOUNTS, GsonUtils.toJson(value))

    /**
     * A fresh copy; edits reach storage only when assigned back to accounts.
     */
    val accountList: MutableList<AuthUser>? get() = accounts.toMutableList()

    @JvmStatic
    @JvmName("accountListOf")
    fun getAccountList(): List<AuthUser> = accounts
}
