/*
 * Turns a trip booking into a rental-style search or a destination availability request, sends it
 * through MwcApiService with the user's auth header, and wraps the reply in LoadingState via
 * mapToReadyState. Each search path picks a mapper by the trip's travelKind. Hotel trips are
 * located through coordinates that HotelSource loads for the hotel id, while flight and package
 * trips are located by airport codes from their segments. A trip that cannot be mapped becomes a
 * no-request marker, which ends as LoadingState.Error(ErrorReason.Unknown). Separate entry points
 * list the user's bookings and download a booking document.
 */
package com.brivono.wallet.common.data.mwc.network

import android.os.Build
import android.util.Log

import com.auth0.android.result.Credentials
import com.brivono.common.auth.authHeader
import com.brivono.common.auth.AuthenticationProvider
import com.brivono.common.hoteldownload.HotelSource
import com.brivono.common.model.ErrorReason
import com.brivono.common.model.LoadingState
import com.brivono.common.model.mapToReadyState
import com.brivono.common.tools.orElse
import com.brivono.common.util.TAG
import com.brivono.wallet.common.data.mwc.network.api.DestinationByGeoLocation
import com.brivono.wallet.common.data.mwc.network.api.DestinationByIataCode
import com.brivono.wallet.common.data.mwc.network.api.DestinationNoRequest
import com.brivono.wallet.common.data.mwc.network.api.GeoLocationSearchDetails
import com.brivono.wallet.common.data.mwc.network.api.IataSearchDetails
import com.brivono.wallet.common.data.mwc.network.api.MwcApiService
import com.brivono.wallet.common.data.mwc.network.api.MwcBookingsRequest
import com.brivono.wallet.common.data.mwc.network.api.MwcBookingsResponse
import com.brivono.wallet.common.data.mwc.network.api.MwcDestinationSearchRequest
import com.brivono.wallet.common.data.mwc.network.api.MwcDestinationSearchResponse
import com.brivono.wallet.common.data.mwc.network.api.MwcDocumentRequest
import com.brivono.wallet.common.data.mwc.network.api.MwcSearchRequest
import com.brivono.wallet.common.data.mwc.network.api.MwcSearchResponse
import com.brivono.wallet.common.data.mwc.network.api.SearchByGeoLocation
import com.brivono.wallet.common.data.mwc.network.api.SearchByIataCode
import com.brivono.wallet.common.data.mwc.network.api.SearchNoRequest
import com.brivono.wallet.common.domain.trips.Detail
import com.brivono.wallet.common.domain.trips.ServiceType
import com.brivono.wallet.common.domain.trips.TravelKind
import com.brivono.wallet.common.domain.trips.TripDetail

import kotlinx.coroutines.rx2.await

import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter

import okhttp3.ResponseBody

import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.joda.time.Period

/**
 * Holds only its three injected collaborators and keeps no mutable state between calls, so each
 * public call awaits credentials from authenticationProvider again.
 */
class MwcRemoteRepository(
    private val authenticationProvider: AuthenticationProvider,
    private val mwcApiService: MwcApiService,
    private val hotelSource: HotelSource,
) {

    /**
     * Returns where the destination can be served, located either by airport code or by hotel
     * coordinates.
     */
    suspend fun getMwcAvailabilityInDestination(
        tripDetail: TripDetail,
    ): LoadingState<MwcDestinationSearchResponse> {
        val mwcDestinationSearchRequest = mapMwcDestinationSearchRequest(tripDetail)
        // The mapping runs first so that a trip with nothing usable returns an error without
        // waiting on the credentials stream at all.
        return if (mwcDestinationSearchRequest == DestinationNoRequest) {
            LoadingState.Error(ErrorReason.Unknown)
        } else {
            val credentials = authenticationProvider.credentialsRx.await()
            checkMwcAvailabilityWithCredentials(credentials, mwcDestinationSearchRequest)
        }
    }

    /**
     * FLIGHT and PACKAGE trips share the airport-based mapping; every other travel kind yields
     * DestinationNoRequest.
     */
    private suspend fun mapMwcDestinationSearchRequest(tripDetail: TripDetail): MwcDestinationSearchRequest =
        when (tripDetail.travelKind) {
            TravelKind.HOTEL -> mapHotelToMwcDestinationSearchRequest(tripDetail, hotelSource)
            TravelKind.FLIGHT, TravelKind.PACKAGE -> mapFlightToMwcDestinationSearchRequest(tripDetail)
            else -> DestinationNoRequest
        }

    /**
     * Uses the first HOTEL service on the booking.
     */
    private suspend fun mapHotelToMwcDestinationSearchRequest(
        booking: TripDetail,
        hotelSource: HotelSource,
    ): MwcDestinationSearchRequest {
        // The hotel is only loaded when the service, its Hotel detail and its id are all present;
        // any missing link leaves localDetailedHotel null.
        val localDetailedHotel = booking.services
            ?.firstOrNull { service -> service.type == ServiceType.HOTEL }
            ?.let { service -> service.detail as Detail.Hotel? }
            ?.id?.let { hotelId ->
                hotelSource.loadPreferLocal(hotelId)
            }
        // The loaded hotel's latitude and longitude become the destination; with no geoLocation
        // the caller gets DestinationNoRequest and later an Unknown error.
        return localDetailedHotel?.hotel?.geoLocation?.let {
            it.run {
                DestinationByGeoLocation(latitude, longitude)
            }
        } ?: DestinationNoRequest
    }


    private fun mapFlightToMwcDestinationSearchRequest(booking: TripDetail): MwcDestinationSearchRequest {
        // Only the first FLIGHT service is considered, even if the booking has several.
        val flight = booking.services?.firstOrNull { it.type == ServiceType.FLIGHT }
            ?.let { it.detail as Detail.Flight? }
        // Destination is the arrival airport of the last outbound leg
        val arrivalAirport = flight?.outBound?.last()?.arrival?.airportCode
        // The airport code is wrapped in DestinationByIataCode, with DestinationNoRequest given to
        // orElse for the case where no code was found.
        return arrivalAirport?.let { DestinationByIataCode(airportCode = it) }
            .orElse(DestinationNoRequest)
    }

    /**
     * Picks the API endpoint from the request's runtime type, and both endpoints get the same
     * header from credentials.authHeader(). Any other subtype, including DestinationNoRequest,
     * maps to an Unknown error.
     */
    private suspend fun checkMwcAvailabilityWithCredentials(
        credentials: Credentials,
        destination: MwcDestinationSearchRequest,
    ): LoadingState<MwcDestinationSearchResponse> =
        credentials.accessToken.let { _ ->
            when (destination) {
                is DestinationByIataCode -> mwcApiService.getMwcAvailabilityByIATACode(
                    authorizationHeader = credentials.authHeader(),
                    request = destination,
                ).mapToReadyState()
                is DestinationByGeoLocation -> mwcApiService.getMwcAvailabilityByGeoLocation(
                    authorizationHeader = credentials.authHeader(),
                    request = destination,
                ).mapToReadyState()
                else -> LoadingState.Error(ErrorReason.Unknown)
            }
        }

    /**
     * Unlike the availability call, this awaits credentials before knowing whether the trip mapped
     * to a request. A SearchNoRequest therefore still waits for authentication and only then turns
     * into an Unknown error.
     */
    suspend fun getMwcListingUrl(
        tripDetail: TripDetail,
    ): LoadingState<MwcSearchResponse> {
        val mwcSearchRequest = mapMwcSearchRequest(tripDetail)
        val credentials = authenticationProvider.credentialsRx.await()
        return credentials.accessToken.let { _ ->
            when (mwcSearchRequest) {
                is SearchByIataCode -> mwcApiService.getMwcListingUrlByIATACode(
                    authorizationHeader = credentials.authHeader(),
                    request = mwcSearchRequest,
                ).mapToReadyState()
                is SearchByGeoLocation -> mwcApiService.getMwcListingUrlByGeoLocation(
                    credentials.authHeader(),
                    mwcSearchRequest,
                ).mapToReadyState()
                else -> LoadingState.Error(ErrorReason.Unknown)
            }
        }
    }

    /**
     * Computes whole years from an ISO date string to today's date with a Joda Period. A birth
     * date one day short of thirty years ago gives 29.
     */
    private fun mapAge(dateOfBirth: String?): Int? {
        return try {
            // A null date of birth gives a null age without any parsing.
            dateOfBirth?.let { dateString ->
                LocalDate.parse(dateString)?.let { date ->
                    Period(date, LocalDate.now()).years
                }
            }
        } catch (e: Exception) {
            // A malformed date is logged and produces a null age instead of failing the whole
            // search request.
            Log.e(TAG, "mapAge: ${e.message}")
            null
        }
    }

    /**
     * Uses the same travelKind split as the destination mapping, but produces pickup and dropoff
     * search requests.
     */
    private suspend fun mapMwcSearchRequest(booking: TripDetail): MwcSearchRequest =
        when (booking.travelKind) {
            TravelKind.HOTEL -> mapHotelToMwcSearchRequest(booking, hotelSource)
            TravelKind.FLIGHT, TravelKind.PACKAGE -> mapFlightToMwcSearchRequest(booking)
            else -> SearchNoRequest
        }

    /**
     * Builds a round trip at the hotel itself: pickup and dropoff share the hotel coordinates, at
     * 10:00 on the check-in day and 10:00 on the check-out day.
     */
    private suspend fun mapHotelToMwcSearchRequest(
        booking: TripDetail,
        hotelSource: HotelSource,
    ): MwcSearchRequest {
        val detail = booking.services
            ?.firstOrNull { it.type == ServiceType.HOTEL }
            ?.detail as Detail.Hotel?
        return if (detail != null) {
            val hotelId = detail.id
            val checkIn = detail.checkInDate
            val checkOut = detail.checkOutDate
            // Filled only inside the innermost let, so it stays null unless the id, both dates and
            // the loaded geoLocation are all present.
            var result: SearchByGeoLocation? = null
            hotelId?.let {
                // The hotel is loaded as soon as an id exists, even if a date later turns out to
                // be missing and the result is discarded.
                val localDetailedHotel = hotelSource.loadPreferLocal(it)
                // The date strings are used as they are and have " 10:00" appended, so a check-in
                // value D becomes "D 10:00".
                checkIn?.let { startDate ->
                    checkOut?.let { endDate ->
                        localDetailedHotel?.hotel?.geoLocation?.let { geoLocation ->
                            result = SearchByGeoLocation(
                                pickup = GeoLocationSearchDetails(
                                    latitude = geoLocation.latitude,
                                    longitude = geoLocation.longitude,
                                    datetime = "$startDate 10:00",
                                ),
                                dropoff = GeoLocationSearchDetails(
                                    latitude = geoLocation.latitude,
                                    longitude = geoLocation.longitude,
                                    datetime = "$endDate 10:00",
                                ),
                                driverAge = mapAge(booking.contractualPartner?.dateOfBirth),
                                residencyCountryCode = booking.contractualPartner?.address?.countryCode,
                            )
                        }
                    }
                }
            }
            // Any missing piece collapses to SearchNoRequest, which getMwcListingUrl reports as an
            // Unknown error.
            result ?: SearchNoRequest
        } else SearchNoRequest
    }

    /**
     * Pickup is where the outbound journey lands, and dropoff is where the return journey departs.
     */
    private fun mapFlightToMwcSearchRequest(booking: TripDetail): MwcSearchRequest {
        val outboundDetail = booking.services
            ?.firstOrNull { it.type == ServiceType.FLIGHT }
            ?.detail as Detail.Flight?
        val fromSegmentOut = outboundDetail?.outBound?.last()?.arrival
        val fromIATAToCode = fromSegmentOut?.airportCode
        val fromIATAToDate = fromSegmentOut?.date

        // The departure of the first inbound segment gives the dropoff. A booking without inbound
        // segments has no dropoff, so the whole request becomes SearchNoRequest.
        val fromSegmentIn = outboundDetail?.inBound?.firstOrNull()?.departure
        val toIATAToCode = fromSegmentIn?.airportCode
        val toIATAToDate = fromSegmentIn?.date
        var result: SearchByIataCode? = null
        // All four values (both codes and both dates) must be non-null before a SearchByIataCode
        // is built.
        fromIATAToCode?.let { fromIata ->
            fromIATAToDate?.let { fromDate ->
                toIATAToCode?.let { toIata ->
                    toIATAToDate?.let { toDate ->
                        result =
                            SearchByIataCode(
                                pickup = IataSearchDetails(
                                    fromIata,
                                    toDateFormat(fromDate),
                                ),
                                dropoff = IataSearchDetails(
                                    toIata,
                                    toDateFormat(toDate),
                                ),
                                driverAge = mapAge(booking.contractualPartner?.dateOfBirth),
                                residencyCountryCode = booking.contractualPartner?.address?.countryCode,
                            )
                    }
                }
            }
        }
        // Falls back to SearchNoRequest when any of the four values was missing.
        return result ?: SearchNoRequest
    }

    /**
     * Reformats an ISO-8601 date-time with offset into "yyyy-MM-dd HH:mm", keeping the wall-clock
     * time and dropping the offset without converting it. A time of 14:30 at +02:00 stays 14:30.
     */
    private fun toDateFormat(datetime: String): String {
        return try {
            // java.time is only available from API 26, so older devices parse the same string with
            // Joda instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val instant = OffsetDateTime.parse(datetime)
                DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm").format(instant.toLocalDateTime())
            } else {
                val instant = DateTime.parse(datetime)
                instant.toLocalDateTime().toString("yyyy-MM-dd HH:mm")
            }
        } catch (e: Exception) {
            // On a parse failure the error is logged and an empty string is returned, and the
            // request is still built with that value.
            Log.e(TAG, "mapToDateFormat: ${e.message}")
            ""
        }
    }

    // MWC Bookings
    private suspend fun requestMwcBookingsWithCredentials(
        credentials: Credentials?
    ): LoadingState<MwcBookingsResponse> =
        if (credentials == null) {
            // No credentials at all is reported as NotLoggedIn instead of being sent to the
            // bookings endpoint.
            notLoggedInState()
        } else {
            (credentials.user.email)
                .let { email ->
                    email?.let { MwcBookingsRequest(email = it) }
                }?.let {
                    // The bookings request is keyed by the user's email. Credentials without an
                    // email fall through to the trailing elvis and also report NotLoggedIn.
                    credentials.accessToken.let { _ ->
                        mwcApiService.getMwcBookings(
                            authorizationHeader = credentials.authHeader(),
                            request = it,
                        )
                    }.mapToReadyState()
                } ?: notLoggedInState()
        }

    /**
     * Sends the booking id and the optional document id as call arguments, with the email inside
     * MwcDocumentRequest; a null email or document id is passed through unchecked.
     */
    suspend fun downloadMwcDocumentFor(
        mwcBookingId: Long,
        mwcDocumentId: String?,
        email: String?,
    ): LoadingState<ResponseBody> =
        authenticationProvider.credentialsRx.await().let { credentials ->
            mwcApiService.downloadMwcDocument(
                authorizationHeader = credentials.authHeader(),
                mwcBookingId = mwcBookingId,
                mwcDocumentId = mwcDocumentId,
                request = MwcDocumentRequest(email),
            ).mapToReadyState()
        }

    /**
     * Any null-credential handling is left to requestMwcBookingsWithCredentials, which maps it to
     * NotLoggedIn.
     */
    suspend fun getMwcBookings(): LoadingState<MwcBookingsResponse> {
        val credentials = authenticationProvider.credentialsRx.await()
        return requestMwcBookingsWithCredentials(credentials)
    }

    /**
     * Generic so the same NotLoggedIn error can fill a LoadingState of any payload type.
     */
    private fun <T> notLoggedInState(): LoadingState<T> =
        LoadingState.Error(ErrorReason.AuthError.NotLoggedIn)
}
