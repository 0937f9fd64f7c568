/*
 * Persists a single ContributionConfig in shared preferences as Gson JSON, keeping its storage
 * time under a separate key. get rebuilds a CacheEntry from both keys, and put writes both in one
 * edit chain.
 */
package com.brivono.common.api.review

import com.google.gson.Gson
import com.brivono.common.cache.CacheEntry
import com.brivono.common.cache.SharedPreferencesManager
import com.brivono.common.cache.SingleItemCache

class ContributionConfigCache(
    private val sharedPreferencesManager: SharedPreferencesManager,
    private val gson: Gson
) : SingleItemCache<ContributionConfig> {

    companion object {
        private const val PREFERENCE_CONTRIBUTION_CONFIG_JSON = "PREFERENCE_CONTRIBUTION_CONFIG_JSON"
        private const val PREFERENCE_CONTRIBUTION_CONFIG_TIMESTAMP = "PREFERENCE_CONTRIBUTION_CONFIG_TIMESTAMP"
    }

    override fun get(): CacheEntry<ContributionConfig>? {
        // With no stored JSON the result is null, so a timestamp stored alone never yields an
        // entry.
        val configJson = sharedPreferencesManager.getString(PREFERENCE_CONTRIBUTION_CONFIG_JSON, null)

        return configJson?.let {
            val config = gson.fromJson(configJson, ContributionConfig::class.java)
            config?.let {
                // A missing timestamp reads as 0, so the entry counts as outdated whenever the
                // timeout does not exceed now.
                CacheEntry(it, sharedPreferencesManager.getLong(PREFERENCE_CONTRIBUTION_CONFIG_TIMESTAMP, 0L))
            }
        }
    }

    /**
     * The timestamp is supplied by the caller; the manager passes its current time.
     */
    override fun put(value: ContributionConfig, timestamp: Long) {
        sharedPreferencesManager.edit()
            .putString(PREFERENCE_CONTRIBUTION_CONFIG_JSON, gson.toJson(value))
            .putLong(PREFERENCE_CONTRIBUTION_CONFIG_TIMESTAMP, timestamp)
            .apply()
    }
}
