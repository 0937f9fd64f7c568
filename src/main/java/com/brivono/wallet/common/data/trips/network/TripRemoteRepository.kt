/*
 * Fetches the signed-in user's trip bookings and downloads files, reporting each outcome as a
 * LoadingState. Each public method first awaits the current credentials from the authentication
 * provider. It then passes them to a private helper that builds an auth header and calls the
 * bookings service. Missing credentials, or a service result that mapToReadyState turns into null,
 * are reported as a NotLoggedIn error. Throwables caught inside the try blocks become Error
 * states, but CancellationException is rethrown so coroutine cancellation still works.
 */
package com.brivono.wallet.common.data.trips.network

import com.auth0.android.result.Credentials
import com.brivono.common.auth.AuthenticationProvider
import com.brivono.common.auth.authHeader
import com.brivono.common.model.ErrorReason
import com.brivono.common.model.LoadingState
import com.brivono.common.model.asErrorReason
import com.brivono.common.model.mapToReadyState
import com.brivono.wallet.common.data.trips.network.api.Bookings
import com.brivono.wallet.common.data.trips.network.api.TripBookingsService
import kotlinx.coroutines.rx2.await
import okhttp3.ResponseBody
import java.util.concurrent.CancellationException

class TripRemoteRepository(
    private val bookingApiService: TripBookingsService,
    private val authenticationProvider: AuthenticationProvider
) {

    suspend fun fetchBookings(): LoadingState<Bookings> = try {
        val credentials = authenticationProvider.credentialsRx.await()
        loadBookingsWithCredentials(credentials)
    } catch (t: Throwable) {
        // Cancellation must propagate; any other failure becomes an error state.
        if (t is CancellationException) throw t
        LoadingState.Error(t.asErrorReason())
    }

    /**
     * Null credentials return NotLoggedIn before any network call is made.
     */
    private suspend fun loadBookingsWithCredentials(credentials: Credentials?): LoadingState<Bookings> {
        credentials ?: return notLoggedInState()
        val authHeader = credentials.authHeader()
        val loadingState = bookingApiService.fetchTripBookings(authHeader).mapToReadyState()
        return loadingState ?: notLoggedInState()
    }

    private suspend fun downloadFileWithCredentials(credentials: Credentials?, url: String): LoadingState<ResponseBody> {
        val accessToken = credentials?.accessToken
        // Credentials without an access token are treated the same as no credentials, so no
        // request is sent.
        if (credentials == null || accessToken == null) return notLoggedInState()

        return try {
            val authHeader = credentials.authHeader()
            val loadingState = downloadFileFromNetwork(authHeader, url)
            loadingState ?: notLoggedInState()
        } catch (t: Throwable) {
            if (t is CancellationException) throw t
            LoadingState.Error(t.asErrorReason())
        }
    }

    /**
     * Here the credentials are awaited outside any try, so a failure from the provider reaches the
     * caller as an exception rather than an Error state.
     */
    suspend fun downloadFile(url: String): LoadingState<ResponseBody> {
        val credentials = authenticationProvider.credentialsRx.await()
        return downloadFileWithCredentials(credentials, url)
    }

    private suspend fun downloadFileFromNetwork(authHeader: String, url: String): LoadingState<ResponseBody>? {
        return bookingApiService.downloadFile(authHeader, url).mapToReadyState()
    }

    /**
     * Generic so the same NotLoggedIn error can serve as a LoadingState of Bookings or of
     * ResponseBody.
     */
    private fun <T> notLoggedInState(): LoadingState<T> = LoadingState.Error<T>(ErrorReason.AuthError.NotLoggedIn)
}
