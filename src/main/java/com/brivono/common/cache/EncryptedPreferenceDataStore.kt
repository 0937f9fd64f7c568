/*
 * Adapts a SharedPreferences instance, taken from SharedPreferencesManagerImpl, to the androidx
 * PreferenceDataStore interface, so preference screens read and write through it. A single
 * process-wide instance is created lazily. Every put opens an editor and applies the change
 * asynchronously, and every get reads straight through with the caller's default.
 */
package com.brivono.common.cache

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceDataStore

class EncryptedPreferenceDataStore private constructor(context: Context) : PreferenceDataStore() {
    companion object {
        /**
         * Threads that see null lock and check again, so concurrent first calls build only one
         * instance; the context passed on later calls is ignored.
         */
        @Volatile
        private var INSTANCE: EncryptedPreferenceDataStore? = null

        fun getInstance(context: Context): EncryptedPreferenceDataStore {
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: EncryptedPreferenceDataStore(context).also { INSTANCE = it }
            }
        }
    }

    /**
     * This is a var, so assigning it redirects all later reads and writes.
     */
    var prefs: SharedPreferences = SharedPreferencesManagerImpl(context).prefs

    override fun putString(key: String, value: String?) = prefs.edit().putString(key, value).apply()
    override fun putStringSet(key: String, values: MutableSet<String>?) = prefs.edit().putStringSet(key, values).apply()
    override fun putInt(key: String, value: Int) = prefs.edit().putInt(key, value).apply()
    override fun putLong(key: String, value: Long) = prefs.edit().putLong(key, value).apply()
    override fun putFloat(key: String, value: Float) = prefs.edit().putFloat(key, value).apply()
    override fun putBoolean(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()

    override fun getString(key: String, defValue: String?): String? = prefs.getString(key, defValue)
    override fun getStringSet(key: String, defValues: MutableSet<String>?): MutableSet<String>? = prefs.getStringSet(key, defValues)
    override fun getInt(key: String, defValue: Int): Int = prefs.getInt(key, defValue)
    override fun getLong(key: String, defValue: Long): Long = prefs.getLong(key, defValue)
    override fun getFloat(key: String, defValue: Float): Float = prefs.getFloat(key, defValue)
    override fun getBoolean(key: String, defValue: Boolean): Boolean = prefs.getBoolean(key, defValue)
}
