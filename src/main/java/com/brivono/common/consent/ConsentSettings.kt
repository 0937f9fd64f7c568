/*
 * Persists the user's consent choices in shared preferences as one overall approval flag plus a
 * boolean flag for each ConsentGroup, all defaulting to false. markApproved sets the approval flag
 * and setConsentValue writes a group flag. getConsentValue returns false for every group until
 * approval is marked. As a registered personal-data listener, it resets all flags when deleteData
 * is called.
 */
package com.brivono.common.consent

import com.brivono.common.cache.SharedPreferencesManager
import com.brivono.common.setting.PersonalDataChangeListener
import com.brivono.common.setting.PersonalDataSettings
import kotlin.reflect.KMutableProperty0

class ConsentSettings(
    private val sharedPreferencesManager: SharedPreferencesManager,
    private val personalDataSettings: PersonalDataSettings
) : PersonalDataChangeListener {
    /**
     * Because registration happens here, every new instance receives deleteData calls from
     * PersonalDataSettings with no further setup.
     */
    init {
        personalDataSettings.registerToPersonalDataChanges(this)
    }

    private var consentsApproved: Boolean
        by sharedPreferencesManager.bool(settingKey = "consent.user.approved", defaultValue = false)

    private var consentCleverPushMessaging: Boolean
        by sharedPreferencesManager.bool(settingKey = SETTINGS_KEY_CLEVERPUSH_MESSAGING, defaultValue = false)

    private var consentFirebaseAnalytics: Boolean
        by sharedPreferencesManager.bool(settingKey = SETTINGS_KEY_FIREBASE_ANALYTICS, defaultValue = false)

    private var consentBrivoNo: Boolean
        by sharedPreferencesManager.bool(settingKey = SETTINGS_KEY_BRIVONO, defaultValue = false)

    fun markApproved() {
        consentsApproved = true
    }

    fun wasApproved(): Boolean {
        // True only if approval was marked and all three group keys exist in storage; when
        // approval is false, && skips the storage lookups.
        return consentsApproved && allKeysAreSet()
    }

    /**
     * As SharedPreferencesManager has defaults for all keys,
     * we cannot rely on [consentsApproved] alone, but need to check
     * if the individual keys are all set.
     *
     * Irrelevant in the normal flow of usage, but especially useful
     * when tests need to simulate a non-existing value scenario.
     *
     * Don't even bother if we have no approval at all, that will make reading shared preferences obsolete.
     */
    private fun allKeysAreSet(): Boolean {
        return allConsentKeys.all { sharedPreferencesManager.contains(it) }
    }

    private fun clearAllKeys() {
        // Writes false to the approval flag and to every group flag rather than removing the keys,
        // so the keys still exist afterwards and wasApproved is false only because of the approval
        // flag.
        allConsentKeys.forEach { key ->
            consentsApproved = false
            sharedPreferencesManager.edit().apply {
                putBoolean("consent.user.approved", false)
                putBoolean(SETTINGS_KEY_CLEVERPUSH_MESSAGING, false)
                putBoolean(SETTINGS_KEY_FIREBASE_ANALYTICS, false)
                putBoolean(SETTINGS_KEY_BRIVONO, false)
            }.apply()
        }
    }

    fun getConsentValue(consentGroup: ConsentGroup): Boolean {
        // For example, a stored group value of true still yields false while consentsApproved is
        // false, as it is after deleteData.
        return consentsApproved && getPropertyFor(consentGroup).get()
    }

    fun setConsentValue(consentGroup: ConsentGroup, newValue: Boolean) {
        getPropertyFor(consentGroup).set(newValue)
    }

    private fun getPropertyFor(consentGroup: ConsentGroup): KMutableProperty0<Boolean> {
        // The when covers every ConsentGroup, so a new enum constant does not compile until it is
        // mapped to a stored property here.
        return when (consentGroup) {
            ConsentGroup.CLEVERPUSH_MESSAGING -> this::consentCleverPushMessaging
            ConsentGroup.FIREBASE_ANALYTICS -> this::consentFirebaseAnalytics
            ConsentGroup.BRIVONO -> this::consentBrivoNo
        }
    }

    override suspend fun deleteData() {
        clearAllKeys()
    }

    companion object {
        /**
         * These strings are the persisted preference keys; changing one abandons the values
         * already stored under it.
         */
        private const val SETTINGS_KEY_CLEVERPUSH_MESSAGING = "consent.messaging.firebase"
        private const val SETTINGS_KEY_FIREBASE_ANALYTICS = "consent.tracking.firebase"
        private const val SETTINGS_KEY_BRIVONO = "consent.tracking.hc_recommendations"

        private val allConsentKeys = listOf(
            SETTINGS_KEY_CLEVERPUSH_MESSAGING,
            SETTINGS_KEY_FIREBASE_ANALYTICS,
            SETTINGS_KEY_BRIVONO
        )
    }
}
