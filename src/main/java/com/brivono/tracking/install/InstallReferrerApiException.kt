/*
 * Defines the failures that the install referrer listener records to Crashlytics: one subtype for
 * each referrer error response, plus a dead-connection case, a missing-parameter case and a
 * catch-all. Most subtypes are Kotlin objects, so each is one shared instance whose message is
 * fixed by the companion constants. Only MissingQueryParametersException is built on each use,
 * because its message lists the absent names.
 */
package com.brivono.tracking.install

/**
 * The [InstallReferrerApiListener] tracks new [Exception]s on new installations.
 *
 * Here are the [Exception]s that can be recorded by the listener.
 */
open class InstallReferrerApiException(
    override val message: String
) : Exception(message) {

    object FeatureNotSupportedException : InstallReferrerApiException(
        message = FEATURE_NOT_SUPPORTED_MESSAGE,
    )

    object ServiceUnavailableException : InstallReferrerApiException(
        message = SERVICE_UNAVAILABLE_MESSAGE,
    )

    object DeveloperErrorException : InstallReferrerApiException(
        message = DEVELOPER_ERROR_MESSAGE,
    )

    object PermissionErrorException : InstallReferrerApiException(
        message = PERMISSION_ERROR_MESSAGE,
    )

    /**
     * Like the other objects here, this instance captures its stack trace once, when it is first
     * accessed, so every later recording carries that same first trace.
     */
    object DeadObjectFromApiException : InstallReferrerApiException(
        message = DEAD_OBJECT_MESSAGE,
    )

    /**
     * The names are joined with ", " into the %s slot, e.g. [utm_medium, utm_term] gives
     * "...missing query params: utm_medium, utm_term".
     */
    class MissingQueryParametersException(
        missingQueryParams: List<String>,
    ) : InstallReferrerApiException(
        message = MISSING_QUERY_PARAMS_MESSAGE.format(missingQueryParams.joinToString()),
    )

    object UnknownException : InstallReferrerApiException(
        message = UNKNOWN_MESSAGE,
    )

    companion object {
        private const val FEATURE_NOT_SUPPORTED_MESSAGE =
            "Install Referrer API not available on Play Store app version older than 8.3.73"

        private const val SERVICE_UNAVAILABLE_MESSAGE =
            "Install Referrer API service connection couldn't be established."

        private const val DEVELOPER_ERROR_MESSAGE = "Incorrect Referrer API setup."

        private const val PERMISSION_ERROR_MESSAGE =
            "Install Referrer API missing or invalid permission."

        private const val DEAD_OBJECT_MESSAGE =
            "Install Referrer API response has thrown DeadObjectException."

        private const val MISSING_QUERY_PARAMS_MESSAGE =
            "Install Referrer API response URL is missing query params: %s"

        private const val UNKNOWN_MESSAGE =
            "Install Referrer API has thrown an unknown exception."
    }
}
