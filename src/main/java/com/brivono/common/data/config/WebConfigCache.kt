/*
 * Stores a single WebConfig as Gson JSON in shared preferences, along with its timestamp and the
 * configVersion used to write it. get first drops the JSON when the stored version differs from
 * this instance's configVersion, so after a version change get returns null until put writes a new
 * entry.
 */
package com.brivono.common.data.config

import com.google.gson.Gson
import com.brivono.common.cache.CacheEntry
import com.brivono.common.cache.SharedPreferencesManager
import com.brivono.common.cache.SingleItemCache

class WebConfigCache(
    private val sharedPreferencesManager: SharedPreferencesManager,
    private val gson: Gson,
    private val configVersion: Int
) : SingleItemCache<WebConfig> {
    override fun get(): CacheEntry<WebConfig>? {
        purgeIfOutdated()
        val json = sharedPreferencesManager.getString(PREFERENCE_WEB_CONFIG_JSON, null)
        if (json != null) {
            val webConfig = gson.fromJson(json, WebConfig::class.java)
            if (webConfig != null) {
                return CacheEntry(webConfig, sharedPreferencesManager.getLong(PREFERENCE_WEB_CONFIG_TIMESTAMP, 0L))
            }
        }

        return null
    }

    override fun put(value: WebConfig, timestamp: Long) {
        sharedPreferencesManager.edit()
                .putString(PREFERENCE_WEB_CONFIG_JSON, gson.toJson(value))
                .putInt(PREFERENCE_WEB_CONFIG_VERSION, configVersion)
                .putLong(PREFERENCE_WEB_CONFIG_TIMESTAMP, timestamp)
                .apply()
    }

    private fun purgeIfOutdated() {
        val version = sharedPreferencesManager.getInt(PREFERENCE_WEB_CONFIG_VERSION, -1)
        // A missing version reads as -1, so entries written without a version are dropped as well.
        // The version key itself stays until the next put, so this removal repeats on every get
        // until then.
        if (version != configVersion) {
            // Outdated cache, delete this entry
            sharedPreferencesManager.edit().remove(PREFERENCE_WEB_CONFIG_JSON).apply()
        }
    }

    companion object {
        private val PREFERENCE_WEB_CONFIG_JSON = "PREFERENCE_WEB_CONFIG_JSON"
        private val PREFERENCE_WEB_CONFIG_TIMESTAMP = "PREFERENCE_WEB_CONFIG_TIMESTAMP"
        private val PREFERENCE_WEB_CONFIG_VERSION = "PREFERENCE_WEB_CONFIG_VERSION"
    }
}
