/*
 * Fetches the user's personal-voucher status from PromoStarService, sends a coin-flip tracking
 * event, and caches the voucher flag and allowed promo codes in atomic holders.
 * fetchPromoStatusFromRemote must run before isUserEligible and isCodeEligible give useful
 * answers, because until a fetch succeeds both return false. Failures are logged, and the cached
 * values from earlier fetches stay in place.
 */
package com.brivono.promostar.promoStarService

import android.util.Log

import com.brivono.common.consent.ConsentGroup
import com.brivono.common.di.CommonAppComponentHolder
import com.brivono.common.setting.AppSettings
import com.brivono.common.util.TAG
import com.brivono.tracking.common.Tracker

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PromoStarServiceRepository(
    private val promoStarService: PromoStarService,
    private val appSettings: AppSettings,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) {

    /**
     * Created on the first tracked event, so an instance that never sends an event never builds a
     * Tracker.
     */
    private val tracker: Tracker by lazy { Tracker.create("offerlist") }

    /**
     * Both caches are written only by a successful fetch, and they start as false and null.
     */
    private val cachedPersonalVoucherStatus = AtomicBoolean()
    private val cachedEligibleCodes = AtomicReference<List<String>>()

    suspend fun fetchPromoStatusFromRemote() {
        return withContext(dispatcher) {
            // Without a stored user id, no request is sent and both caches keep their current
            // values.
            val ubtId = appSettings.historySettings.userUbtId ?: return@withContext
            try {
                val request = PersonalVoucherRequest(
                    consent = CommonAppComponentHolder.get().consentSettings.getConsentValue(ConsentGroup.BRIVONO),
                    ubtId = ubtId,
                )

                val response =
                    promoStarService.requestPersonalVoucherStatus(request)

                // tracking
                trackPromoStatusEvent(response)

                // A missing personalVoucher counts as false.
                cachedPersonalVoucherStatus.set(response.personalVoucher == true)
                // A null codes list is stored as null, and isCodeEligible then rejects every code.
                cachedEligibleCodes.set(response.specials?.allow?.codes)
            } catch (e: Exception) {
                // Coroutine cancellation is rethrown so the caller's scope still cancels. Any
                // other error, including one thrown while tracking, is only logged and skips the
                // cache updates above.
                if (e is CancellationException) throw e
                Log.e(TAG, "fetchPromoStatusFromRemote: ${e.message}")
            }
        }
    }

    private fun trackPromoStatusEvent(response: PersonalVoucherResponse) {
        val personalVoucher = response.personalVoucher
        val coinFlipData = response.coinFlipData
        val group = response.group

        // The event is sent only when all six values are present; if any one is null, no event is
        // sent.
        if (personalVoucher != null &&
            coinFlipData != null &&
            coinFlipData.promoName != null &&
            coinFlipData.score != null &&
            coinFlipData.qualified != null &&
            group != null
        ) {
            val metaData = buildMap {
                put("personalVoucher", personalVoucher)
                put("coinFlipPromoName", coinFlipData.promoName)
                put("coinFlipScore", coinFlipData.score)
                put("coinFlipQualified", coinFlipData.qualified)
                put("group", group)
            }

            tracker.trackEvent("coin-flip", metaData)
        }
    }

    /**
     * User Eligibility Check
     * Returns true if the user is eligible
     */
    fun isUserEligible(): Boolean = cachedPersonalVoucherStatus.get()

    /**
     * Returns true if the code passed in params is eligible
     */
    fun isCodeEligible(
        providedCode: String
    ): Boolean {
        // An empty allow list lets every code pass, and a null list lets none pass. For example,
        // with [] any code is eligible, with ["A"] only "A" is, and with null nothing is.
        return (cachedEligibleCodes.get()?.isEmpty() == true ||
            cachedEligibleCodes.get()?.contains(providedCode) == true)
    }
}
