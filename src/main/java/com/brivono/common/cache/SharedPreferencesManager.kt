package com.brivono.common.cache

import android.content.Context
import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty

/**
 * Reads and writes one SharedPreferences file.
 */
interface SharedPreferencesManager {
    fun edit(): SharedPreferences.Editor

    fun getString(key: String, defaultValue: String?): String?

    fun getStringSet(key: String, defaultValue: Set<String>): Set<String>

    fun getInt(key: String, defaultValue: Int): Int

    fun getLong(key: String, defaultValue: Long): Long

    fun getBoolean(key: String, defaultValue: Boolean): Boolean

    fun putInt(key: String, value: Int): SharedPreferences.Editor

    fun contains(key: String): Boolean

    fun remove(key: String)

    /**
     * Stores the value at once; a null string removes the key.
     */
    operator fun set(key: String, value: String?)

    operator fun set(key: String, value: Long)

    /**
     * Delegates that read the key on every get and write it on every set.
     */
    fun bool(settingKey: String, defaultValue: Boolean): ReadWriteProperty<Any, Boolean>

    fun string(settingKey: String, defaultValue: String): ReadWriteProperty<Any, String>

    fun long_(settingKey: String, defaultValue: Long): ReadWriteProperty<Any, Long>

    /**
     * Hands out managers: the shared one, or one over a named preferences file.
     */
    abstract class Factory {
        abstract fun create(): SharedPreferencesManager

        open fun create(context: Context, name: String): SharedPreferencesManager =
            SharedPreferencesManagerImpl(context, name)
    }
}
