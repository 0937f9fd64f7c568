package com.brivono.loyalty.domain

/**
 * The amount of club points a certain review could earn in other words how many points the review would be worth
 */
data class ReviewClubPoints(
    val items: List<Item> = emptyList()
) {

    /**
     * A null campaigns list differs from an empty one; totalPoints has no default.
     */
    data class Item(
        val type: ClubPointType = ClubPointType.UNKNOWN,
        val campaigns: List<Campaign>? = null,
        val totalPoints: Int
    ) {

        data class Campaign(
            val type: CampaignFactor,
            val value: Double
        )
    }
}
