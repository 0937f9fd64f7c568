/*
 * Same three nullable passenger-group string fields as FreeBaggage, kept as a separate type.
 */
package com.brivono.wallet.common.domain.trips

data class HandBaggage(
    var adults: String?,
    var children: String?,
    var infants: String?
)
