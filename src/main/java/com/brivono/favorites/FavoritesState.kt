/*
 * Outcomes for the favorites list: loaded hotels with a partial-error flag, service failure, not
 * logged in, or loading.
 */
package com.brivono.favorites

import com.brivono.common.local_datasource.model.HotelModel

sealed class FavoritesState {
    class Success(val favorites: List<HotelModel>, val hadErrors: Boolean) : FavoritesState()
    object ServiceError: FavoritesState()
    object UserNotLoggedInError: FavoritesState()
    object Loading: FavoritesState()
}
