/*
 * Adds several key/value extras to an Intent in one call. Each value is matched on its runtime
 * type so that the matching putExtra overload is chosen.
 */
package com.taltanix.sdk.base.ext

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable

import java.io.Serializable

fun Intent.putExtras(vararg extras: Pair<String, Any>) {
	if (extras.isEmpty()) return
	// Branch order matters. String is tested before CharSequence, so plain strings take the String
	// overload. A value that matches no branch is skipped without error.
	extras.forEach { (first, second) ->
		when (second) {
			is Int -> putExtra(first, second)
			is Byte -> putExtra(first, second)
			is Char -> putExtra(first, second)
			is Long -> putExtra(first, second)
			is Float -> putExtra(first, second)
			is Short -> putExtra(first, second)
			is Double -> putExtra(first, second)
			is Boolean -> putExtra(first, second)
			is Bundle -> putExtra(first, second)
			is String -> putExtra(first, second)
			is IntArray -> putExtra(first, second)
			is ByteArray -> putExtra(first, second)
			is CharArray -> putExtra(first, second)
			is LongArray -> putExtra(first, second)
			is FloatArray -> putExtra(first, second)
			is ShortArray -> putExtra(first, second)
			is DoubleArray -> putExtra(first, second)
			is BooleanArray -> putExtra(first, second)
			is CharSequence -> putExtra(first, second)
			is Parcelable -> putExtra(first, second)
			is Array<*> -> when {
				// isArrayOf checks the array's component type. String arrays are tested before
				// CharSequence arrays because String is a CharSequence. Any other object array,
				// such as arrayOf(1, 2), falls through to the Serializable overload.
				second.isArrayOf<String>() -> putExtra(first, second as Array<String?>)
				second.isArrayOf<Parcelable>() -> putExtra(first, second as Array<Parcelable?>)
				second.isArrayOf<CharSequence>() -> putExtra(first, second as Array<CharSequence?>)
				else -> putExtra(first, second as Serializable)
			}
		}
	}
}
