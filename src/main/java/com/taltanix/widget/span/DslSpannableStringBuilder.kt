/*
 * Builds styled text segment by segment: each addText call appends one piece to the shared
 * SpannableStringBuilder and then styles only that piece's range with the color, pixel size and
 * bold spans its config asks for. Read the result from builder after the last append.
 */
package com.taltanix.widget.span

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

/**
 * DSL 方式拼接带样式的文本
 */
class DslSpannableStringBuilder {
    val builder = SpannableStringBuilder()

    /** 单段文本的样式, 配置里可改写 text */
    class SpanConfig(var text: String) {
        var textColor: Int? = null
        var textSizePx: Int? = null
        var bold = false
    }

    /** 追加一段文本 */
    fun addText(text: String, config: (SpanConfig) -> Unit) {
        // The config runs before appending, so it can replace the segment text. The range is
        // measured around the append: with 5 characters already present, appending "abc" gives
        // start 5 and end 8.
        val span = SpanConfig(text).also(config)
        val start = builder.length
        builder.append(span.text)
        val end = builder.length
        // Empty segments return before any span is set, since SpannableStringBuilder rejects
        // zero-length SPAN_EXCLUSIVE_EXCLUSIVE spans.
        if (start == end) return
        // Exclusive flags keep text appended later by another addText from taking on this
        // segment's styles.
        span.textColor?.let { builder.setSpan(ForegroundColorSpan(it), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
        span.textSizePx?.let { builder.setSpan(AbsoluteSizeSpan(it), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
        if (span.bold) builder.setSpan(StyleSpan(android.graphics.Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
