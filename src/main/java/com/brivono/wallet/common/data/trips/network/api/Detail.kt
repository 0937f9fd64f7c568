/*
 * Describes one trip item; every field is nullable, and every date stays a plain string for
 * callers to parse.
 */
package com.brivono.wallet.common.data.trips.network.api

/**
 * Flight legs come as two separate nullable lists, inBound and outBound, beside price, room and
 * location fields in one flat shape.
 */
data class Detail(
    val checkInDate: String?,
    val checkOutDate: String?,
    val overnightStays: Int?,
    val cityName: String?,
    val comment: String?,
    val countryName: String?,
    val customerPrice: CustomerPrice?,
    val id: String?,
    val inBound: List<FlightLeg>?,
    val mealDescription: String?,
    val name: String?,
    val outBound: List<FlightLeg>?,
    val regionName: String?,
    val roomCount: Int?,
    val roomDescription: String?,
    val status: String?,
    val title: String?,
    val type: String?,
    val endDate: String?,
    val actionId: String?,
    val code: String?
)
