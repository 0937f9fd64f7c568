/*
 * Keeps Firebase Analytics consent and Crashlytics collection in line with a condition and an app
 * setting. The init block registers a listener on the condition that reapplies both settings on
 * each update, and initialize applies them once for the current state. Analytics storage follows
 * the condition's value, and exception tracking follows isAcraEnabled.
 */
package com.brivono.tracking.firebase.analytics

import android.util.Log
import com.brivono.common.condition.MutableCondition
import com.brivono.common.setting.AppSettings
import com.brivono.common.util.TAG
import com.brivono.tracking.firebase.FirebaseConsentConfiguration

class FirebaseAnalyticsManager(
    private val firebaseCondition: MutableCondition,
    private val appSettings: AppSettings
) {

    /**
     * Its consent map is shared with every other FirebaseConsentConfiguration instance.
     */
    private val consentConfiguration = FirebaseConsentConfiguration()

    init {
        firebaseCondition.listenForUpdate {
            updateAnalyticsStorageConfig()
            updateCrashlyticsConfig()
        }
    }

    private fun updateAnalyticsStorageConfig() {
        if (firebaseCondition.condition()) {
            consentConfiguration.subscribeAnalyticsStorage()
        } else {
            consentConfiguration.unsubscribeAnalyticsStorage()
        }
    }

    fun updateCrashlyticsConfig() {
        if (appSettings.isAcraEnabled) {
            consentConfiguration.subscribeExceptionTracking()
        } else {
            consentConfiguration.unsubscribeExceptionTracking()
        }
    }

    fun initialize() {
        Log.i(TAG, "Initialization of Firebase Analytics requested")
        updateAnalyticsStorageConfig()
        updateCrashlyticsConfig()
    }
}
