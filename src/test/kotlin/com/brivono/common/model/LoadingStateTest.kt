/*
 * Plain JUnit tests for mapToLoadingState on a Single: a success becomes Ready with the value, and
 * each failure becomes Error with an ErrorReason. The helpers build Retrofit HTTP errors from a
 * status code and an empty body, then block for the mapped state.
 */
package com.brivono.common.model

import io.reactivex.Single
import java.io.IOException
import java.net.UnknownHostException
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response

class LoadingStateTest {

    /**
     * The body is empty and has no media type; only the status code matters here.
     */
    private fun httpError(code: Int) = HttpException(Response.error<Any>(code, "".toResponseBody(null)))

    /**
     * A failure comes out as an Error state, not as an exception thrown from blockingGet.
     */
    private fun stateOf(error: Throwable) = Single.error<String>(error).mapToLoadingState().blockingGet()

    @Test
    fun aLoadBecomesReadyOrTheErrorStateOfItsFailure() {
        assertEquals(LoadingState.Ready("hotels"), Single.just("hotels").mapToLoadingState().blockingGet())

        // The mapping checked here: 401 and 403 give Unauthorized, 409 gives DuplicateMilesNumber,
        // 404 gives InvalidRequest and 500 gives Unknown. UnknownHostException gives NoInternet,
        // any other IOException gives the connection Unknown, and any other exception gives the
        // general Unknown.
        assertEquals(LoadingState.Error<String>(ErrorReason.AuthError.Unauthorized), stateOf(httpError(401)))
        assertEquals(LoadingState.Error<String>(ErrorReason.AuthError.Unauthorized), stateOf(httpError(403)))
        assertEquals(LoadingState.Error<String>(ErrorReason.ClientError.DuplicateMilesNumber), stateOf(httpError(409)))
        assertEquals(LoadingState.Error<String>(ErrorReason.ClientError.InvalidRequest), stateOf(httpError(404)))
        assertEquals(LoadingState.Error<String>(ErrorReason.Unknown), stateOf(httpError(500)))
        assertEquals(LoadingState.Error<String>(ErrorReason.ConnectionError.NoInternet), stateOf(UnknownHostException()))
        assertEquals(LoadingState.Error<String>(ErrorReason.ConnectionError.Unknown), stateOf(IOException()))
        assertEquals(LoadingState.Error<String>(ErrorReason.Unknown), stateOf(IllegalStateException()))
    }
}
