/*
 * Watches the media store's image table and reports the newest image whose path looks like a
 * screenshot. The ContentObserver is registered at most once, between startListen and stopListen,
 * and runs on the main thread. A global AtomicBoolean switch gates each change, and lastPath drops
 * repeat reports of one file.
 */
package com.taltanix.sdk.tools.view.util

import android.content.Context
import android.database.ContentObserver
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 截屏监听：观察媒体库图片的变化，最新一张图片的路径像截屏时回调（开关关闭时不回调）
 */
class ScreenShotListenManager private constructor(private val context: Context) {
    /**
     * A later setListener call replaces the earlier one.
     */
    private var listener: ((String) -> Unit)? = null
    private var observer: ContentObserver? = null
    /**
     * Last path reported; it is changed only when a path passes both checks below.
     */
    private var lastPath: String? = null

    fun setListener(listener: (path: String) -> Unit) {
        this.listener = listener
    }

    fun startListen() {
        // Guard against registering a second observer.
        if (observer != null) return
        // A main-looper handler makes onChange, and so the listener, run on the main thread.
        observer = object : ContentObserver(Handler(Looper.getMainLooper())) {
            override fun onChange(selfChange: Boolean, uri: Uri?) {
                // With no specific URI, the whole image table is queried.
                handleChange(uri ?: MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            }
        }.also {
            // Descendant notification is on, so changes to single image URIs under the table are
            // reported too.
            context.contentResolver.registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, it)
        }
    }

    fun stopListen() {
        observer?.let { context.contentResolver.unregisterContentObserver(it) }
        // Cleared so a later startListen can register again.
        observer = null
    }

    private fun handleChange(uri: Uri) {
        // Changes that arrive while the switch is off are dropped, and lastPath stays unchanged.
        if (!listenEnabled.get()) return
        val path = try {
            // Sorted by DATE_ADDED descending, so the first row is the newest image for the given
            // URI.
            context.contentResolver.query(
                uri, arrayOf(MediaStore.Images.ImageColumns.DATA), null, null,
                MediaStore.Images.ImageColumns.DATE_ADDED + " DESC"
            )?.use { if (it.moveToFirst()) it.getString(it.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DATA)) else null }
        } catch (e: Exception) {
            // Any query failure, such as a missing storage permission, ends the call silently.
            null
        } ?: return
        // 同一张图片只回调一次
        if (path == lastPath || KEYWORDS.none { path.lowercase(Locale.ROOT).contains(it) }) return
        lastPath = path
        listener?.invoke(path)
    }

    companion object {
        /**
         * Substrings checked against the lowercased path; any one match is enough.
         */
        private val KEYWORDS = arrayOf("screenshot", "screen_shot", "screen-shot", "screen shot", "screencapture", "screen_capture", "screencap", "截屏")

        /** 截屏监听开关 */
        @JvmField
        val listenEnabled = AtomicBoolean(false)

        /**
         * Keeps the application context, so the instance holds no activity.
         */
        @JvmStatic
        fun newInstance(context: Context) = ScreenShotListenManager(context.applicationContext)
    }
}
