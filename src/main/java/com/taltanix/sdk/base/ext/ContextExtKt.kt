/*
 * Context helpers that copy text to the clipboard and resolve a color resource.
 */
package com.taltanix.sdk.base.ext

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

import androidx.annotation.ColorRes

import com.taltanix.sdk.design.android.AppGlobal

fun Context.copyTextIntoClipboard(text: CharSequence?, label: String? = "") {
    // Null or empty text leaves the clipboard untouched.
    if (text.isNullOrEmpty()) return
    (applicationContext.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager)?.let {
        it.setPrimaryClip(ClipData.newPlainText(label, text))
    }
}

fun Context.getColorRes(@ColorRes color: Int): Int {
	// Resolves through AppGlobal.application, not the receiver, so the receiver's own theme plays
	// no part.
	return AppGlobal.application.getColor(color)
}
