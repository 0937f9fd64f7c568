/*
 * Maps strings and ordinals to enum constants and falls back to a caller-supplied default instead
 * of throwing. The Gson deserializer reads each JSON value as a string and passes it to
 * findEnumKey. findEnumKeys runs the same lookup on every element of an array.
 */
package com.brivono.common.tools

import android.util.Log
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.brivono.common.util.TAG
import java.lang.reflect.Type
import java.util.Locale

object EnumTools {
    class GsonEnumDeserializer<T : Enum<T>>(private val tClass: Class<T>, private val defaultValue: T) : JsonDeserializer<T> {
        override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): T {
            return findEnumKey(tClass, json.asString, defaultValue)
        }
    }

    fun <T : Enum<T>> findEnumKey(enumType: Class<T>, name: String?, defaultValue: T): T {
        if (name == null) {
            return defaultValue
        }
        return try {
            // The name is upper-cased with Locale.US before matching, so "active" and "Active"
            // both resolve to ACTIVE, while a constant declared with lower-case letters can never
            // match.
            java.lang.Enum.valueOf(enumType, name.uppercase(Locale.US))
        } catch (ex: IllegalArgumentException) {
            Log.w(TAG, "Unknown enum key: '$name' in class ${enumType.name}")
            defaultValue
        }
    }

    /**
     * A null array gives an empty list, but null or unknown elements each become defaultValue, so
     * the result has one entry per input element.
     */
    fun <T : Enum<T>> findEnumKeys(enumType: Class<T>, names: Array<String?>?, defaultValue: T): List<T> {
        if (names == null) {
            return emptyList()
        }
        val out: MutableList<T> = ArrayList(names.size)
        for (name in names) {
            out.add(findEnumKey(enumType, name, defaultValue))
        }
        return out
    }

    fun <T : Enum<T>> findEnumByIndex(enumType: Class<T>, index: Int, defaultValue: T?): T? {
        val enumConstants = enumType.enumConstants
        // Out-of-range indexes, negative or not, return defaultValue; for example, index 3 on an
        // enum with three constants falls back.
        return if (enumConstants != null && index >= 0 && index < enumConstants.size) {
            enumConstants[index]
        } else {
            defaultValue
        }
    }
}
