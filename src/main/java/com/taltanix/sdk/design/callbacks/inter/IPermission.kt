/*
 * Default-empty permission callbacks; autoRemove reports isPermission, which stays false unless an
 * implementer overrides it.
 */
package com.taltanix.sdk.design.callbacks.inter

interface IPermission : IRemove {
    override fun autoRemove(): Boolean = isPermission

    val isPermission: Boolean get() = false

    fun requestPermissions(): Array<String> = arrayOf()

    fun permissionGrant(permissions: String) {}//授权成功

    fun permissionDeny(permissions: List<String>) {}//授权失败

    fun permissionRationale(permissions: List<String>) {}//拒绝授权
}
