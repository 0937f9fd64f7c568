/*
 * Converts saved search filter settings between the Room entity and the model used by the local
 * data source, with one extension function for each direction. Both functions pass every field
 * across by name without changing it, with one exception: a null travel type read from the
 * database is given a default. Because toEntity writes that default back, loading and then saving
 * a row whose travel type is null stores the package category name from then on. Adding a field
 * means updating both functions and both classes, or the field is silently dropped in one
 * direction.
 */
package com.brivono.common.local_datasource.mapper

import com.brivono.common.db_room.entity.FilterSettingsEntity
import com.brivono.common.local_datasource.model.FilterSettingsModel
import com.brivono.common.search.SearchCategory

/**
 * Reads a stored row into the model. When travelType is null, SearchCategory.PACKAGE.name is used,
 * which is the enum constant's declared name. For example, an entity with travelType = null and
 * adults = 2 yields a model with travelType "PACKAGE" and adults = 2.
 */
internal fun FilterSettingsEntity.toDomainModel(): FilterSettingsModel =
    FilterSettingsModel(
        id = this.id,
        travelType = travelType ?: SearchCategory.PACKAGE.name,
        airports = this.airports,
        packageStartDate = this.packageStartDate,
        packageEndDate = this.packageEndDate,
        accommodationStartDate = this.accommodationStartDate,
        accommodationEndDate = this.accommodationEndDate,
        duration = this.duration,
        hotelCategory = this.hotelCategory,
        board = this.board,
        transfer = this.transfer,
        adults = this.adults,
        children = this.children,
        roomType = this.roomType,
        seaView = this.seaView,
        showHotels = this.showHotels,
        facilitiesAll = this.facilitiesAll,
        recommendationGroups = this.recommendationGroups,
        ratingSummaries = this.ratingSummaries,
        tourOperatorNames = this.tourOperatorNames,
        tourOperatorIds = this.tourOperatorIds,
        sortHotels = this.sortHotels,
        updatedAt = this.updatedAt,
        directFlight = this.directFlight,
        departureFlightTimeEnum = this.departureFlightTimeEnum,
        destinationFlightTimeEnum = this.destinationFlightTimeEnum,
        railAndFly =this.railAndFly,
        priceRangeStart = this.priceRangeStart,
        priceRangeEnd = this.priceRangeEnd,
        freeCancellation = this.freeCancellation,
        selectedSearchCategory = this.selectedSearchCategory,
        carRentalStartDate = this.carRentalStartDate,
        carRentalEndDate = this.carRentalEndDate,
        carRentalPickupTime = this.carRentalPickupTime,
        carRentalDropOffTime = this.carRentalDropOffTime,
        driverAge = this.driverAge,
        countryOfResidenceId = this.countryOfResidenceId
    )

internal fun FilterSettingsModel.toEntity(): FilterSettingsEntity =
    FilterSettingsEntity(
        id = this.id,
        travelType = this.travelType,
        airports = this.airports,
        packageStartDate = this.packageStartDate,
        packageEndDate = this.packageEndDate,
        accommodationStartDate = this.accommodationStartDate,
        accommodationEndDate = this.accommodationEndDate,
        duration = this.duration,
        hotelCategory = this.hotelCategory,
        board = this.board,
        transfer = this.transfer,
        adults = this.adults,
        children = this.children,
        roomType = this.roomType,
        seaView = this.seaView,
        showHotels = this.showHotels,
        facilitiesAll = this.facilitiesAll,
        recommendationGroups = this.recommendationGroups,
        ratingSummaries = this.ratingSummaries,
        tourOperatorNames = this.tourOperatorNames,
        tourOperatorIds = this.tourOperatorIds,
        sortHotels = this.sortHotels,
        updatedAt = this.updatedAt,
        directFlight = this.directFlight,
        departureFlightTimeEnum = this.departureFlightTimeEnum,
        destinationFlightTimeEnum = this.destinationFlightTimeEnum,
        railAndFly = this.railAndFly,
        priceRangeStart = this.priceRangeStart,
        priceRangeEnd = this.priceRangeEnd,
        freeCancellation = this.freeCancellation,
        selectedSearchCategory = this.selectedSearchCategory,
        carRentalStartDate = this.carRentalStartDate,
        carRentalEndDate = this.carRentalEndDate,
        carRentalPickupTime = this.carRentalPickupTime,
        carRentalDropOffTime = this.carRentalDropOffTime,
        driverAge = this.driverAge,
        countryOfResidenceId = this.countryOfResidenceId
    )
