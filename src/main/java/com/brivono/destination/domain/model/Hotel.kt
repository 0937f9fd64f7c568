/*
 * Describes one hotel: its best offer, favorite state, scores, counts, the places it sits in from
 * city to continent, its latest award, its ad ranking status and the location it exposes through
 * Localizable.
 */
package com.brivono.destination.domain.model

import com.brivono.common.api.search.model.AdRankingStatus
import com.brivono.common.api.search.model.Offer
import com.brivono.common.data.Localizable
import com.brivono.common.search.tools.Location2D

data class Hotel(
    val id: String,
    val name: String,
    val bestOffer: Offer?,
    val isFavorite: Boolean,
    val addedToFavoritesAt: Long = 0L,
    val recommendation: Double = 0.0,
    val stars: Double = 0.0,
    val rating: Double = 0.0,
    val ranking: Double = 0.0,
    val city: Destination?,
    val region: Destination?,
    val country: Destination?,
    val continent: Destination?,
    val latestAward: HotelAward?,
    val reviewCount: Int = 0,
    val pictureCount: Int = 0,
    val adRankingStatus: AdRankingStatus?,
    override val location2D: Location2D?,
) : Localizable {
    // Hotels are equal when they share the id and the favorite state; other fields are ignored.
    override fun equals(other: Any?): Boolean {
        if (other is Hotel) {
            // A copy with a new offer, rating or count still equals the old one, while toggling
            // isFavorite makes it unequal.
            return id == other.id && isFavorite == other.isFavorite
        }
        return false
    }

    /**
     * Hashes the id alone, which fits equals because equal hotels always share an id; two hotels
     * differing only in isFavorite hash the same but are not equal.
     */
    override fun hashCode(): Int {
        return id.hashCode()
    }
}
