/*
 * Helpers that convert between delimited strings, typed arrays and lists. toPrefString joins the
 * ids of IdObject elements with commas. fromPrefString splits such a string and maps each id back
 * to an element of a given values array through fromIds and findById. The array helpers build
 * arrays of the right runtime element type, either with a Parcelable.Creator or by reflection.
 */
package com.brivono.common.tools

import android.os.Parcelable
import android.text.TextUtils
import android.util.Log
import com.brivono.common.data.IdObject
import java.io.Serializable

object ArraysTools {
    private const val TAG = "ArraysTools"
    const val DEFAULT_LIST_DELIMITER = ","

    /**
     * Empty input gives an empty array. Otherwise delim is used as a regex and trailing empty
     * pieces are dropped, so "a,,b,," split on "," gives [a, , b].
     */
    fun splitOrEmpty(delim: String, values: String): Array<String> =
        if (TextUtils.isEmpty(values)) {
            emptyArray()
        } else {
            values.split(delim.toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        }

    /**
     * A null array counts as size zero, and arr2 starts right after arr1's elements. For example,
     * sizes 2 and 3 give a 5-element array with arr2 at index 2.
     */
    fun <K : Parcelable> mergeArrays(
        arr1: Array<K>?,
        arr2: Array<K>?,
        creator: Parcelable.Creator<K>
    ): Array<K> {
        val result = creator.newArray((arr1?.size ?: 0) + (arr2?.size ?: 0))

        if (arr1 != null && arr1.isNotEmpty()) {
            System.arraycopy(arr1, 0, result, 0, arr1.size)
        }

        if (arr2 != null && arr2.isNotEmpty()) {
            System.arraycopy(arr2, 0, result, arr1?.size ?: 0, arr2.size)
        }
        return result
    }

    fun <K : IdObject> fromPrefString(string: String?, values: Array<K>): List<K> =
        if (!string.isNullOrEmpty()) {
            fromIds(string.split(DEFAULT_LIST_DELIMITER.toRegex())
                .dropLastWhile { it.isEmpty() }.toTypedArray(), values)
        } else {
            emptyList()
        }

    /**
     * Used when the component type differs from type. System.arraycopy throws ArrayStoreException
     * if an element can't be stored as type.
     */
    private fun <K> castArray(objects: Array<*>?, type: Class<K>): Array<K> {
        if (objects != null && objects.isNotEmpty()) {
            val list = newArray(type, objects.size)
            System.arraycopy(objects, 0, list, 0, objects.size)
            return list
        }
        return newArray(type, 0)
    }

    /**
     * Copies the given parcelables into a new array created by [creator].
     */
    @Suppress(names = ["UNCHECKED_CAST"])
    fun <K : Parcelable> castArray(
        parcels: Array<Parcelable>?,
        creator: Parcelable.Creator<K>
    ): Array<K> {
        if (parcels != null && parcels.isNotEmpty()) {
            val result = creator.newArray(parcels.size)
            System.arraycopy(parcels, 0, result, 0, parcels.size)
            return result
        }
        return creator.newArray(0)
    }

    /**
     * Returns the same array instance when its component type is exactly type, and otherwise a
     * copy. Any input that is not a non-empty array yields a new empty array.
     */
    @Suppress("UNCHECKED_CAST")
    fun <K> castSerializedArray(array: Serializable?, type: Class<K>): Array<K> =
            if (array is Array<*> && array.isNotEmpty()) {
                if (array.javaClass.componentType == type) {
                    array as Array<K>
                } else {
                    castArray(array, type)
                }
            } else {
                newArray(type, 0)
            }

    @Suppress("UNCHECKED_CAST")
    private fun <K> newArray(type: Class<K>, size: Int): Array<K> =
        java.lang.reflect.Array.newInstance(type, size) as Array<K>

    fun joinNonEmpty(delimiter: String, vararg items: String?): String {
        return (items.filterNotNull().filter(String::isNotEmpty))
                .joinToString(delimiter)
    }

    fun <T> joinNonEmpty(delimiter: String, mapper: (T) -> String?, vararg items: T) =
            items.map(mapper)
                .filterNotNull()
                .filter(String::isNotEmpty)
                .joinToString(delimiter)

    /**
     * A delimiter is added only between non-empty strings, so ids 3, null and 7 give "3,7".
     */
    private fun <T> joinNonEmpty(delimiter: String, converter: ToString<T>, items: Collection<T>?): String =
            if (items == null || items.isEmpty()) {
                ""
            } else {
                val builder = StringBuilder()
                for (item in items) {
                    val str = item?.let(converter::toString)
                    if (!TextUtils.isEmpty(str)) {
                        if (builder.isNotEmpty()) {
                            builder.append(delimiter)
                        }
                        builder.append(str)
                    }
                }
                builder.toString()
            }

    fun <K : IdObject> toPrefString(values: List<K>?): String =
        if (values.orEmpty().isEmpty()) {
            ""
        } else {
            joinNonEmpty(DEFAULT_LIST_DELIMITER, IdToString<K>(), values)
        }

    /**
     * Results follow the order of parts, not of values. A part that isn't an integer is logged and
     * skipped, and an id that matches nothing is also skipped.
     */
    fun <K : IdObject> fromIds(parts: Array<String>?, values: Array<K>): List<K> =
        if (!parts.isNullOrEmpty()) {
            val list = ArrayList<K>(parts.size)
            for (str in parts) {
                try {
                    val item = findById(str.toInt(), values)
                    if (item != null) {
                        list.add(item)
                    }
                } catch (e: NumberFormatException) {
                    Log.w(TAG, "Unparsable value: $str")
                }
            }
            list
        } else {
            emptyList()
        }

    /**
     * Linear scan that returns the first non-null element with a matching id.
     */
    private fun <K : IdObject> findById(key: Int, values: Array<out K?>): K? {
        values.forEach {
            if (it != null && it.id == key) {
                return it
            }
        }
        return null
    }

    /**
     * Compares with equals() and returns the first matching index. A null value always returns -1,
     * even if the array holds nulls.
     */
    fun <K> find(array: Array<K>, value: K): Int {
        if (value != null) {
            for (i in array.indices) {
                if (value == array[i]) {
                    return i
                }
            }
        }
        return -1
    }

    interface ToString<K> {
        fun toString(item: K): String?
    }

    private class IdToString<T : IdObject?> : ToString<T> {
        override fun toString(item: T): String? = item?.id?.toString()
    }
}
