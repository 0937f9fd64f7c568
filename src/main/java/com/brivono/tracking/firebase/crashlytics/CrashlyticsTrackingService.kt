package com.brivono.tracking.firebase.crashlytics

import com.brivono.tracking.common.CrashTrackingService
import com.brivono.tracking.util.requireCrashlytics

/**
 * This service handles tracking of crashes, exceptions etc. using Firebase Crashlytics
 */

class CrashlyticsTrackingService : CrashTrackingService {

    /**
     * Records the exception in Crashlytics without rethrowing it.
     */
    override fun trackException(exception: Exception) =
        requireCrashlytics().recordException(exception)
}
