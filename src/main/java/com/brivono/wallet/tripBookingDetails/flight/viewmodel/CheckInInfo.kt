/*
 * Carries check-in details where every field is optional and defaults to null.
 */
package com.brivono.wallet.tripBookingDetails.flight.viewmodel

data class CheckInInfo(
    val airlineName: String? = null,
    val airlineInformationText: String? = null,
    val onlineCheckinUrl: String? = null,
    val fileKey: String? = null,
    val fee: String? = null
)
