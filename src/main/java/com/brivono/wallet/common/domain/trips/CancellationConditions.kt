/*
 * Holds one mutable Boolean, noCharge, as the cancellation terms.
 */
package com.brivono.wallet.common.domain.trips

data class CancellationConditions(
    var noCharge: Boolean
)
