/*
 * Binds a hotel to the favorites callback, so invoking it with no arguments calls
 * onFavoritesIconClick with that hotel.
 */
package com.brivono.destination.ui.hotellist

import com.brivono.destination.domain.model.Hotel

class FavoriteHotelAction(
    private val onFavoritesIconClick: (Hotel) -> Unit,
    private val hotel: Hotel,
) : () -> Unit {
    override fun invoke() = onFavoritesIconClick(hotel)
}
