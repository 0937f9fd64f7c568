/*
 * Wraps one SharedPreferences instance, chosen once when the manager is built, behind the
 * manager's getters, one-shot setters and property delegates. Each set, remove and delegate
 * assignment opens its own editor and applies it at once, so writes are stored one by one with no
 * batching. edit() and putInt instead hand back an editor that stores nothing until the caller
 * applies or commits it. bool, string and long_ all go through one private delegate builder, which
 * pairs a key and default with a getter and an Editor setter.
 */
package com.brivono.common.cache

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * SharedPreferencesManager over the preferences file of the given name, or over the app's default
 * preferences when no name is given.
 */
class SharedPreferencesManagerImpl(context: Context, name: String? = null) : SharedPreferencesManager {

    /**
     * Resolved once per instance: a null name picks the app's default preferences, and any other
     * name picks a private file of that name, so two managers built with the same name read and
     * write the same file.
     */
    val prefs: SharedPreferences =
        if (name == null) PreferenceManager.getDefaultSharedPreferences(context)
        else context.getSharedPreferences(name, Context.MODE_PRIVATE)

    override fun edit(): SharedPreferences.Editor = prefs.edit()

    override fun getString(key: String, defaultValue: String?): String? = prefs.getString(key, defaultValue)

    /**
     * The platform return is nullable from Kotlin's side, so the elvis keeps this method's
     * non-null contract by falling back to defaultValue.
     */
    override fun getStringSet(key: String, defaultValue: Set<String>): Set<String> =
        prefs.getStringSet(key, defaultValue) ?: defaultValue

    override fun getInt(key: String, defaultValue: Int): Int = prefs.getInt(key, defaultValue)

    override fun getLong(key: String, defaultValue: Long): Long = prefs.getLong(key, defaultValue)

    override fun getBoolean(key: String, defaultValue: Boolean): Boolean = prefs.getBoolean(key, defaultValue)

    /**
     * The editor comes back unapplied, so the int is stored only once the caller calls apply() or
     * commit() on it.
     */
    override fun putInt(key: String, value: Int): SharedPreferences.Editor = prefs.edit().putInt(key, value)

    override fun contains(key: String): Boolean = prefs.contains(key)

    override fun remove(key: String) {
        prefs.edit().remove(key).apply()
    }

    override operator fun set(key: String, value: String?) {
        // apply() updates the in-memory values at once and writes to disk in the background;
        // putString with a null value removes the key.
        prefs.edit().putString(key, value).apply()
    }

    override operator fun set(key: String, value: Long) {
        prefs.edit().putLong(key, value).apply()
    }

    override fun bool(settingKey: String, defaultValue: Boolean): ReadWriteProperty<Any, Boolean> =
        delegate(settingKey, defaultValue, ::getBoolean) { key, value -> putBoolean(key, value) }

    /**
     * getString is nullable, so a missing key maps to the default here; for example, an unset key
     * read with default "x" gives "x".
     */
    override fun string(settingKey: String, defaultValue: String): ReadWriteProperty<Any, String> =
        delegate(settingKey, defaultValue, { key, default -> getString(key, default) ?: default }) { key, value ->
            putString(key, value)
        }

    override fun long_(settingKey: String, defaultValue: Long): ReadWriteProperty<Any, Long> =
        delegate(settingKey, defaultValue, ::getLong) { key, value -> putLong(key, value) }

    /**
     * The delegate keeps no cached value: getValue calls the getter with the bound key and default
     * on every read, and setValue opens a fresh editor, runs the setter on it and applies it.
     * thisRef and property are ignored, so the key alone, not the property name, picks the stored
     * entry.
     */
    private fun <T> delegate(
        key: String,
        defaultValue: T,
        getter: (String, T) -> T,
        setter: SharedPreferences.Editor.(String, T) -> SharedPreferences.Editor,
    ) = object : ReadWriteProperty<Any, T> {
        override fun getValue(thisRef: Any, property: KProperty<*>): T = getter(key, defaultValue)

        override fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
            prefs.edit().setter(key, value).apply()
        }
    }
}
