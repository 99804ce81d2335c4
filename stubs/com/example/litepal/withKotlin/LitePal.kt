/*
 * Stand-in for LitePal (repackaged as com.example.litepal, not served): one SQLite database
 * ("litepal.db") whose tables are made from the model classes on first use: a column per non-static
 * String/Int/Long/Boolean/Double field (@Column unique/index honoured) plus an id. Conditions are
 * passed as SQL with ? placeholders and their values as arguments.
 */
package com.example.litepal.withKotlin

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import android.os.Handler
import android.os.Looper
import com.blankj.utilcode.util.Utils
import com.example.litepal.annotation.Column
import com.example.litepal.crud.AsyncExecutor
import java.lang.reflect.Field
import java.lang.reflect.Modifier
import java.util.concurrent.Executors

/**
 * Unlike LitePal, which builds tables from the model classes listed in litepal.xml and gives
 * columns SQL types, this makes a table the first time a class is read or written, with untyped
 * columns and every value stored as its text.
 */
object LitePal {
    private val worker = Executors.newSingleThreadExecutor()
    private val main = Handler(Looper.getMainLooper())
    private val made = HashSet<String>()
    private val db: SQLiteDatabase by lazy { Utils.getApp().openOrCreateDatabase("litepal.db", 0, null) }

    fun where(vararg conditions: String) = Query(arrayOf(*conditions))

    class Query(private val conditions: Array<String>) {
        fun <T> find(clazz: Class<T>): List<T> = read(clazz, conditions)
        fun <T> findAsync(clazz: Class<T>): AsyncExecutor<List<T>> = AsyncExecutor { find(clazz) }
    }

    internal fun <T> runAsync(work: () -> T, callback: (T) -> Unit) {
        worker.execute { val r = work(); main.post { callback(r) } }
    }

    private fun fields(clazz: Class<*>): List<Field> = generateSequence(clazz) { it.superclass }
        .takeWhile { it != Any::class.java }.flatMap { it.declaredFields.asSequence() }
        .filter { !Modifier.isStatic(it.modifiers) && it.type in TYPES }
        .onEach { it.isAccessible = true }.toList()

    @Synchronized
    private fun table(clazz: Class<*>): String {
        val name = clazz.simpleName.lowercase()
        if (made.add(name)) {
            val cols = fields(clazz).joinToString("") { f ->
                ", ${f.name}" + if (f.getAnnotation(Column::class.java)?.unique == true) " UNIQUE" else ""
            }
            db.execSQL("CREATE TABLE IF NOT EXISTS $name (id INTEGER PRIMARY KEY AUTOINCREMENT$cols)")
            fields(clazz).filter { it.getAnnotation(Column::class.java)?.index == true }
                .forEach { db.execSQL("CREATE INDEX IF NOT EXISTS ${name}_${it.name} ON $name (${it.name})") }
        }
        return name
    }

    @Synchronized
    internal fun write(obj: Any, conditions: Array<String>): Boolean = runCatching {
        val name = table(obj.javaClass)
        val values = ContentValues()
        fields(obj.javaClass).forEach { values.put(it.name, it.get(obj)?.toString()) }
        val where = conditions.firstOrNull()
        val args = conditions.drop(1).toTypedArray()
        (where != null && db.update(name, values, where, args) > 0) || db.insert(name, null, values) != -1L
    }.getOrDefault(false)

    @Synchronized
    private fun <T> read(clazz: Class<T>, conditions: Array<String>): List<T> {
        val name = table(clazz)
        val list = ArrayList<T>()
        db.query(name, null, conditions.firstOrNull(), conditions.drop(1).toTypedArray(), null, null, "id").use { c ->
            while (c.moveToNext()) {
                val obj = clazz.getDeclaredConstructor().newInstance()
                fields(clazz).forEach { f ->
                    val i = c.getColumnIndex(f.name)
                    if (i < 0 || c.isNull(i)) return@forEach
                    f.set(obj, when (f.type) {
                        String::class.java -> c.getString(i)
                        Int::class.javaPrimitiveType, Int::class.javaObjectType -> c.getInt(i)
                        Long::class.javaPrimitiveType, Long::class.javaObjectType -> c.getLong(i)
                        Double::class.javaPrimitiveType, Double::class.javaObjectType -> c.getDouble(i)
                        else -> c.getString(i) == "true"
                    })
                }
                list.add(obj)
            }
        }
        return list
    }

    private val TYPES = setOf(String::class.java, Int::class.javaPrimitiveType, Int::class.javaObjectType,
        Long::class.javaPrimitiveType, Long::class.javaObjectType, Double::class.javaPrimitiveType,
        Double::class.javaObjectType, Boolean::class.javaPrimitiveType, Boolean::class.javaObjectType)
}
