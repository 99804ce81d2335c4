/*
 * Script-facing entry for the android tools module. onScript maps each action to its handler, and
 * onScriptSync returns a result string for the URL and URI actions only. Permission requests share
 * one flow. It reports at once when everything is already granted. Otherwise it stores the
 * requested set, drives a LiveFragment's permissionState, observes it until a final state arrives,
 * and then reports through CallbackManager.
 */
package com.taltanix.sdk.common.android.tools.manager

import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.taltanix.sdk.callback.CallbackManager
import com.taltanix.sdk.callback.ICallback
import com.taltanix.sdk.common.android.tools.channel.ActionsTools
import com.taltanix.sdk.common.android.tools.channel.AddCalendarAction
import com.taltanix.sdk.common.android.tools.channel.SaveImageAction
import com.taltanix.sdk.common.android.tools.intent.ApkInstallAction
import com.taltanix.sdk.common.android.tools.intent.BrowserAction
import com.taltanix.sdk.common.android.tools.intent.FunctionObserver
import com.taltanix.sdk.common.android.tools.intent.MarketAction
import com.taltanix.sdk.common.android.tools.intent.UrlAction
import com.taltanix.sdk.common.android.tools.permission.LiveFragment
import com.taltanix.sdk.common.android.tools.permission.PermissionState
import org.json.JSONObject

/**
 * 安卓工具指令的分发，以及通过 [LiveFragment] 发起的权限请求
 */
object AndroidToolsManager : ICallback {
    private const val REQUEST_CODE = 120

    override val name: String
        get() = "android_tools"

    override fun onScript(params: String) {
        parse(params) { action, data ->
            when (ActionsTools.action(action)) {
                ActionsTools.ACTION_ADD_CALENDAR -> AddCalendarAction.action(action, data)
                ActionsTools.ACTION_SAVEIMAGETOLIBRARY -> SaveImageAction.action(data)
                ActionsTools.ACTION_INSTALL -> ApkInstallAction.action(data)
                ActionsTools.ACTION_OPENWEBURL, ActionsTools.ACTION_OPEN_SYSTEM_BROWSER -> UrlAction.action(action, data)
                ActionsTools.ACTION_OPEN_PAGE_BY_URI -> BrowserAction.action(action, data)
                ActionsTools.ACTION_APPSTORE -> MarketAction.action(action, data)
                // data 的各个值即要请求的权限，如 {"1":WRITE_CALENDAR,"2":READ_CALENDAR}
                ActionsTools.ACTION_REQUESTPERMISSION -> request(data.values().toList().toTypedArray())
                else -> Unit
            }
        }
    }

    /**
     * Any action other than the URL and URI ones returns null.
     */
    override fun onScriptSync(params: String): String? = parseSync(params) { action, data ->
        when (ActionsTools.action(action)) {
            ActionsTools.ACTION_OPENWEBURL, ActionsTools.ACTION_OPEN_SYSTEM_BROWSER -> UrlAction.openUrl(action, data)
            ActionsTools.ACTION_OPEN_PAGE_BY_URI -> BrowserAction.openUri(action, data)
            else -> null
        }
    }

    /**
     * 注册权限回调并请求它需要的权限，结果经 CallbackManager 的 permissionGrant/Deny/Rationale 回调
     */
    @JvmStatic
    fun requestPermission(callback: ICallback) {
        CallbackManager.registerCallback(callback)
        // The callback is registered before the request, so it is in place when the result is
        // reported.
        request(callback.requestPermissions())
    }

    /** 权限结果的处理：得到结果后移除观察 */
    private val onState: (PermissionState) -> Unit = { state ->
        val fragment = LiveFragment.injectIfNeededIn(CallbackManager.getFragmentActivity())
        when (state) {
            is PermissionState.Pending -> Unit
            is PermissionState.Granted -> CallbackManager.permissionGrant(pending.joinToString(","))
            is PermissionState.Rationale -> CallbackManager.permissionRationale(ArrayList(state.permissions))
            is PermissionState.Denied -> CallbackManager.permissionDeny(state.permissions)
        }
        if (state !is PermissionState.Pending) fragment.permissionState.removeObserver(FunctionObserver(onState))
    }

    private var pending: Array<String> = arrayOf()

    private fun request(permissions: Array<String>) {
        val activity = CallbackManager.getFragmentActivity()
        // 已全部授权时直接回调
        if (permissions.all { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }) {
            CallbackManager.permissionGrant(permissions.joinToString(","))
            return
        }
        // Saved for the Granted branch of onState; a newer request overwrites it.
        pending = permissions
        val fragment = LiveFragment.injectIfNeededIn(activity)
        // Pending is set before observing, so the new observer does not first receive a final
        // state left over from an earlier request.
        fragment.permissionState.value = PermissionState.Pending(permissions.size)
        fragment.permissionState.observe(activity, FunctionObserver(onState))
        ActivityCompat.requestPermissions(activity, permissions, REQUEST_CODE)
    }

    /**
     * Returns the values in the order keys() yields them, e.g.
     * {"1":"android.permission.READ_CALENDAR"} gives one permission.
     */
    private fun JSONObject.values() = keys().asSequence().map { getString(it) }
}
