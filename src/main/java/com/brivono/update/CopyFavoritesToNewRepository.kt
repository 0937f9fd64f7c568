/*
 * Update step that moves favorite hotels from the hotel local data source into the favorites
 * repository, giving every item the same current time, and then clears the old store.
 */
package com.brivono.update

import com.brivono.common.di.CommonAppComponentHolder
import com.brivono.favorites.di.FavoritesComponentHolder
import com.brivono.favorites.hotel.FavoriteHotelItem
import org.joda.time.DateTime

class CopyFavoritesToNewRepository: SuspendTask {

    override suspend fun run() {
        val hotelLocalDataSource = CommonAppComponentHolder.get().hotelLocalDataSource
        val favorites = hotelLocalDataSource.getFavorites()

        val now = DateTime.now()
        favorites
            .map { it.uuid }
            .map { FavoriteHotelItem(it, now) }
            .let { items -> FavoritesComponentHolder.favoritesComponent.favoritesRepository.add(items) }

        // Runs only after add returns, so a throw from add leaves the old favorites in place.
        hotelLocalDataSource.removeAllFavorites()
    }
}
