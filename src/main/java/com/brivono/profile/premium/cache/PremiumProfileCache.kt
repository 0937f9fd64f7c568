/*
 * Persists one premium subscription profile in a private SharedPreferences file and rebuilds it on
 * demand. The member UUID key acts as the presence flag: hasPremiumProfile checks it, and
 * getPremiumProfile throws when it is missing, so callers should check or save before reading.
 * Saving writes all three keys in one edit, and clearing wipes the whole file.
 */
package com.brivono.profile.premium.cache

import android.content.Context
import android.content.SharedPreferences

import com.brivono.common.util.formatDate
import com.brivono.profile.api.premium.PremiumProfileData

class PremiumProfileCache(context: Context) {

    companion object {
        const val PREFS_PREMIUM_PROFILE = "prefsPremiumProfile"
        const val KEY_SUBSCRIPTION_STARTDATE = "keySubscriptionStartDate"
        const val KEY_SUBSCRIPTION_YEAR = "keySubscriptionYear"
        const val KEY_PREMIUM_UUID = "keyPremiumUuid"

        private const val datePattern = "dd.MM.yyyy"
    }

    private val preferences: SharedPreferences = context.getSharedPreferences(
        PREFS_PREMIUM_PROFILE,
        Context.MODE_PRIVATE,
    )

    fun hasPremiumProfile(): Boolean = preferences.getString(KEY_PREMIUM_UUID, null) != null

    fun getPremiumProfile(): PremiumProfileData {
        val subscriptionUuid = preferences.getString(KEY_PREMIUM_UUID, null)
            ?: throw IllegalStateException("There's no profile yet")

        val subscriptionStartDateRaw = preferences.getString(KEY_SUBSCRIPTION_STARTDATE, null)
        // A missing start date stays null; a stored one goes through formatDate with the
        // dd.MM.yyyy pattern.
        val subscriptionStartDate = subscriptionStartDateRaw?.let { it.formatDate(datePattern) }

        val subscriptionYear = preferences.getInt(KEY_SUBSCRIPTION_YEAR, -1)

        return PremiumProfileData(
            subscriptionUuid = subscriptionUuid,
            subscriptionStartDate = subscriptionStartDate,
            currentSubscriptionYear = subscriptionYear,
        )
    }

    fun savePremiumProfile(premiumProfileData: PremiumProfileData) {
        preferences.edit()
            .putString(KEY_PREMIUM_UUID, premiumProfileData.subscriptionUuid)
            .putString(KEY_SUBSCRIPTION_STARTDATE, premiumProfileData.subscriptionStartDate)
            .putInt(KEY_SUBSCRIPTION_YEAR, premiumProfileData.currentSubscriptionYear ?: -1)
            .apply()
    }

    fun clearPremiumProfile() {
        // Clears every key in this preferences file, not just the three above; apply() updates the
        // in-memory values at once, so hasPremiumProfile is false right after.
        preferences.edit()
            .clear()
            .apply()
    }
}
