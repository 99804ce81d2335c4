package org.cocos2dx.javascript

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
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

    /** Runs the main looper until cond holds; fails after millis. */
    fun await(millis: Long = 5000, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (cond()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    /** Waits for an activity of class cls among those started (others started before it are passed over). */
    fun started(cls: Class<*>): Intent {
        var found: Intent? = null
        await { found = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
            .firstOrNull { it.component?.className == cls.name }; found != null }
        return found!!
    }
}
