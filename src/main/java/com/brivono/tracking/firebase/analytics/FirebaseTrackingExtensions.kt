/*
 * Adds extension functions to FirebaseAnalytics that check an event Bundle against required and
 * optional parameter keys before logging it. Installation campaign tracking adds the campaign
 * value and then goes through the campaign details path. Every path ends in
 * logOrRecordMissingData, which logs the event only if FirebaseEventValidator does not throw its
 * validation exception; otherwise it records that exception in Crashlytics and the event is
 * dropped.
 */
package com.brivono.tracking.firebase.analytics

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.brivono.tracking.util.FirebaseEventValidator
import com.brivono.tracking.util.requireCrashlytics

fun FirebaseAnalytics.trackInstallationCampaign(eventData: Bundle) {
    // append additional parameters
    eventData.putString(FirebaseAnalytics.Param.CAMPAIGN, FirebaseCustomValues.CAMPAIGN_INSTALL_REFERRER)
    trackCampaignDetails(eventData)
}

fun FirebaseAnalytics.trackCampaignDetails(eventData: Bundle) {
    logOrRecordMissingData(
        "campaign_details",
        eventData,
        necessaryEventData = listOf(
            FirebaseAnalytics.Param.SOURCE,
            FirebaseAnalytics.Param.MEDIUM,
            FirebaseAnalytics.Param.CAMPAIGN
        ),
        optionalEventData = listOf(
            FirebaseAnalytics.Param.TERM,
            FirebaseAnalytics.Param.CONTENT,
            "aclid",
            "cp1"
        )
    )
}

/**
 * Screen view events must contain the necessary data
 *  - FirebaseAnalytics.Param.SCREEN_NAME
 *  - FirebaseAnalytics.Param.SCREEN_CLASS
 */
fun FirebaseAnalytics.trackScreenView(eventData: Bundle) =
    logOrRecordMissingData(
        FirebaseAnalytics.Event.SCREEN_VIEW,
        eventData,
        listOf(
            FirebaseAnalytics.Param.SCREEN_NAME,
            FirebaseAnalytics.Param.SCREEN_CLASS
        )
    )

fun FirebaseAnalytics.logOrRecordMissingData(
    eventName: String,
    eventData: Bundle,
    necessaryEventData: List<String>,
    optionalEventData: List<String>? = null,
) {
    try {
        FirebaseEventValidator.validateEventData(eventName,
            eventData,
            necessaryEventData,
            optionalEventData
        )
        // This is reached only after validation passes, so a rejected event is never logged.
        logEvent(eventName, eventData)
    } catch (e: FirebaseEventValidator.FirebaseEventValidationException) {
        // Other exception types are not caught here and reach the caller.
        requireCrashlytics().recordException(e)
    }
}
