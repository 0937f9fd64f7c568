/*
 * One tracked action: event, screen and index are required, and the other context fields default
 * to null.
 */
package com.brivono.tracking.ubt

internal data class UbtTrackingEvent(

    val event: String,

    val screen: String,

    val travelType: String? = null,

    val hotelId: String? = null,

    val cityId: String? = null,

    val regionId: String? = null,

    val countryId: String? = null,

    val offerId: String? = null,

    val index: Int,

    val custom: Map<String, String>? = null,
)
