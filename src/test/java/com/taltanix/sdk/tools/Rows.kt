/*
 * An in-memory ContentProvider for tests: insert appends a copy of the values to a list keyed by
 * the URI's first path segment, and query returns that list as a cursor. Update and delete change
 * nothing.
 */
package com.taltanix.sdk.tools

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.MatrixCursor
import android.net.Uri

/** Test provider: rows kept per first path segment ("instances" reads "events"), each with _id and event_id. */
class Rows : ContentProvider() {
    val rows = HashMap<String, MutableList<ContentValues>>()
    private fun table(uri: Uri) = uri.pathSegments[0].let { if (it == "instances") "events" else it }
    override fun onCreate() = true
    override fun insert(uri: Uri, values: ContentValues?): Uri {
        val list = rows.getOrPut(table(uri)) { mutableListOf() }
        // _id and event_id both become the row's 1-based position, so the third insert into a
        // table gets 3, and the returned URI ends in that same number.
        list += ContentValues(values).apply { put("_id", list.size + 1L); put("event_id", list.size + 1L) }
        return ContentUris.withAppendedId(uri, list.size.toLong())
    }
    override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?): MatrixCursor {
        val list = rows[table(uri)].orEmpty()
        val cols = list.flatMap { it.keySet() }.distinct()
        // Columns are the union of keys over all rows, so a row lacking a key gets null in that
        // column.
        return MatrixCursor(cols.toTypedArray()).apply { list.forEach { r -> addRow(cols.map { r.get(it) }) } }
    }
    override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<out String>?) = 0
    override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
    override fun getType(uri: Uri): String? = null
}
