/*
 * Stores one value of type T as a JSON string under a single preference key, using the Config's
 * Gson both ways. read gives null when the key is missing or the JSON does not parse. clear
 * removes the key.
 */
package com.brivono.common.cache

import android.util.Log
import com.google.gson.Gson

class SharedPreferencesItemStorage<T>(
    private val sharedPreferencesManager: SharedPreferencesManager,
    private val type: Class<T>,
    private val config: Config
) : SingleItemStorage<T> {
    override fun write(value: T) {
        sharedPreferencesManager.edit()
            .putString(config.dataKey, config.gson.toJson(value))
            .apply()
    }

    override fun read(): T? {
        return sharedPreferencesManager.getString(config.dataKey, null)?.let { serialized ->
            deserialize(serialized)
        }
    }

    /**
     * Any parse exception is logged and turned into null. The bad text stays stored, so later
     * reads return null again until it is rewritten or cleared.
     */
    private fun deserialize(serialized: String): T? {
        var item: T? = null
        try {
            item = config.gson.fromJson(serialized, type)
        } catch (e: Exception) {
            Log.w("SharedPreferencesCache", "Invalid structure of " + config.dataKey)
        }
        return item
    }

    override fun clear() {
        sharedPreferencesManager
            .edit()
            .remove(config.dataKey)
            .apply()
    }

    companion object {
        /**
         * The reified T supplies the Class, e.g. create<String>(manager, config) passes
         * String::class.java.
         */
        inline fun <reified T> create(
            sharedPreferencesManager: SharedPreferencesManager,
            config: Config,
        ): SharedPreferencesItemStorage<T> =
            SharedPreferencesItemStorage(sharedPreferencesManager, T::class.java, config)
    }

    data class Config(
        val dataKey: String,
        val gson: Gson = Gson(),
    )
}
