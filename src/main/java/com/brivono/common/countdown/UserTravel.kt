/*
 * Holds one stored trip: its dates, hotel identifier and optional hotel and location details.
 */
package com.brivono.common.countdown

import com.brivono.mobile.mpgproxy.model.data.TravelDates

data class UserTravel(
    val travelDates: TravelDates,
    val hotelUUID: String,
    val hotelName: String?,
    val cityName: String?,
    val countryName: String?,
    val hotelStars: Float?
)
