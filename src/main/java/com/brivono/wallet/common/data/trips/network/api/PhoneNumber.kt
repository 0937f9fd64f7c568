/*
 * Wraps a single nullable phone number string, compared by value.
 */
package com.brivono.wallet.common.data.trips.network.api

data class PhoneNumber(
    val value: String?
)
