/*
 * Uploads cached tracking events as one batch to the UBT backend from a WorkManager RxWorker.
 * createWork decides whether to send and takes the events out of the cache. Each event becomes a
 * UbtTrackingEvent carrying device, locale and login data, and the batch is wrapped with the
 * consent value and the stored user UBT id if it has not expired. The request carries a bearer
 * token when the user is logged in. mapResult stores a changed user id and its expiry on success
 * and puts the events back into the cache on any failure, so the cache and the stored id are the
 * state shared between runs.
 */
package com.brivono.tracking.ubt

import android.content.Context
import android.util.Log
import androidx.work.ListenableWorker
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import com.brivono.common.AppConfig
import com.brivono.common.api.mpg.OffersApiValueMapper
import com.brivono.common.app.AppConstants
import com.brivono.common.auth.AuthenticationManager
import com.brivono.common.cache.SharedPreferencesManager
import com.brivono.common.consent.ConsentGroup
import com.brivono.common.consent.ConsentSettings
import com.brivono.common.di.CommonAppComponentHolder
import com.brivono.common.pushnotificationlayer.NotificationPermissionManager
import com.brivono.common.setting.AppSettings
import com.brivono.common.util.TAG
import com.brivono.common.util.isNotNullOrEmpty
import com.brivono.tracking.common.Tracker
import com.brivono.tracking.common.TrackingEvent
import com.brivono.tracking.di.TrackingComponentHolder
import com.brivono.tracking.util.TrackingEventCache
import io.reactivex.Single
import retrofit2.Response
import java.util.Locale
import javax.inject.Inject

class UbtWorker(context: Context, workerParams: WorkerParameters) : RxWorker(context, workerParams) {

    private val tracker: Tracker by lazy { Tracker.create() }

    internal val appSettings: AppSettings by lazy { CommonAppComponentHolder.get().appSettings }
    private val appConfig: AppConfig by lazy { CommonAppComponentHolder.get().appConfig }
    private val authenticationManager: AuthenticationManager by lazy { CommonAppComponentHolder.get().authenticationManager }
    private val sharedPreferencesManager: SharedPreferencesManager by lazy { CommonAppComponentHolder.get().sharedPreferencesManager }
    private val notificationPermissionManager: NotificationPermissionManager by lazy { CommonAppComponentHolder.get().notificationPermissionManager }

    @Inject
    lateinit var cache: TrackingEventCache

    @Inject
    lateinit var consentSettings: ConsentSettings

    @Inject
    internal lateinit var service: UbtApiService

    init {
        TrackingComponentHolder.trackingComponent.inject(this)
    }

    companion object {
        /**
         * Input data key; when true, the batch is sent even if the cache has not reached its soft
         * capacity.
         */
        const val FORCE_RUN = "force_run"
        private const val CATEGORY_MOBILE = "mobile"
        private const val CATEGORY_TABLET = "tablet"
    }

    override fun createWork(): Single<Result> {
        val forceRun = inputData.getBoolean(FORCE_RUN, false)

        // Below soft capacity and without the flag, the run succeeds without touching the cache,
        // so events keep piling up for a later run.
        if (!cache.isSoftCapacityReached() && !forceRun) return Single.just(Result.success())

        // Events are taken out of the cache before the request is built, so events cached while
        // this run is in flight go to a later run. A failed send puts them back in front.
        val cachedEvents = cache.getCachedEventsAndClear()
        // The index is each event's position in the cached list, starting at 0, so three events
        // get 0, 1 and 2.
        val eventList =
                cachedEvents.mapIndexed { index, event ->
                    event.mappedByIndex(index)
                }

        // Read once and passed to mapResult, so the returned id is compared with exactly the id
        // that was sent; null when none is stored or it has expired.
        val currentUserUbtId = validUserUbtIdInTheirDuration

        val mappedConsent = consentSettings.getConsentValue(ConsentGroup.BRIVONO)
        val request = UbtApiRequest(mappedConsent, currentUserUbtId, eventList)

        return if (authenticationManager.isUserLoggedIn()) {
            // The access token is fetched before the call; an error from credentialsRx also
            // reaches onErrorReturn in mapResult, which gives failure and restores the events.
            authenticationManager.credentialsRx.flatMap { credentials ->
                service.trackEvents(request, "Bearer ${credentials.accessToken}")
            }.mapResult(currentUserUbtId, cachedEvents)
        } else {
            service.trackEvents(request).mapResult(currentUserUbtId, cachedEvents)
        }
    }

    /**
     * A non-2xx HTTP response gives retry, so WorkManager runs the work again later; an error
     * signalled by the Single gives failure. Both paths restore the sent events.
     */
    private fun Single<Response<UbtApiResponse>>.mapResult(currentUserUbtId: String?, sentEvents: List<TrackingEvent>): Single<Result> {
        return map { response ->
            var result: Result
            if (response.isSuccessful) {
                // A successful response with no body still ends as success, with the stored id
                // left untouched.
                response.body()?.let {
                    val newUbtId = it.userId
                    // userIdMaxAge is taken as seconds and turned into an absolute time in
                    // milliseconds, e.g. 3600 gives now plus 3,600,000 ms.
                    val newTtl = System.currentTimeMillis() + (it.userIdMaxAge * 1000)
                    // The id and TTL are written only when the id differs from the one sent, which
                    // includes the case where none was sent; an unchanged id keeps its old TTL.
                    if (currentUserUbtId != newUbtId) {
                        appSettings.historySettings.userUbtId = newUbtId
                        appSettings.historySettings.userUbtTTL = newTtl
                        tracker.trackEvent("ubtIdChanged")
                    }
                }
                Log.i(TAG, "Success sending cached events to UBT backend. Result set to success.")
                result = Result.success()
            } else {
                Log.e(
                    TAG,
                    "Error sending cached events to UBT backend, response code ${response.code()}. Result set to retry."
                )
                cache.restoreEvents(sentEvents)
                result = Result.retry()
            }
            result
        }.onErrorReturn {
            Log.e(TAG, "Error sending cached events to UBT backend. Result set to failure.")
            cache.restoreEvents(sentEvents)
            Result.failure()
        }
    }

    /**
     * An id whose TTL equals the current time already counts as expired, e.g. TTL 5000 at time
     * 5000 yields null.
     */
    private val validUserUbtIdInTheirDuration: String?
        get() =
            appSettings.historySettings.userUbtId.takeUnless {
                appSettings.historySettings.userUbtTTL <= System.currentTimeMillis()
            }

    /**
     * Fixed device and app fields are written first and the event's own data after, so an
     * eventData entry with the same key, such as "os", replaces the fixed value.
     */
    private fun TrackingEvent.mappedByIndex(index: Int): UbtTrackingEvent {
        val eventDataMap = mutableMapOf<String, String>()
        eventDataMap["appVersion"] = "4.47.0"
        eventDataMap["deviceName"] = AppConstants.DEVICE_NAME
        eventDataMap["deviceCategory"] =
            if (CommonAppComponentHolder.get().isPhoneScreenSize()) CATEGORY_MOBILE else CATEGORY_TABLET
        eventDataMap["os"] = "Android"
        eventDataMap["osVersion"] = AppConstants.DEVICE_VERSION_SDK
        eventDataMap["deviceCountry"] =
            appSettings.userLocale.country.takeIf { it.isNotNullOrEmpty() } ?: "DE"
        eventDataMap["notificationsEnabled"] =
            notificationPermissionManager.arePermissionAndChannelsEnabled().toString()
        eventDataMap["siteId"] = OffersApiValueMapper.siteIdForLocale(appSettings.userLocale).toString()
        // loginConnection is added only when the auth method preference holds a value.
        sharedPreferencesManager.getString("PREF_AUTH_METHOD", null)?.also {
            eventDataMap["loginConnection"] = it
        }
        // These stay null unless eventData holds the key with a String value; a non-String value
        // under one of these keys is neither used nor copied into the custom map.
        var travelType: String? = null
        var cityId: String? = null
        var regionId: String? = null
        var countryId: String? = null
        var hotelId: String? = null
        var offerId: String? = null
        // Id entries go to their own fields, all other entries are passed on as strings
        eventData?.forEach { (key, value) ->
            when (key) {
                "travelType" -> {
                    if (value is String) travelType = value
                }
                "cityId" -> {
                    if (value is String) cityId = value
                }
                "regionId" -> {
                    if (value is String) regionId = value
                }
                "countryId" -> {
                    if (value is String) countryId = value
                }
                "hotelId" -> {
                    if (value is String) hotelId = value
                }
                "offerId" -> {
                    if (value is String) offerId = value
                }
                else -> eventDataMap[key] = value.toString()
            }
        }
        // Currency is added only when eventData did not supply one: "CHF" for the country code CH
        // in any letter case, otherwise "EUR".
        if (!eventDataMap.containsKey("currency")) {
            val currency = if (appConfig.userLocale.country.uppercase(Locale.US) == "CH") "CHF" else "EUR"
            eventDataMap["currency"] = currency
        }
        return UbtTrackingEvent(
            event = name,
            screen = screen,
            travelType = travelType,
            hotelId = hotelId,
            cityId = cityId,
            regionId = regionId,
            countryId = countryId,
            offerId = offerId,
            index = index,
            custom = eventDataMap
        )
    }
}
