/*
 * Declares the favorites feature graph, which exposes the hotel favorites repository and a hotel
 * entity repository to code outside Dagger.
 */
package com.brivono.favorites.di

import com.brivono.common.di.FeatureScope
import com.brivono.favorites.hotel.FavoriteHotelItem
import com.brivono.favorites.reducer.FavoritesRepositoryBase
import com.brivono.favorites.viewmodel.FavoriteHotelEntityRepository

@FeatureScope
interface FavoritesComponent {

    val favoritesRepository: FavoritesRepositoryBase<FavoriteHotelItem>

    val favoriteHotelEntityRepository: FavoriteHotelEntityRepository
}
