package org.cocos2dx.javascript

import android.content.pm.PackageManager
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController

/**
 * The Android host's part of the start under Robolectric: the manifest's content providers are
 * created as Android does at process start (Robolectric only creates them on first use), then the
 * launcher activity is created and resumed.
 */
object AppHost {
    fun start(): ActivityController<AppActivity> {
        val app = RuntimeEnvironment.getApplication()
        val providers = app.packageManager
            .getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS or PackageManager.GET_META_DATA).providers
        providers?.forEach { app.contentResolver.acquireContentProviderClient(it.authority)?.close() }
        return Robolectric.buildActivity(AppActivity::class.java).setup()
    }
}
