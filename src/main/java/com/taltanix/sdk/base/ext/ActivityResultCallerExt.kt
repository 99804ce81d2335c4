/*
 * Wraps the Activity Result API so permission requests, activity launches and IntentSender
 * launches can be made either as suspend calls or with a callback. Each call registers a fresh
 * launcher under a unique key, launches it once and unregisters it inside its own result callback.
 * Because registration is not bound to a lifecycle, that unregister is what removes the entry from
 * the registry.
 */
package com.taltanix.sdk.base.ext

import android.content.Intent
import android.content.IntentSender
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistryOwner
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * @描述:intent.扩展
 */

private val keys = AtomicInteger()

/** 按需注册：不绑定生命周期，界面 STARTED 之后也能调用（Fragment 用其 Activity 的注册表） */
private fun <I, O> ActivityResultCaller.register(
    contract: ActivityResultContract<I, O>,
    callback: ActivityResultCallback<O>
): ActivityResultLauncher<I> {
    // Fragments register on their activity's registry; any other caller must be an
    // ActivityResultRegistryOwner, or the cast throws ClassCastException.
    val registry = if (this is Fragment) requireActivity().activityResultRegistry
    else (this as ActivityResultRegistryOwner).activityResultRegistry
    // One process-wide counter supplies the keys, so the first call uses ActivityResultCallerExt#0
    // and the next #1, and no two requests share an entry.
    return registry.register("ActivityResultCallerExt#${keys.getAndIncrement()}", contract, callback)
}

suspend fun ActivityResultCaller.requestPermission(permission: String): Boolean =
    suspendCoroutine { coroutine ->
        //注册监听并实现回调，回调后解注册
        var launcher: ActivityResultLauncher<String>? = null
        // launcher is declared as a nullable var first so the callback can refer to it;
        // unregistering after resume removes the entry once the single result arrives.
        launcher = register(ActivityResultContracts.RequestPermission()) {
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
    // Follows the same flow as the suspend version, but passes the result to callback instead of
    // resuming a coroutine.
    launcher = register(ActivityResultContracts.RequestPermission()) { result ->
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
        // Resumes with the whole ActivityResult, so the caller reads resultCode and data.
        launcher = register(ActivityResultContracts.StartActivityForResult()) {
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
    launcher = register(ActivityResultContracts.StartActivityForResult()) {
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
        launcher =
            register(ActivityResultContracts.StartIntentSenderForResult()) {
                coroutine.resume(it)
                launcher?.unregister()
            }
        //申请
        val request = IntentSenderRequest.Builder(intentSender).build()
        // StartIntentSenderForResult takes an IntentSenderRequest as input, so the sender is
        // wrapped before launch.
        launcher.launch(request)
    }

fun ActivityResultCaller.startIntentSenderForResult(
    intentSender: IntentSender,
    callback: (result: ActivityResult) -> Unit
) {

    //注册监听并实现回调，回调后解注册
    var launcher: ActivityResultLauncher<IntentSenderRequest>? = null
    launcher =
        register(ActivityResultContracts.StartIntentSenderForResult()) {
            callback(it)
            launcher?.unregister()
        }
    //申请
    val request = IntentSenderRequest.Builder(intentSender).build()
    launcher.launch(request)
}
