/*
 * Returns a per-install tracking id stored under the given key, generating and persisting a random
 * UUID on the first call. The apply call writes asynchronously, and later calls return the stored
 * value.
 */
package com.brivono.common.setting

import com.brivono.common.cache.SharedPreferencesManager
import java.util.UUID

class TrackingUserUUIDProvider(
    private val sharedPreferencesManager: SharedPreferencesManager,
    private val preferencesKey: String
) {
    fun getTrackingUserId(): String {
        return sharedPreferencesManager.getString(preferencesKey, null) ?: run {
            val uuid = UUID.randomUUID().toString()
            sharedPreferencesManager.edit().putString(preferencesKey, uuid).apply()
            uuid
        }
    }
}
