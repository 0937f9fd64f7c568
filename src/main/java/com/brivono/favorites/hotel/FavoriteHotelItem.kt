/*
 * Represents a favorited hotel with its creation time. Because equality and hashing follow
 * hotelUuid, two items created at different moments for the same hotel count as one in sets, maps
 * and lookups.
 */
package com.brivono.favorites.hotel

import org.joda.time.DateTime

// identity is the hotel uuid alone; createdAt is ignored
class FavoriteHotelItem(val hotelUuid: String, val createdAt: DateTime) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as FavoriteHotelItem

        if (hotelUuid != other.hotelUuid) return false

        return true
    }

    override fun hashCode(): Int {
        return hotelUuid.hashCode()
    }

    override fun toString(): String {
        return "FavoriteHotelItem(hotelUuid='$hotelUuid', createdAt=$createdAt)"
    }
}
