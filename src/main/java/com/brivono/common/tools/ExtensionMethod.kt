/*
 * Small Kotlin extensions for Parcel enum I/O by ordinal, whitespace-free length, nullable-boolean
 * defaults and SharedPreferences-backed property delegates. Each typed delegate factory passes its
 * matching getter and editor setter to the private delegate, which reads on get and writes through
 * an editor on set.
 */
package com.brivono.common.tools

import android.content.SharedPreferences
import android.os.Parcel
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Only the ordinal is written, so readEnum must read the same enum type at the same parcel
 * position; reordering constants changes the result, and an out-of-range int throws.
 */
fun <E : Enum<E>> Parcel.writeEnum(value: E) {
    writeInt(value.ordinal)
}

inline fun <reified E : Enum<E>> Parcel.readEnum(): E {
    return enumValues<E>()[readInt()]
}

/**
 * For example, "a b\t" gives 2.
 */
fun String.noWhitespaceLength(): Int {
    return count { !it.isWhitespace() }
}

public fun oneOrZero(condition: () -> Boolean): Int {
    return if (condition()) 1 else 0
}

public fun SharedPreferences.int(key: String, def: Int = 0): ReadWriteProperty<Any, Int> =
    delegate(key, def, SharedPreferences::getInt, SharedPreferences.Editor::putInt)

public fun SharedPreferences.long(key: String, def: Long = 0L): ReadWriteProperty<Any, Long> =
    delegate(key, def, SharedPreferences::getLong, SharedPreferences.Editor::putLong)

public fun SharedPreferences.bool(key: String, def: Boolean = false): ReadWriteProperty<Any, Boolean> =
    delegate(key, def, SharedPreferences::getBoolean, SharedPreferences.Editor::putBoolean)

public fun SharedPreferences.string(key: String, def: String = ""): ReadWriteProperty<Any, String?> =
    delegate<String?>(key, def, { p1, p2 -> getString(p1, p2).orEmpty() }, SharedPreferences.Editor::putString)

private inline fun <T> SharedPreferences.delegate(
    key: String?,
    defaultValue: T,
    crossinline getter: SharedPreferences.(String, T) -> T,
    crossinline setter: SharedPreferences.Editor.(String, T) -> SharedPreferences.Editor
) = object : ReadWriteProperty<Any, T> {
    // A null key falls back to the delegated property's name.
    override fun getValue(thisRef: Any, property: KProperty<*>): T = getter(key ?: property.name, defaultValue)

    override fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
        // apply makes the new value visible to later reads at once and writes it to disk in the
        // background.
        edit().setter(key ?: property.name, value).apply()
    }
}

/**
 * cast throws ClassCastException on a mismatch, while castSafe returns null instead.
 */
inline fun <reified T> Any.cast()       = this as T
inline fun <reified T> Any.castSafe()   = this as? T
inline fun <reified T> Any.isOf()       = this is T

fun Boolean?.orElseFalse(): Boolean {
    return this ?: false
}

fun Boolean?.orElseTrue(): Boolean {
    return this ?: true
}

fun <T> T?.orElse(fallback: T): T {
    return this ?: fallback
}
