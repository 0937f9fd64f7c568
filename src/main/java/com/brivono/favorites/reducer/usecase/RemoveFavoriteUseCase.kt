/*
 * Contract for removing a list of items, reporting the outcome as a stream of favorites events.
 */
package com.brivono.favorites.reducer.usecase

import com.brivono.favorites.reducer.FavoritesEvent

import io.reactivex.Observable

interface RemoveFavoriteUseCase<T> {
  fun remove(items: List<T>): Observable<FavoritesEvent<T>>
}
