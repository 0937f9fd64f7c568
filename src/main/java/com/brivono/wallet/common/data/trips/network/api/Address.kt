/*
 * Holds an address as four nullable strings, so every part may be missing and readers must check
 * each one.
 */
package com.brivono.wallet.common.data.trips.network.api

data class Address(
    val city: String?,
    val countryCode: String?,
    val street: String?,
    val zipCode: String?,
)
