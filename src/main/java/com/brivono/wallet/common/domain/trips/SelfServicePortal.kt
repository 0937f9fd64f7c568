/*
 * Describes a portal, where features defaults to an empty list rather than null.
 */
package com.brivono.wallet.common.domain.trips

data class SelfServicePortal(
        var url: String?,
        var description: String?,
        var features: List<Key> = emptyList(),
)
