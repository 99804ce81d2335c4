/*
 * Uses a ContentProvider as a startup hook. The system calls onCreate, which runs the subclass's
 * create with the provider's context and logs any Exception instead of letting it escape. Every
 * data operation throws IllegalStateException, so the provider never serves queries or writes.
 */
package com.taltanix.sdk.callback.provider

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.util.Log

abstract class BaseInitProvider<T>:ContentProvider(){
    abstract fun create(context: Context): T

    override fun onCreate(): Boolean {
        try {
            create(context as Context)
        }catch (e:Exception){
            e.printStackTrace()
            Log.d("WFSDK","检测到了初始化操作了-异常了="+e.message+"-"+javaClass)
        }

        // Returns false even when create succeeds, and the value create returns is discarded. The
        // Boolean tells the system whether the provider loaded.
        return false
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? {
        throw IllegalStateException("Not allowed.")
    }

    override fun getType(uri: Uri): String? {
       throw IllegalStateException("Not allowed.")
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        throw IllegalStateException("Not allowed.")
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        throw IllegalStateException("Not allowed.")
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int {
        throw IllegalStateException("Not allowed.")
    }
}
