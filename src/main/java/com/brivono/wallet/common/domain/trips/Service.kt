/*
 * Pairs an optional detail with a required, non-null service type.
 */
package com.brivono.wallet.common.domain.trips

data class Service(
        var detail: Detail?,
        var type: ServiceType
)
