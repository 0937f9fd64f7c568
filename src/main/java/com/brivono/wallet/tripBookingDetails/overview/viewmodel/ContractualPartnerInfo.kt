/*
 * Holds a contractual partner's six contact fields; Serializable, so instances can go through Java
 * serialization.
 */
package com.brivono.wallet.tripBookingDetails.overview.viewmodel

import java.io.Serializable

data class ContractualPartnerInfo(
    val name: String,
    val salutation: String,
    val phoneNumber: String,
    val email: String,
    val address: String,
    val cityCode: String,
) : Serializable
