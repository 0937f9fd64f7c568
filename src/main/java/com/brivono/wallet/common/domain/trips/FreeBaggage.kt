/*
 * Holds nullable string values for three passenger groups: adults, children and infants.
 */
package com.brivono.wallet.common.domain.trips

data class FreeBaggage(
    var adults: String?,
    var children: String?,
    var infants: String?
)
