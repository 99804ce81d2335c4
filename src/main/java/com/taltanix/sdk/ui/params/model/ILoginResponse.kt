/*
 * Read-only fields a login response exposes: user id, token and registration flags and times for
 * the game and its sub-game.
 */
package com.taltanix.sdk.ui.params.model

/** 登录接口的返回：LoginManager 据此保存登录态 */
interface ILoginResponse {
    val uid: Long
    val token: String
    val hubFirst: Boolean
    val registerSubGameId: String
    val gameRegister: Boolean
    val subGameRegister: Boolean
    val gameRegisterTime: String
    val subGameRegisterTime: String
}
