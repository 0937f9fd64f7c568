/*
 * Handles the result of an install referrer setup. On success it reads the referrer details and
 * sends them to the tracker as a firstLaunch event. It then either reports UTM source, medium and
 * term from the referrer URL as an installation campaign, or records which of them are absent.
 * Each listed error code, and any exception thrown while handling success, is recorded as one
 * InstallReferrerApiException, and the client connection is ended after every callback.
 */
package com.brivono.tracking.install

import android.net.Uri
import android.os.Bundle
import android.os.DeadObjectException
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerClient.InstallReferrerResponse
import com.android.installreferrer.api.InstallReferrerStateListener
import com.brivono.tracking.common.Tracker
import com.brivono.tracking.firebase.analytics.trackInstallationCampaign
import com.brivono.tracking.util.requireAnalytics
import com.brivono.tracking.util.requireCrashlytics

/**
 * The listener reads the install referrer details, tracks them as a first launch event
 * and reports the installation campaign to Firebase Analytics.
 *
 * Failures are recorded in Crashlytics as [InstallReferrerApiException]s.
 */
internal class InstallReferrerApiListener(
    private val referrerClient: InstallReferrerClient,
    private val tracker: Tracker,
) : InstallReferrerStateListener {

    override fun onInstallReferrerSetupFinished(
        @InstallReferrerResponse responseCode: Int,
    ) {
        // Any other response code matches no branch, so nothing is recorded and only the
        // connection is ended.
        when (responseCode) {
            InstallReferrerResponse.OK -> {
                try {
                    // These reads need the live connection, so they must stay before endConnection
                    // below.
                    val response = referrerClient.installReferrer
                    val installUrl = response.installReferrer
                    val installClickTime = response.referrerClickTimestampSeconds
                    val installTime = response.installBeginTimestampSeconds
                    val installVersion = response.installVersion

                    // track an event in Tracking Service.
                    val properties = mutableMapOf<String, Any>(
                        "installClickTime" to installClickTime,
                        "installTime" to installTime,
                    )
                    // The map takes non-null values, so the URL and version are added only when
                    // present, while both second-based timestamps are always sent.
                    installUrl?.let { properties["installUrl"] = it }
                    installVersion?.let { properties["installVersion"] = it }

                    // The event is sent before the URL check, so it is tracked even when campaign
                    // params are missing; if it throws, the campaign step is skipped.
                    tracker.trackEvent("firstLaunch", properties)

                    // track the installation campaign in Firebase:

                    val uri = Uri.parse(installUrl)
                    // check if it contains all the params we're interested in:
                    if (uri.queryParameterNames.containsAll(REQUIRED_PARAMS)) {
                        // For "?utm_source=a&utm_medium=b&utm_term=c&gclid=x" the bundle gets
                        // source=a, medium=b and term=c, and gclid is ignored. Names come from a
                        // set, so each key is written once with its first value.
                        val installationCampaignAttributes = Bundle().apply {
                            // set only the required query params
                            uri.queryParameterNames.forEach {
                                when (it) {
                                    REQUIRED_PARAMS[0] -> putString(
                                        "source",
                                        uri.getQueryParameter(it)
                                    )
                                    REQUIRED_PARAMS[1] -> putString(
                                        "medium",
                                        uri.getQueryParameter(it)
                                    )
                                    REQUIRED_PARAMS[2] -> putString(
                                        "term",
                                        uri.getQueryParameter(it)
                                    )
                                }
                            }
                        }
                        requireAnalytics().trackInstallationCampaign(installationCampaignAttributes)
                    } else {
                        // record it in crashlytics that the url is missing certain values:
                        val missingQueryParams = mutableListOf<String>()
                        // Names are collected in REQUIRED_PARAMS order, e.g. "?utm_source=a"
                        // yields [utm_medium, utm_term].
                        REQUIRED_PARAMS.forEach {
                            if (!uri.queryParameterNames.contains(it)) {
                                missingQueryParams.add(it)
                            }
                        }
                        requireCrashlytics().recordException(
                            InstallReferrerApiException.MissingQueryParametersException(
                                missingQueryParams
                            ),
                        )
                    }
                } catch (e: Exception) {
                    // record it in crashlytics for monitoring:
                    if (e is DeadObjectException) {
                        // The catch takes every Exception, so DeadObjectException is picked out by
                        // type. Everything else, including failures from the tracker or analytics
                        // calls above, becomes UnknownException without its original message.
                        requireCrashlytics().recordException(
                            InstallReferrerApiException.DeadObjectFromApiException,
                        )
                    } else {
                        requireCrashlytics().recordException(
                            InstallReferrerApiException.UnknownException,
                        )
                    }
                }
            }

            // Each error code records its singleton exception; nothing is read or tracked on these
            // paths.
            InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> {
                requireCrashlytics().recordException(
                    InstallReferrerApiException.FeatureNotSupportedException,
                )
            }

            InstallReferrerResponse.SERVICE_UNAVAILABLE -> {
                requireCrashlytics().recordException(
                    InstallReferrerApiException.ServiceUnavailableException,
                )
            }

            InstallReferrerResponse.DEVELOPER_ERROR -> {
                requireCrashlytics().recordException(
                    InstallReferrerApiException.DeveloperErrorException,
                )
            }

            InstallReferrerResponse.PERMISSION_ERROR -> {
                requireCrashlytics().recordException(
                    InstallReferrerApiException.PermissionErrorException,
                )
            }
        }

        // This runs after every branch, the catch included, so the connection is released once per
        // setup callback.
        referrerClient.endConnection()
    }

    /**
     * Does nothing: a dropped connection is neither retried nor recorded.
     */
    override fun onInstallReferrerServiceDisconnected() {
    }

    companion object {
        /**
         * Order matters: indexes 0 to 2 choose the source, medium and term bundle keys above.
         */
        private val REQUIRED_PARAMS = listOf("utm_source", "utm_medium", "utm_term")
    }
}
