/*
 * Decides whether ad tracking may be used, from an AppSettings value cached for ten minutes or
 * else from the Play Services advertising ID info. checkAdPermissions tries the cache, then a
 * fresh lookup stored back with the current time, then plain true. A failed lookup is logged and
 * yields true without saving, so the next call tries again. saveValue writes adTrackingLastUpdate
 * and isAdTrackingEnabled together.
 */
package com.brivono.tracking

import android.content.Context
import android.util.Log
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.brivono.common.setting.AppSettings
import com.brivono.common.time.TimeProvider
import com.brivono.common.util.runOnIo
import io.reactivex.Single
import java.io.IOException

class AdPermissionCheck(private val context: Context,
                        private val appSettings: AppSettings,
                        private val timeProvider: TimeProvider) {

    /**
     * Any path that yields neither a cached nor a fresh value gives true, so this Single never
     * ends in error.
     */
    fun checkAdPermissions(): Single<Boolean> {
        return takeFromCache()
                .onErrorResumeNext(checkAdvertisingSettings())
                .onErrorReturnItem(true)
    }

    private fun takeFromCache(): Single<Boolean> {
        // Example: a last update at 1,000,000 ms expires at 1,600,000. At exactly 1,600,000 the
        // cached value is still returned; one millisecond later it is not.
        val expirationTimestamp = appSettings.adTrackingLastUpdate + AD_TRACKING_CACHING_TIME_TO_LIVE
        if (timeProvider.currentTimeMilliseconds() > expirationTimestamp) {
            return Single.error(IllegalStateException("Entry too old"))
        } else {
            return Single.just(appSettings.isAdTrackingEnabled)
        }
    }

    private fun checkAdvertisingSettings(): Single<Boolean> {
        // logErrors wraps the lookup inside saveValue, so a failure is logged and skips the save.
        // The outer onErrorReturnItem then turns it into true.
        return saveValue(logErrors(Single.fromCallable {
            checkAdvertising()
        }.runOnIo()))
                .onErrorReturnItem(true)
    }

    @Throws(IOException::class, GooglePlayServicesNotAvailableException::class)
    private fun checkAdvertising(): Boolean {
        val advertisingIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(context)
        // True means the user has not limited ad tracking.
        return !advertisingIdInfo.isLimitAdTrackingEnabled
    }

    private fun saveValue(trackingEnabled: Single<Boolean>): Single<Boolean> =
            trackingEnabled.doOnSuccess { result ->
                appSettings.adTrackingLastUpdate = timeProvider.currentTimeMilliseconds()
                appSettings.isAdTrackingEnabled = result
            }

    private fun logErrors(trackingEnabled: Single<Boolean>): Single<Boolean> =
            trackingEnabled.doOnError { throwable ->
                if (throwable is IOException) {
                    Log.e(TAG, "Can not check for advertising info: No connection.")
                } else if (throwable is GooglePlayServicesNotAvailableException) {
                    Log.e(TAG, "Can not check for advertising info: Google Play Services not installed.")
                } else if (throwable is GooglePlayServicesRepairableException) {
                    Log.e(TAG, "Can not check for advertising info: " + throwable.message)
                }
            }

    companion object {
        private val TAG = "AdTrackingTask"

        private val AD_TRACKING_CACHING_TIME_TO_LIVE = 10 * 60 * 1000L // 10 min
    }
}
