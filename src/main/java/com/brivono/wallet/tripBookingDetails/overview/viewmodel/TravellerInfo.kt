/*
 * Serializable holder for one traveller's name, salutation, birthdate, nationality and child flag.
 */
package com.brivono.wallet.tripBookingDetails.overview.viewmodel

import java.io.Serializable

data class TravellerInfo(
    val name: String,
    val salutation: String,
    val birthdate: String,
    val nationality: String,
    val isChild: Boolean
) : Serializable
