/*
 * Stores one private profile as flat keys in its own preferences file, obtained through the
 * injected factory, and rebuilds it on every read. The email key marks that a profile exists, so
 * check hasPrivateProfile before reading privateProfile, which throws when email is absent. The
 * birth date is kept as text in cacheTimeFormatter's pattern. Loyalty is reduced to a single club
 * flag.
 */
package com.brivono.common.cache.profile

import android.content.Context
import com.brivono.common.cache.SharedPreferencesManager
import com.brivono.common.di.CommonAppComponentHolder
import org.joda.time.format.DateTimeFormat

/**
 * SharedPreferences based PrivateProfile cache
 * Cache invalidation is manual.
 */
class PrivateProfileCache(context: Context) {

    private val sharedPreferencesManager: SharedPreferencesManager

    init {
        sharedPreferencesManager = CommonAppComponentHolder.get().sharedPreferencesManagerFactory.create(context, PREFS_PRIVATE_PROFILE)
    }

    /**
     * Email is the only required field, so its key alone decides whether a profile exists.
     */
    fun hasPrivateProfile(): Boolean {
        return sharedPreferencesManager.getString(Companion.KEY_EMAIL, null) != null
    }

    /**
     * Each read builds a new PrivateProfileData from the stored keys. Missing optional keys come
     * back null, club defaults to false, and loyalty is passed as null because only the club flag
     * is stored.
     */
    val privateProfile: PrivateProfileData
        get() {
            with (sharedPreferencesManager) {
                val firstName = getString(Companion.KEY_FIRST_NAME, null)
                val lastname = getString(Companion.KEY_LAST_NAME, null)
                val birthdayDateStr = getString(Companion.KEY_BIRTHDAY_DATE, null)
                val dateOfBirth = if (birthdayDateStr != null) cacheTimeFormatter.parseLocalDate(birthdayDateStr) else null
                // Throws IllegalStateException when no profile was saved or it was cleared.
                val email = getString(Companion.KEY_EMAIL, null) ?: throw IllegalStateException("There's no profile yet")
                val milesNumber = getString(Companion.KEY_MILES_NUMBER, null)
                val smallProfilePicture = getString(Companion.KEY_PROFILE_IMAGE_SMALL, null)
                val mediumProfilePicture = getString(Companion.KEY_PROFILE_IMAGE_MEDIUM, null)
                val largeProfilePicture = getString(Companion.KEY_PROFILE_IMAGE_LARGE, null)
                val club = getBoolean(Companion.KEY_CLUB, false)

                return PrivateProfileData(firstName, lastname, dateOfBirth,
                        email, milesNumber, smallProfilePicture, mediumProfilePicture, largeProfilePicture, club, null)
            }
        }

    /**
     * Writes every field through one editor chain ending with apply. The club flag is true exactly
     * when loyalty is non-null: a profile with loyalty saves club true and reads back with club
     * true but loyalty null.
     */
    fun savePrivateProfile(privateProfileData: PrivateProfileData) {
        with(privateProfileData) {
            sharedPreferencesManager.edit()
                .putString(Companion.KEY_FIRST_NAME, firstName)
                .putString(Companion.KEY_LAST_NAME, lastName)
                .putString(Companion.KEY_BIRTHDAY_DATE, dateOfBirth?.let { cacheTimeFormatter.print(it) })
                .putString(Companion.KEY_EMAIL, email)
                .putString(Companion.KEY_MILES_NUMBER, milesNumber)
                .putString(Companion.KEY_PROFILE_IMAGE_SMALL, smallProfilePicture)
                .putString(Companion.KEY_PROFILE_IMAGE_MEDIUM, mediumProfilePicture)
                .putString(Companion.KEY_PROFILE_IMAGE_LARGE, largeProfilePicture)
                .putBoolean(Companion.KEY_CLUB, loyalty != null)
                .apply()
        }
    }

    /**
     * Clears this preferences file through its editor; with the email key gone, hasPrivateProfile
     * reports false.
     */
    fun clearPrivateProfile() {
        sharedPreferencesManager.edit().clear().apply()
    }

    companion object {
        /**
         * Shared by save and read, so birth dates round-trip through the same text format.
         */
        private val cacheTimeFormatter = DateTimeFormat.forPattern("yyy-MM-dd")

        private val PREFS_PRIVATE_PROFILE = "prefsPrivateProfile"

        private val KEY_FIRST_NAME = "keyFirstName"
        private val KEY_LAST_NAME = "keyLastMame"
        private val KEY_BIRTHDAY_DATE = "keyBirthdayDate"
        private val KEY_EMAIL = "keyEmail"
        private val KEY_MILES_NUMBER = "keyMiles"
        private val KEY_PROFILE_IMAGE_SMALL = "keyProfileImageSmall"
        private val KEY_PROFILE_IMAGE_MEDIUM = "keyProfileImageMedium"
        private val KEY_PROFILE_IMAGE_LARGE = "keyProfileImageLarge"
        private val KEY_CLUB = "keyClub"
    }

}
