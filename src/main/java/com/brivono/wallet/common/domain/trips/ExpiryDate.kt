/*
 * Month and year are held as separate nullable Ints with no range checks.
 */
package com.brivono.wallet.common.domain.trips

data class ExpiryDate(
    var month: Int?,
    var year: Int?
)
