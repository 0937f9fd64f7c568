/*
 * Keeps a campaign type, campaign value and admin flag in one Preferences DataStore; the campaign
 * fields are flows that re-emit on each store change, while the admin flag is read once. Each
 * setter is its own edit transaction, so type and value are written separately.
 */
package com.brivono.common.setting

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map

class HiddenSettings(private val dataStore: DataStore<Preferences>) {

    companion object {
        private val CAMPAIGN_TYPE_KEY = stringPreferencesKey("hidden.setting.custom_club_campaign_type")
        private val CAMPAIGN_VALUE_KEY = stringPreferencesKey("hidden.setting.custom_club_campaign_value")
        private val IS_ADMIN_USER = booleanPreferencesKey("hidden.setting.is_admin")
        const val DEFAULT_CAMPAIGN_VALUE = ""
        val DEFAULT_CAMPAIGN_TYPE = "DEFAULT"
    }

    /**
     * An absent key yields "DEFAULT"; the stored string is not checked against CampaignTypes.
     */
    val campaignType: Flow<String> =
        dataStore.data.map { preferences -> preferences[CAMPAIGN_TYPE_KEY] ?: DEFAULT_CAMPAIGN_TYPE }

    val campaignValue: Flow<String> =
        dataStore.data.map { preferences -> preferences[CAMPAIGN_VALUE_KEY] ?: DEFAULT_CAMPAIGN_VALUE }

    /**
     * Takes only the first emitted snapshot; false when the key is missing or no snapshot arrives.
     */
    suspend fun isAdminUser(): Boolean =
        dataStore.data.map { preferences -> preferences[IS_ADMIN_USER] ?: false }.firstOrNull()
            ?: false

    /**
     * The expression body returns the Preferences produced by edit.
     */
    suspend fun updateAdminStatus(isAdminUser: Boolean) = dataStore.edit {
        it[IS_ADMIN_USER] = isAdminUser
    }

    suspend fun setCampaignType(type: String) {
        dataStore.edit {
            it[CAMPAIGN_TYPE_KEY] = type
        }
    }

    suspend fun setCampaignValue(value: String) {
        dataStore.edit {
            it[CAMPAIGN_VALUE_KEY] = value
        }
    }

    /**
     * Removes every key in this DataStore, including any written outside this class.
     */
    suspend fun clearSettings() {
        dataStore.edit { it.clear() }
    }

    enum class CampaignTypes { DEFAULT, MULTIPLIER, FIXED, PERCENTAGE }
}
