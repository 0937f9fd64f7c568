/*
 * A mutable address, in which every part is nullable and may be absent.
 */
package com.brivono.wallet.common.domain.trips

data class Address(
    var city: String?,
    var countryCode: String?,
    var street: String?,
    var zipCode: String?,
)
