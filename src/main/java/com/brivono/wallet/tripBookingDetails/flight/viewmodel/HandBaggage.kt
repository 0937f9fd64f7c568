/*
 * Serializable hand baggage allowance text for adults, children and infants.
 */
package com.brivono.wallet.tripBookingDetails.flight.viewmodel

import java.io.Serializable

data class HandBaggage(
    val adult: String,
    val child: String?,
    val infant: String?
) : Serializable
