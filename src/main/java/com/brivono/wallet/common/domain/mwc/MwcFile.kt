package com.brivono.wallet.common.domain.mwc

/**
 * Represents a file attached to a MWC booking.
 */
data class MwcFile(
    val id: String,
    val name: String,
    val type: String? = null,
    val url: String? = null,
)
