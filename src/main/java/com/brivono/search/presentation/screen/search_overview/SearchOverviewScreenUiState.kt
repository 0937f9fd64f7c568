/*
 * Holds one immutable snapshot of a search screen that covers package, hotel-only and car rental
 * searches. Each category keeps its own date pair, so switching category leaves the others' dates
 * untouched. Every field has a default: dates are today, car times are 10:00, locations, driver
 * age and residence are null, and option lists are empty.
 */
package com.brivono.search.presentation.screen.search_overview

import com.brivono.common.api.params.TravelDuration
import com.brivono.common.api.search.model.request.Travellers
import com.brivono.common.search.SearchCategory
import com.brivono.search.domain.model.Country
import com.brivono.search.presentation.model.SearchDestinationUiModel
import java.time.LocalDate
import java.time.LocalTime

/**
 * Each omitted date argument calls LocalDate.now() at construction, so a default instance starts
 * and ends on the same day. Because this is a data class, changes are made with copy, which gives
 * a new instance.
 */
data class SearchOverviewScreenUiState(
    val selectedSearchCategory: SearchCategory = SearchCategory.PACKAGE,
    val selectedAirports: List<String> = emptyList(),
    val packageDepartureDate: LocalDate = LocalDate.now(),
    val packageReturnDate: LocalDate = LocalDate.now(),
    val hotelOnlyDepartureDate: LocalDate = LocalDate.now(),
    val hotelOnlyReturnDate: LocalDate = LocalDate.now(),
    val carRentalPickupDate: LocalDate = LocalDate.now(),
    val carRentalDropOffDate: LocalDate = LocalDate.now(),
    val carRentalPickupTime: LocalTime = LocalTime.of(10,0),
    val carRentalDropOffTime: LocalTime = LocalTime.of(10,0),

    val travelDuration: TravelDuration = TravelDuration.ANY,
    val possibleTravelDurations: List<TravelDuration> = emptyList(),
    val travelers: List<Travellers> = emptyList(),

    val chosenTravelDestination: SearchDestinationUiModel? = null,
    val chosenPickupLocation: SearchDestinationUiModel? = null,
    val chosenDropOffLocation: SearchDestinationUiModel? = null,

    // CAR RENTAL
    val driverAge: Int? = null,
    val countryOfResidence: Country? = null,
    val possibleCountries: List<Country> = emptyList()
)
