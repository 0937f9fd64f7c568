/*
 * Mutable contact record; every field is nullable except phoneNumbers, which defaults to an empty
 * list.
 */
package com.brivono.wallet.common.domain.trips

data class ContractualPartner(
    var address: Address?,
    var dateOfBirth: String?,
    var email: String?,
    var firstName: String?,
    var lastName: String?,
    var phoneNumbers: List<PhoneNumber> = listOf(),
    var salutation: Salutation?,
    var specialRequest: String?
)
