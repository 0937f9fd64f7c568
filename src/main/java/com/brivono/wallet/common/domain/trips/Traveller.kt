package com.brivono.wallet.common.domain.trips

/**
 * Represents a traveller listed on a booking.
 */
data class Traveller(
    val age: Int?,
    var dateOfBirth: String?,
    var firstName: String?,
    var lastName: String?,
    var nationality: String?,
    var salutation: Salutation?,
    var tourOperatorPrice: TravellerPrice?)
