/*
 * Holds one saved set of search filter choices as an immutable data class. Nearly every value is
 * nullable and stored as a string, except a few Boolean, Int and Date fields. travelType is the
 * only non-null field and defaults to the name of SearchCategory.PACKAGE. copyValuesFrom merges
 * another instance into a new one, so filters can be replaced while this record's identity is
 * kept.
 */
package com.brivono.common.local_datasource.model

import com.brivono.common.search.SearchCategory
import java.util.Date

/**
 * Every property has a default, so FilterSettingsModel() gives a null id, PACKAGE as travelType
 * and null everywhere else. Generated equals compares all properties, id and updatedAt included,
 * so two filters with the same choices but different ids are not equal.
 */
data class FilterSettingsModel(
    val id: Long? = null,

    val travelType: String = SearchCategory.PACKAGE.name,

    val airports: String? = null,

    val packageStartDate: String? = null,
    val packageEndDate: String? = null,

    val accommodationStartDate: String? = null,
    val accommodationEndDate: String? = null,

    val duration: String? = null,

    val hotelCategory: String? = null,

    val board: String? = null,

    val transfer: String? = null,

    val adults: String? = null,

    val children: String? = null,

    val roomType: String? = null,

    val seaView: String? = null,

    val showHotels: String? = null,

    val facilitiesAll: String? = null,

    val recommendationGroups: String? = null,

    val ratingSummaries: String? = null,

    val tourOperatorNames: String? = null,

    val tourOperatorIds: String? = null,

    val sortHotels: String? = null,

    val updatedAt: Date? = null,

    val directFlight: Boolean? = null,

    val departureFlightTimeEnum: String? = null,

    val destinationFlightTimeEnum: String? = null,

    val railAndFly: Boolean? = null,

    val priceRangeStart: Int? = null,
    val priceRangeEnd: Int? = null,

    val freeCancellation: String? = null,

    val selectedSearchCategory: String? = null,

    val carRentalStartDate: String? = null,
    val carRentalEndDate: String? = null,

    val carRentalPickupTime: String? = null,
    val carRentalDropOffTime: String? = null,

    val driverAge: Int? = null,
    val countryOfResidenceId: String? = null,
) {
    // Takes the values of [other] but keeps this id and the car rental pickup and drop-off times.
    fun copyValuesFrom(other: FilterSettingsModel): FilterSettingsModel {
        // Builds a new instance because all properties are val, and neither this nor other is
        // changed. For example, if this has id 5 and other has id 9, the result has id 5 with
        // other's car rental start and end dates but this instance's pickup and drop-off times.
        // updatedAt is copied from other, not refreshed. A property added to the constructor but
        // not listed here silently takes its default instead of other's value.
        return FilterSettingsModel(
            id = id,
            travelType = other.travelType,
            airports = other.airports,
            packageStartDate = other.packageStartDate,
            packageEndDate = other.packageEndDate,
            accommodationStartDate = other.accommodationStartDate,
            accommodationEndDate = other.accommodationEndDate,
            duration = other.duration,
            hotelCategory = other.hotelCategory,
            board = other.board,
            transfer = other.transfer,
            adults = other.adults,
            children = other.children,
            roomType = other.roomType,
            seaView = other.seaView,
            showHotels = other.showHotels,
            facilitiesAll = other.facilitiesAll,
            recommendationGroups = other.recommendationGroups,
            ratingSummaries = other.ratingSummaries,
            tourOperatorNames = other.tourOperatorNames,
            tourOperatorIds = other.tourOperatorIds,
            sortHotels = other.sortHotels,
            updatedAt = other.updatedAt,
            directFlight = other.directFlight,
            departureFlightTimeEnum = other.departureFlightTimeEnum,
            destinationFlightTimeEnum = other.destinationFlightTimeEnum,
            railAndFly = other.railAndFly,
            priceRangeStart = other.priceRangeStart,
            priceRangeEnd = other.priceRangeEnd,
            freeCancellation = other.freeCancellation,
            selectedSearchCategory = other.selectedSearchCategory,
            carRentalStartDate = other.carRentalStartDate,
            carRentalEndDate = other.carRentalEndDate,
            carRentalPickupTime = carRentalPickupTime,
            carRentalDropOffTime = carRentalDropOffTime,
            driverAge = other.driverAge,
            countryOfResidenceId = other.countryOfResidenceId,
        )
    }
}
