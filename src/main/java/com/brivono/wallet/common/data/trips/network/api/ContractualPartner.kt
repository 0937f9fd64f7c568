/*
 * Groups nullable identity and contact fields; dateOfBirth stays an unparsed string, phoneNumbers
 * a nullable list.
 */
package com.brivono.wallet.common.data.trips.network.api

data class ContractualPartner(
    val address: Address?,
    val dateOfBirth: String?,
    val email: String?,
    val firstName: String?,
    val lastName: String?,
    val phoneNumbers: List<PhoneNumber>?,
    val salutation: String?,
    val specialRequest: String?
)
