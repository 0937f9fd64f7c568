/*
 * Wraps a phone number as a single nullable, mutable string.
 */
package com.brivono.wallet.common.domain.trips

data class PhoneNumber(
    var value: String?
)
