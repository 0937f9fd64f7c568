/*
 * Groups operator id, name and an optional self-service portal, and every field is nullable.
 */
package com.brivono.wallet.common.domain.trips

data class TourOperator(
        var id: String?,
        var name: String?,
        var selfServicePortal: SelfServicePortal?
)
