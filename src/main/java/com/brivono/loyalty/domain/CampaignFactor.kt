package com.brivono.loyalty.domain

/**
 * Kind of factor a campaign applies to club points
 */
enum class CampaignFactor {
    FIXED,

    MULTIPLIER,

    PERCENTAGE,

    /**
     * Fallback for factor kinds not covered by the other values.
     */
    UNKNOWN
}
