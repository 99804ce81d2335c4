/*
 * Stand-in for LitePal (repackaged as com.example.litepal, not served): a model saved as one row of
 * a table named after its class, on Android's SQLite (see withKotlin.LitePal). Only the members the
 * project calls; async forms run on a worker and answer on the main thread.
 */
package com.example.litepal.crud

import com.example.litepal.withKotlin.LitePal

open class LitePalSupport {

    /** Inserts this object as a new row. */
    fun save(): Boolean = LitePal.write(this, emptyArray())

    /** Updates the rows matching the conditions ("col = ?", args...), or inserts when none match. */
    fun saveOrUpdate(vararg conditions: String): Boolean = LitePal.write(this, arrayOf(*conditions))

    fun saveAsync(): AsyncExecutor<Boolean> = AsyncExecutor { save() }

    fun saveOrUpdateAsync(vararg conditions: String): AsyncExecutor<Boolean> = AsyncExecutor { saveOrUpdate(*conditions) }
}

/** Runs its work once a listener is set; the listener gets the result on the main thread. */
class AsyncExecutor<T>(private val work: () -> T) {
    fun listen(callback: (T) -> Unit) = LitePal.runAsync(work, callback)
}
