/*
 * View helpers for debounced clicks, bitmap capture, visibility, the soft keyboard, toasts and
 * layout direction. The debounce works by storing its last-click time and its delay in view tags.
 * clickWithTrigger writes the delay, and each click reads both values through clickEnable.
 */
package com.taltanix.sdk.base.ext

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.annotation.ColorRes
import androidx.annotation.StringRes

import com.taltanix.sdk.base.R
import com.taltanix.sdk.design.android.AppGlobal

/**
 * Defaults to 0 when no tag is set, so the first click always passes the delay check.
 */
private var <T : View> T.triggerLastTime: Long
    get() = if (getTag(R.id.triggerLastTimeKey) != null) getTag(R.id.triggerLastTimeKey) as Long
    else 0
    set(value) = setTag(R.id.triggerLastTimeKey, value)

/**
 * Defaults to -1 when no tag is set, so any click passes until clickWithTrigger stores a delay.
 */
private var <T : View> T.triggerDelay: Long
    get() = if (getTag(R.id.triggerDelayKey) != null) getTag(R.id.triggerDelayKey) as Long
    else -1
    set(value) = setTag(R.id.triggerDelayKey, value)

/**
 * Get the result of click determination
 * @return true: allow click, false: not allow click
 **/
private fun <T : View> T.clickEnable(): Boolean {
    var flag = false
    val currentClickTime = System.currentTimeMillis()
    // With a delay of 500, a click at 1000 followed by one at 1300 gives 300, which is less than
    // 500, so the second click is blocked.
    if ((currentClickTime - triggerLastTime) >= triggerDelay) {
        flag = true
    }
    // Updated even when the click is blocked. Rapid taps therefore keep pushing the window
    // forward, and a click passes only after a full quiet delay.
    triggerLastTime = currentClickTime
    return flag
}

fun <T : View> T.clickWithTrigger(delay: Long = 500, block: T.() -> Unit) {
    // Stored in a tag before the listener is set, so every click reads the latest delay.
    triggerDelay = delay
    this.setOnClickListener {
        if (clickEnable()) {
            block(this)
        }
    }
}

fun View.getBitmap(): Bitmap {
    isDrawingCacheEnabled = true
    buildDrawingCache()
    // The bitmap is copied before the cache is disabled, so the result survives when the cache is
    // released.
    val bitmap: Bitmap = Bitmap.createBitmap(drawingCache)
    isDrawingCacheEnabled = false
    return bitmap
}

fun View.getColorRes(@ColorRes color: Int): Int {
	return AppGlobal.application.resources.getColor(color)
}

fun View.hideSoftInput() {
    val inputmanger =
        context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    inputmanger.hideSoftInputFromWindow(windowToken, 0)
}

fun isLayoutRtl(): Boolean {
	val localeList = applicationContext.resources.configuration.locales
	// Only the first locale in the configuration decides the layout direction.
	val locale = localeList[0]
	val layoutDirection = TextUtils.getLayoutDirectionFromLocale(locale)
	return layoutDirection == View.LAYOUT_DIRECTION_RTL
}

fun View.setGone() {
	visibility = View.GONE
}

fun View.setInvisible() {
	visibility = View.INVISIBLE
}

fun View.setVisible() {
	visibility = View.VISIBLE
}

fun View.showSoftInput() {
    requestFocus()
    val inputmanger =
        context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    inputmanger.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

fun View.showToast(@StringRes message: Int) {
	Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}

fun View.toBitmap(): Bitmap {
    // Both flags are saved here so that they can be restored once the capture is done.
    val cacheEnable = isDrawingCacheEnabled
    val willNotCacheDrawing = willNotCacheDrawing()
    isDrawingCacheEnabled = true
    setWillNotCacheDrawing(false)
    //大图 or 图片占用内存较多
    var drawingCache = getDrawingCache()
    var bitmap: Bitmap
    // If no cache is available, the view is measured with UNSPECIFIED specs at its natural size,
    // laid out at that size, and the cache is rebuilt.
    if (drawingCache == null || drawingCache.isRecycled) {
        //使用onDraw()绘制
        measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        layout(0, 0, measuredWidth, measuredHeight)
        buildDrawingCache()
        drawingCache = getDrawingCache()
        if (drawingCache == null || drawingCache.isRecycled) {
            // As a last resort the view draws into a new canvas. RGB_565 has no alpha channel, so
            // transparent areas lose their transparency.
            bitmap = Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.RGB_565)
            val canvas = Canvas(bitmap)
            draw(canvas)
        } else {
            bitmap = Bitmap.createBitmap(drawingCache)
        }
    } else {
        //使用了setDrawingCacheEnable(true)
        bitmap = Bitmap.createBitmap(drawingCache)
    }
    // Restores the caller's caching settings. The bitmap is already a separate copy.
    setWillNotCacheDrawing(willNotCacheDrawing)
    isDrawingCacheEnabled = cacheEnable
    return bitmap
}
