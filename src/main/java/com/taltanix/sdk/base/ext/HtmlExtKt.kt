/*
 * Turns nullable HTML into styled text, returning an empty string for null or empty input.
 */
package com.taltanix.sdk.base.ext

import androidx.core.text.HtmlCompat

fun String?.htmlToSpanned(): CharSequence {
    return if (this.isNullOrEmpty()) {
        ""
    } else {
        this.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) }
    }
}
