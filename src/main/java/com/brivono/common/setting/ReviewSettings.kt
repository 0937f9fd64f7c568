/*
 * Stores the consent choice and the personal details a user enters for reviews. Consent is a
 * three-state int (not asked, no, yes) under one key, and the details are split across private
 * properties plus appSettings.lastEmailUsed. readUserData and saveUserData map those stores to and
 * from UserData, and clearUserData resets consent to not asked and blanks every field.
 */
package com.brivono.common.setting

import com.brivono.common.api.user.AgeGroup
import com.brivono.common.cache.SharedPreferencesManager
import com.brivono.common.data.review.UserData
import com.brivono.common.tools.EnumTools

class ReviewSettings internal constructor(private val appSettings: AppSettings) {

    private val sharedPreferencesManager: SharedPreferencesManager = appSettings.sharedPreferencesManager
    /**
     * True only for an explicit yes; both not asked and no give false.
     */
    fun allowSaveUserData(): Boolean {
        return sharedPreferencesManager.getInt(
            REVIEW_SAVE_USER_DATA,
            SAVE_USER_NOT_ASKED
        ) == SAVE_USER_YES
    }

    /**
     * True once either answer has been stored; clearUserData makes it false again.
     */
    fun allowSaveUserDataAsked(): Boolean {
        return sharedPreferencesManager.getInt(
            REVIEW_SAVE_USER_DATA,
            SAVE_USER_NOT_ASKED
        ) != SAVE_USER_NOT_ASKED
    }

    fun setAllowSaveUserData(allow: Boolean) {
        appSettings.setValue(REVIEW_SAVE_USER_DATA, if (allow) SAVE_USER_YES else SAVE_USER_NO)
    }

    fun clearUserData() {
        appSettings.setValue(REVIEW_SAVE_USER_DATA, SAVE_USER_NOT_ASKED)
        appSettings.lastEmailUsed = null
        userFirstName = null
        userCity = null
        // -1 is the same value the userCountry getter returns when nothing is stored.
        userCountry = -1
        userAge = AgeGroup.UNKNOWN
    }

    fun readUserData(): UserData {
        val userData = UserData()
        userData.emailAddress = appSettings.lastEmailUsed
        userData.firstName = userFirstName
        userData.city = userCity
        userData.country = userCountry
        userData.age = userAge ?: AgeGroup.UNKNOWN
        return userData
    }

    fun saveUserData(userData: UserData) {
        appSettings.lastEmailUsed = userData.emailAddress
        userFirstName = userData.firstName
        userCity = userData.city
        userCountry = userData.country
        userAge = userData.age
    }

    private var userFirstName: String?
        get() = sharedPreferencesManager.getString(KEY_USER_FIRST_NAME, null)
        set(value) { appSettings.setValue(KEY_USER_FIRST_NAME, value) }

    private var userCity: String?
        get() = sharedPreferencesManager.getString(KEY_USER_CITY, null)
        set(value) { appSettings.setValue(KEY_USER_CITY, value) }
    
    /**
     * The -1 default marks that no country was chosen.
     */
    private var userCountry: Int
        get() = sharedPreferencesManager.getInt(KEY_USER_COUNTRY, -1)
        set(value) { appSettings.setValue(KEY_USER_COUNTRY, value) }

    /**
     * Stored as the enum ordinal, so reordering AgeGroup changes how saved values read back. A
     * null write stores UNKNOWN, and a missing key reads as -1 with UNKNOWN passed as the
     * fallback.
     */
    private var userAge: AgeGroup?
        get() = EnumTools.findEnumByIndex(
            AgeGroup::class.java,
            sharedPreferencesManager.getInt(KEY_USER_AGE, -1),
            AgeGroup.UNKNOWN
        )
        set(value) {
            appSettings.setValue(KEY_USER_AGE, (value ?: AgeGroup.UNKNOWN).ordinal)
        }

    companion object {
        private const val REVIEW_SAVE_USER_DATA = "review.save.user.data"
        private const val SAVE_USER_NOT_ASKED = -1
        private const val SAVE_USER_NO = 0
        private const val SAVE_USER_YES = 1
        private const val KEY_USER_FIRST_NAME = "review.user.firstName"
        private const val KEY_USER_CITY = "review.user.city"
        private const val KEY_USER_COUNTRY = "review.user.country"
        private const val KEY_USER_AGE = "review.user.age"
    }
}
