package com.taltanix.sdk.base.ext

import android.content.Intent
import android.content.IntentSender
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * @描述:intent.扩展
 */


suspend fun ActivityResultCaller.requestPermission(permission: String): Boolean =
    suspendCoroutine { coroutine ->
        //注册监听并实现回调，回调后解注册
        var launcher: ActivityResultLauncher<String>? = null
        // The lambda captures launcher so it can unregister after its single result. That is why
        // launcher is a nullable var declared first.
        launcher = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            // Resumes exactly once, because unregistering stops further results. If no result
            // arrives, the coroutine stays suspended.
            coroutine.resume(it)
            launcher?.unregister()
        }
        //申请
        launcher.launch(permission)
    }


fun ActivityResultCaller.requestPermission(
    permission: String,
    callback: (isAllow: Boolean) -> Unit
) {
    //注册监听并实现回调，回调后解注册
    var launcher: ActivityResultLauncher<String>? = null
    // Same one-shot pattern as the suspend form: unregister right after delivering the result.
    launcher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { result ->
        callback(result)
        launcher?.unregister()
    }
    //申请
    launcher.launch(permission)
}

suspend fun ActivityResultCaller.startActivityForResult(intent: Intent): ActivityResult =
    suspendCoroutine { coroutine ->
        //注册监听并实现回调，回调后解注册
        var launcher: ActivityResultLauncher<Intent>? = null
        // One launcher per call, released after its result, so repeated calls do not accumulate
        // registrations.
        launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            coroutine.resume(it)
            launcher?.unregister()
        }
        //申请
        launcher.launch(intent)
    }

fun ActivityResultCaller.startActivityForResult(
    intent: Intent,
    callback: (result: ActivityResult) -> Unit
) {

    //注册监听并实现回调，回调后解注册
    var launcher: ActivityResultLauncher<Intent>? = null
    launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        callback(it)
        launcher?.unregister()
    }
    //申请
    launcher.launch(intent)
}

suspend fun ActivityResultCaller.startIntentSenderForResult(intentSender: IntentSender): ActivityResult =
    suspendCoroutine { coroutine ->

        //注册监听并实现回调，回调后解注册
        var launcher: ActivityResultLauncher<IntentSenderRequest>? = null
        // Same one-shot registration, wrapping the IntentSender in a request below.
        launcher =
            registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
                coroutine.resume(it)
                launcher?.unregister()
            }
        //申请
        val request = IntentSenderRequest.Builder(intentSender).build()
        launcher.launch(request)
    }

fun ActivityResultCaller.startIntentSenderForResult(
    intentSender: IntentSender,
    callback: (result: ActivityResult) -> Unit
) {

    //注册监听并实现回调，回调后解注册
    var launcher: ActivityResultLauncher<IntentSenderRequest>? = null
    launcher =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
            callback(it)
            launcher?.unregister()
        }
    //申请
    val request = IntentSenderRequest.Builder(intentSender).build()
    launcher.launch(request)
}
