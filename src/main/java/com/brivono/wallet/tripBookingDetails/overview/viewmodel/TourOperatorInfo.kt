/*
 * Serializable holder for one tour operator's id, booking id, name, logo and self-service link.
 */
package com.brivono.wallet.tripBookingDetails.overview.viewmodel

import java.io.Serializable

/**
 * Booking id and name default to "-", logo defaults to empty and is the only mutable field.
 */
data class TourOperatorInfo(
    val tourOperatorId: String?,
    val tourOperatorBookingId: String = "-",
    val tourOperatorName: String = "-",
    var tourOperatorLogo: String? = "",
    val selfServiceUri: String?,
    val selfServiceDescription: String?
) : Serializable
