/*
 * Fetches loyalty points for one offer and turns the result into a LoadingState. It reads the user
 * locale and awaits credentials from the Rx provider. It builds the request from the locale, a
 * site id derived from that locale and the optional user id. It then calls the service with an
 * Authorization header built from those credentials.
 */
package com.brivono.offerlist.data.usecase

import android.util.Log
import com.brivono.common.AppConfig
import com.brivono.common.api.mpg.OffersApiValueMapper
import com.brivono.common.auth.AuthenticationProvider
import com.brivono.common.auth.authHeader
import com.brivono.common.model.ErrorReason
import com.brivono.common.model.LoadingState
import com.brivono.common.model.asErrorReason
import com.brivono.common.util.TAG
import com.brivono.common.util.toNullIfEmpty
import com.brivono.offerlist.api.loyalty.ClubPointsForOfferRequest
import com.brivono.offerlist.api.loyalty.ClubPointsForOfferResponse
import com.brivono.offerlist.data.service.OfferListService
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlinx.coroutines.rx2.await

class GetClubPointsForOfferUseCase(
    private val appConfig: AppConfig,
    private val authenticationProvider: AuthenticationProvider,
    private val offerListService: OfferListService,
) {
    suspend fun getClubPointsForOffer(offerId: UUID): LoadingState<ClubPointsForOfferResponse> = try {
        val userLocale = appConfig.userLocale
        // Suspends until credentialsRx emits; if that Single errors, the catch below turns the
        // failure into an error state.
        val credentials = authenticationProvider.credentialsRx.await()

        val clubPointsForOfferRequest = ClubPointsForOfferRequest(
            offerId = offerId,
            locale = userLocale,
            siteId = OffersApiValueMapper.siteIdForLocale(userLocale),
            userId = authenticationProvider.userUuid?.toNullIfEmpty(),
        )

        val response = offerListService.requestClubPoints(
            request = clubPointsForOfferRequest,
            authorizationHeader = credentials.authHeader()
        )
        // A 2xx reply with no body and any non-2xx reply both end as ErrorReason.Unknown, so
        // callers cannot tell them apart.
        if (response.isSuccessful) {
            response.body()?.let { clubPointsForOfferResponse ->
                LoadingState.Ready(clubPointsForOfferResponse)
            } ?: LoadingState.Error(ErrorReason.Unknown)
        } else {
            Log.e(TAG, "HTTP ${response.code()} : ${response.errorBody()?.string()}")
            LoadingState.Error(ErrorReason.Unknown)
        }
    } catch (throwable: Throwable) {
        // Coroutine cancellation must propagate instead of becoming an error state
        if (throwable is CancellationException) {
            throw throwable
        }

        // Thrown failures, such as network or credential errors, get their reason from
        // asErrorReason rather than the fixed Unknown used above.
        LoadingState.Error(throwable.asErrorReason())
    }
}
