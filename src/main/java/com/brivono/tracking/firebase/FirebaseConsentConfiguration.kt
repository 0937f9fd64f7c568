/*
 * Keeps one shared map of Firebase Analytics consent types to statuses and pushes it to Firebase
 * Analytics whenever a toggle changes it, and separately switches Crashlytics collection on or
 * off. Each analytics or advertising method writes one entry into the companion map and then sends
 * the whole map through setConsent, so the stored status of the other type is resent each time.
 * The map lives in the companion object, so every instance reads and writes the same state. The
 * analytics toggles also flip collection directly, while advertising unsubscribe recomputes
 * collection from the stored analytics status.
 */
package com.brivono.tracking.firebase

import android.util.Log
import com.google.firebase.analytics.FirebaseAnalytics.ConsentStatus
import com.google.firebase.analytics.FirebaseAnalytics.ConsentType
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.brivono.common.util.TAG

class FirebaseConsentConfiguration {
    fun subscribeAnalyticsStorage() {
        Log.d(TAG, "subscribe to Firebase Analytics Storage")
        // The entry is written before setConsent so that the map sent to Firebase already holds
        // the new status.
        FIREBASE_ANALYTICS_CONSENT[ConsentType.ANALYTICS_STORAGE] = ConsentStatus.GRANTED

        Firebase.analytics.setAnalyticsCollectionEnabled(true)
        Firebase.analytics.setConsent(FIREBASE_ANALYTICS_CONSENT)
    }

    fun unsubscribeAnalyticsStorage() {
        Log.d(TAG, "unsubscribe from Firebase Analytics Storage")
        FIREBASE_ANALYTICS_CONSENT[ConsentType.ANALYTICS_STORAGE] = ConsentStatus.DENIED

        Firebase.analytics.setAnalyticsCollectionEnabled(false)
        Firebase.analytics.setConsent(FIREBASE_ANALYTICS_CONSENT)
    }

    fun subscribeAdvertisingStorage() {
        Log.d(TAG, "subscribe to Firebase Advertising Storage")
        FIREBASE_ANALYTICS_CONSENT[ConsentType.AD_STORAGE] = ConsentStatus.GRANTED

        // Collection is left as it is here; only the updated consent map is sent.
        Firebase.analytics.setConsent(FIREBASE_ANALYTICS_CONSENT)
    }

    fun unsubscribeAdvertisingStorage() {
        Log.d(TAG, "unsubscribe from Firebase Advertising Storage")
        FIREBASE_ANALYTICS_CONSENT[ConsentType.AD_STORAGE] = ConsentStatus.DENIED

        // Collection stays on only if analytics storage is stored as GRANTED; a missing entry
        // compares unequal, so it turns collection off.
        Firebase.analytics.setAnalyticsCollectionEnabled(
            FIREBASE_ANALYTICS_CONSENT[ConsentType.ANALYTICS_STORAGE] == ConsentStatus.GRANTED
        )
        Firebase.analytics.setConsent(FIREBASE_ANALYTICS_CONSENT)
    }

    fun subscribeExceptionTracking() {
        Log.d(TAG, "subscribe to Firebase Crashlytics")
        // Asks Crashlytics to upload any stored reports before collection is switched back on.
        Firebase.crashlytics.sendUnsentReports()
        Firebase.crashlytics.setCrashlyticsCollectionEnabled(true)
    }

    fun unsubscribeExceptionTracking() {
        Log.d(TAG, "unsubscribe from Firebase Crashlytics")
        Firebase.crashlytics.setCrashlyticsCollectionEnabled(false)
    }

    /**
     * The map starts empty, so a type never set by these methods is absent from what setConsent
     * receives.
     */
    companion object {
        /**
         * Map with consent types
         * - e.g. [ConsentType.AD_STORAGE]
         * - e.g. [ConsentType.ANALYTICS_STORAGE]
         *
         * With a configuration of this map it is possible to enable analytics subscription
         * for all current and new destinations(ads, analytics..) at once.
         */
        val FIREBASE_ANALYTICS_CONSENT = mutableMapOf<ConsentType, ConsentStatus>()
    }
}
