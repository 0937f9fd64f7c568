package com.brivono.common.fakestamp

import android.content.Context
import com.brivono.common.api.search.model.Hotel
import com.brivono.common.cache.SharedPreferencesManagerImpl

/**
 * Remembers for which hotel and reason the review manipulation notice was already shown, so it is
 * shown once per hotel until the reason changes.
 */
class SeenFakeReasonsPrefs(context: Context) {
    private val preferences = SharedPreferencesManagerImpl(context, PREFS_NAME)

    fun isSeen(hotel: Hotel): Boolean =
        preferences.getStringSet(KEY_SEEN, emptySet()).contains(keyOf(hotel))

    fun markSeen(hotel: Hotel) {
        val seen = preferences.getStringSet(KEY_SEEN, emptySet()) + keyOf(hotel)
        preferences.edit().putStringSet(KEY_SEEN, seen).apply()
    }

    private fun keyOf(hotel: Hotel) = "${hotel.uuid}|${hotel.fakeStatus.reason.orEmpty()}"

    private companion object {
        const val PREFS_NAME = "SeenFakeReasons"
        const val KEY_SEEN = "seen.fake.reasons"
    }
}
