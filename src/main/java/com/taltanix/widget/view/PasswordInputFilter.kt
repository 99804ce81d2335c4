/*
 * Input filter that accepts an edit only when the whole inserted text is ASCII letters and digits.
 */
package com.taltanix.widget.view

import android.text.InputFilter
import android.text.Spanned
import java.util.regex.Pattern

internal class PasswordInputFilter : InputFilter {
    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        val p = Pattern.compile("[A-Za-z\\d]+")
        val matcher = p.matcher(source.toString())
        // Null keeps the edit and "" drops it, so pasting "ab!" inserts nothing at all.
        return if (matcher.matches()) null else ""
    }
}
