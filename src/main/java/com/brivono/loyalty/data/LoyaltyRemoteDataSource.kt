/*
 * Builds a one-item review request for an optional hotel, waits for the current credentials, then
 * posts the request through ClubService with an authorization header made from those credentials.
 */
package com.brivono.loyalty.data

import com.brivono.common.auth.AuthenticationProvider
import com.brivono.common.auth.authHeader
import kotlinx.coroutines.rx2.await

class LoyaltyRemoteDataSource (
        private val clubService: ClubService,
        private val authenticationProvider: AuthenticationProvider
) {

    suspend fun requestReviewClubPoints(hotelId: String? = null): ClubPointsResponse {
        // A null hotelId still yields one item, just without a hotel.
        val requestBody = ClubPointsRequest(listOf(ClubPointsRequest.Item(ClubPointsRequest.Item.RequestDetail(hotelId))))
        // Suspends until the Rx credentials source emits, and an error there is thrown from this
        // call.
        val credentials = authenticationProvider.credentialsRx.await()
        return clubService.requestReviewClubPoints(
                authorizationHeader = credentials.authHeader(),
                requestBody = requestBody
        )
    }
}
