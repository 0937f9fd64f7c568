/*
 * Stores one Room table row holding a travel search's filter choices: package and hotel criteria,
 * flight options, price range and car rental details. Nearly every field is a nullable text
 * column, so null leaves that filter unset, and the class holds no logic.
 */
package com.brivono.common.db_room.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

/**
 * A null id lets Room generate the key on insert, while a row with an id keeps it; Room stores the
 * Date in updatedAt only through a type converter.
 */
@Entity(tableName = "filter_settings")
data class FilterSettingsEntity(
    @PrimaryKey(autoGenerate = true) val id: Long? = null,
    val travelType: String? = null,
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
    val countryOfResidenceId: String? = null
)
