/*
 * Contract for loading favorites from a remote source as a stream of favorites events.
 */
package com.brivono.favorites.reducer.usecase

import com.brivono.favorites.reducer.FavoritesEvent

import io.reactivex.Observable

interface LoadRemoteFavoritesUseCase<T> {
  fun loadRemote(): Observable<FavoritesEvent<T>>
}
