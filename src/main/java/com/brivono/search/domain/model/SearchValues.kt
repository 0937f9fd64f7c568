/*
 * Holds one snapshot of every search input, across package, hotel-only and car-rental searches,
 * with selectedSearchCategory marking which set applies. As a data class it gets value equality
 * and copy, so one field can change while the rest are kept.
 */
package com.brivono.search.domain.model

import com.brivono.common.api.params.TravelDuration
import com.brivono.common.api.search.model.request.Travellers
import com.brivono.common.search.SearchCategory
import java.time.LocalDate
import java.time.LocalTime

/**
 * Only driverAge and countryOfResidenceId may be null.
 */
data class SearchValues(
        val selectedSearchCategory: SearchCategory,
        val selectedAirports: List<String>,
        val packageDepartureDate: LocalDate,
        val packageReturnDate: LocalDate,
        val hotelOnlyDepartureDate: LocalDate,
        val hotelOnlyReturnDate: LocalDate,
        val carRentalPickupDate: LocalDate,
        val carRentalDropOffDate: LocalDate,
        val carRentalPickupTime: LocalTime,
        val carRentalDropOffTime: LocalTime,
        val travelDuration: TravelDuration,
        val travellers: List<Travellers>,
        val driverAge: Int?,
        val countryOfResidenceId: String?
)
