package com.taltanix.sdk.common.android.tools.permission

/**
 * 权限请求的状态
 */
sealed class PermissionState {
    /** 等待结果 */
    data class Pending(val state: Int) : PermissionState()

    /** 全部允许 */
    object Granted : PermissionState()

    /** 被拒绝但可以再次解释 */
    data class Rationale(val permissions: List<String>) : PermissionState()

    /** 被拒绝（不再询问） */
    data class Denied(val permissions: List<String>) : PermissionState()
}
