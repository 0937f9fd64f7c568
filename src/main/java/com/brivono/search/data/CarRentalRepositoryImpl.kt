/*
 * Wraps the car rental network service for destination lookup and for building a booking web view
 * URL, turning its responses into domain values. Both methods call the service once and map the
 * result. On any failure other than coroutine cancellation, they log the message and return an
 * empty list or null, so callers get a missing result instead of an exception.
 */
package com.brivono.search.data

import android.util.Log

import com.brivono.common.util.TAG
import com.brivono.common.util.formatDateTime
import com.brivono.search.domain.model.CarRentalLocation
import com.brivono.search.domain.model.SearchDestination
import com.brivono.search.domain.repository.CarRentalRepository
import com.brivono.search.domain.utils.toSearchSuggestionType
import com.brivono.search.network.CarRentalService
import com.brivono.search.network.model.CarRentalLocationRequestBody
import com.brivono.search.network.model.GetCarRentalWebViewUrlRequestBody

import java.time.format.DateTimeFormatter
import java.util.concurrent.CancellationException

class CarRentalRepositoryImpl(
    private val carRentalService: CarRentalService,
) : CarRentalRepository {

    override suspend fun getDestinations(searchTerm: String): List<SearchDestination.RemoteDataSourceSearchDestination> {
        return try {
            // Each fetched item becomes a remote destination whose detail joins the region and
            // country names with ", " and skips blank ones, so a blank region with country France
            // gives "France".
            carRentalService.fetchDestinations(searchTerm).map { item ->
                SearchDestination.RemoteDataSourceSearchDestination(
                    id = item.id,
                    type = item.type.toSearchSuggestionType(),
                    name = item.destinationName,
                    detail = listOf(item.regionName, item.countryName)
                        .filterNot { it.isBlank() }
                        .joinToString(", ")
                        .ifEmpty {
                            // When both names are blank, the joined string is empty and is
                            // replaced by null, so no empty detail is kept.
                            null
                        },
                )
            }
        } catch (throwable: Throwable) {
            // Rethrowing cancellation lets the calling coroutine still be cancelled; any other
            // error is swallowed below.
            if (throwable is CancellationException) throw throwable
            Log.e(TAG, "something went wrong while retrieving the destinations ${throwable.message}")
            listOf()
        }
    }

    override suspend fun getCarRentalWebViewUrl(
        pickupLocation: CarRentalLocation,
        dropOffLocation: CarRentalLocation,
        driverAge: Int?,
        residencyCountryCode: String?,
    ): String? {
        // Both pickup and drop-off times are formatted with this pattern: year-month-day plus hour
        // and minute, with no seconds or zone.
        val dateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")

        return try {
            // One request carries both locations, each sent as its id, the raw value of its type
            // and its formatted date, along with the optional driver age and residency country
            // code.
            carRentalService.getWebViewUrl(
                requestBody = GetCarRentalWebViewUrlRequestBody(
                    pickup = CarRentalLocationRequestBody(
                        id = pickupLocation.id,
                        type = pickupLocation.type.value,
                        datetime = pickupLocation.date.formatDateTime(dateTimeFormatter),
                    ),
                    dropOff = CarRentalLocationRequestBody(
                        id = dropOffLocation.id,
                        type = dropOffLocation.type.value,
                        datetime = dropOffLocation.date.formatDateTime(dateTimeFormatter),
                    ),
                    driverAge = driverAge,
                    residencyCountryCode = residencyCountryCode,
                ),
            ).url
        } catch (throwable: Throwable) {
            if (throwable is CancellationException) throw throwable
            Log.e(TAG, "something went wrong while retrieving the web view URL ${throwable.message}")
            // Callers get null for every non-cancellation failure, after the message is logged
            // under the shared TAG.
            null
        }
    }
}
