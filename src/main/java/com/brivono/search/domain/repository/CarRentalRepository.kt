/*
 * Declares car rental data access: destination lookup for a search term, and a web view URL for
 * one rental.
 */
package com.brivono.search.domain.repository

import com.brivono.search.domain.model.CarRentalLocation
import com.brivono.search.domain.model.SearchDestination

interface CarRentalRepository {
    suspend fun getDestinations(
        searchTerm: String,
    ): List<SearchDestination.RemoteDataSourceSearchDestination>

    /**
     * Driver age and residency code may be null, and the result is null when no URL comes back.
     */
    suspend fun getCarRentalWebViewUrl(
        pickupLocation: CarRentalLocation,
        dropOffLocation: CarRentalLocation,
        driverAge: Int?,
        residencyCountryCode: String?
    ): String?
}
