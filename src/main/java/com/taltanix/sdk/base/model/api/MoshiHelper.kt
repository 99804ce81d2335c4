/*
 * Shared Moshi instance. An adapter writes and reads org.json.JSONObject as a plain JSON object,
 * and the reflective Kotlin adapter factory is added last as the fallback.
 */
package com.taltanix.sdk.base.model.api

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

object MoshiHelper {
    @JvmStatic
    val moshi: Moshi = Moshi.Builder().add(JsonObjectAdapter).addLast(KotlinJsonAdapterFactory()).build()

    /** 取泛型参数的实际类型：object : TypeToken<T>() {}.type */
    abstract class TypeToken<T> {
        // Works only from an anonymous subclass with a concrete argument. For example, object :
        // TypeToken<List<String>>() {}.type gives List<String>.
        val type: Type get() = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
    }

    /** org.json.JSONObject 按其内容写出，而非内部字段 */
    private object JsonObjectAdapter {
        @com.squareup.moshi.ToJson
        fun toJson(writer: com.squareup.moshi.JsonWriter, value: org.json.JSONObject) {
            // Reparses the object's text into maps and lists, so it is written as nested JSON, not
            // as a quoted string.
            writer.jsonValue(com.squareup.moshi.JsonReader.of(okio.Buffer().writeUtf8(value.toString())).readJsonValue())
        }

        @com.squareup.moshi.FromJson
        fun fromJson(reader: com.squareup.moshi.JsonReader): org.json.JSONObject =
            org.json.JSONObject(reader.readJsonValue() as Map<*, *>)
    }
}
