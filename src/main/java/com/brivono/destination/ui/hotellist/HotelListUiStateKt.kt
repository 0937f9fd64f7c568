/*
 * Holds the default search radius and a favorite toggle that rebuilds the hotel set.
 */
@file:JvmName("HotelListUiStateKt")

package com.brivono.destination.ui.hotellist

const val DEFAULT_SEARCH_RADIUS_IN_METERS: Double = 5_000.0

fun HotelListUiState.toggleFavorite(hotelId: String): HotelListUiState {
    val updated = hotels.map { hotel ->
        when (hotel.id) {
            // Flips the flag on every hotel with this id and keeps all others unchanged.
            hotelId -> hotel.copy(isFavorite = hotel.isFavorite.not())
            else -> hotel
        }
    }
        .toSet()
    return copy(hotels = updated)
}
