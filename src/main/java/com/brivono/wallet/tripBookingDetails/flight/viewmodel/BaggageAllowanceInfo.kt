/*
 * Groups hand, free and additional baggage into one Java-Serializable value object.
 */
package com.brivono.wallet.tripBookingDetails.flight.viewmodel

import java.io.Serializable

data class BaggageAllowanceInfo(
    val handBaggage: HandBaggage,
    val freeBaggage: FreeBaggage,
    val additionalBaggage: String
) : Serializable
